/*
 * Builds the HTTP request for GetDataflowEndpointGroup: a GET with no body, with the group ID
 * placed as one label under /dataflowEndpointGroup/.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.GetDataflowEndpointGroupRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class GetDataflowEndpointGroupOperationSerializer : HttpSerialize<GetDataflowEndpointGroupRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetDataflowEndpointGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // encodeLabel percent-encodes the ID so that characters with special meaning in a URL
            // path stay within this single path segment.
            path = "/dataflowEndpointGroup/${input.dataflowEndpointGroupId.toString().encodeLabel()}"
        }
        return builder
    }
}
