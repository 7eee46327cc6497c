/*
 * Names a dataflow endpoint and its region as two independent optional strings; nothing here
 * checks that both are set together.
 */
package aws.sdk.kotlin.services.groundstation.model

class DataflowEndpointConfig private constructor(builder: Builder) {
    val dataflowEndpointName: String? = builder.dataflowEndpointName
    val dataflowEndpointRegion: String? = builder.dataflowEndpointRegion

    class Builder {
        var dataflowEndpointName: String? = null
        var dataflowEndpointRegion: String? = null

        fun build(): DataflowEndpointConfig = DataflowEndpointConfig(this)
    }
}
