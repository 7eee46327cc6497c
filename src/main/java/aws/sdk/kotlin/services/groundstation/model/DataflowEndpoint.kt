/*
 * Describes one endpoint by socket address, MTU, name and EndpointStatus. mtu is a nullable Int,
 * so an unset MTU reads as null, not zero.
 */
package aws.sdk.kotlin.services.groundstation.model

class DataflowEndpoint private constructor(builder: Builder) {
    val address: SocketAddress? = builder.address
    val mtu: Int? = builder.mtu
    val name: String? = builder.name
    val status: EndpointStatus? = builder.status

    class Builder {
        var address: SocketAddress? = null
        var mtu: Int? = null
        var name: String? = null
        var status: EndpointStatus? = null

        fun build(): DataflowEndpoint = DataflowEndpoint(this)
    }
}
