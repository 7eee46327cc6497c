/*
 * Input to getDataflowEndpointGroup, carrying only the group id; Example passes the fixed id
 * "dfeg-1".
 */
package aws.sdk.kotlin.services.groundstation.model

class GetDataflowEndpointGroupRequest private constructor(builder: Builder) {
    val dataflowEndpointGroupId: String? = builder.dataflowEndpointGroupId

    class Builder {
        var dataflowEndpointGroupId: String? = null

        fun build(): GetDataflowEndpointGroupRequest = GetDataflowEndpointGroupRequest(this)
    }
}
