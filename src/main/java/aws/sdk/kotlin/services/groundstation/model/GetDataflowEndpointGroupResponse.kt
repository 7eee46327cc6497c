/*
 * A dataflow endpoint group's ARN, its id and its endpoint details. Each list entry wraps an
 * optional DataflowEndpoint, so Example reads name and status through two safe calls and may print
 * null.
 */
package aws.sdk.kotlin.services.groundstation.model

class GetDataflowEndpointGroupResponse private constructor(builder: Builder) {
    val dataflowEndpointGroupArn: String? = builder.dataflowEndpointGroupArn
    val dataflowEndpointGroupId: String? = builder.dataflowEndpointGroupId
    val endpointsDetails: List<EndpointDetails>? = builder.endpointsDetails

    class Builder {
        var dataflowEndpointGroupArn: String? = null
        var dataflowEndpointGroupId: String? = null
        var endpointsDetails: List<EndpointDetails>? = null

        fun build(): GetDataflowEndpointGroupResponse = GetDataflowEndpointGroupResponse(this)
    }
}
