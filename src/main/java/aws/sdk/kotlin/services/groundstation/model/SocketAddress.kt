/*
 * Host name and port; port is a nullable Int with no range check on build.
 */
package aws.sdk.kotlin.services.groundstation.model

class SocketAddress private constructor(builder: Builder) {
    val name: String? = builder.name
    val port: Int? = builder.port

    class Builder {
        var name: String? = null
        var port: Int? = null

        fun build(): SocketAddress = SocketAddress(this)
    }
}
