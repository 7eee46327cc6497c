/*
 * Wraps one optional DataflowEndpoint, so readers go through endpoint?. before reaching name or
 * status.
 */
package aws.sdk.kotlin.services.groundstation.model

class EndpointDetails private constructor(builder: Builder) {
    val endpoint: DataflowEndpoint? = builder.endpoint

    class Builder {
        var endpoint: DataflowEndpoint? = null

        fun build(): EndpointDetails = EndpointDetails(this)
    }
}
