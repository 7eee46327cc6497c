/*
 * Pairs a Source with a Destination, each describing one config by id, type and optional details.
 */
package aws.sdk.kotlin.services.groundstation.model

class DataflowDetail private constructor(builder: Builder) {
    val destination: Destination? = builder.destination
    val source: Source? = builder.source

    class Builder {
        var destination: Destination? = null
        var source: Source? = null

        fun build(): DataflowDetail = DataflowDetail(this)
    }
}
