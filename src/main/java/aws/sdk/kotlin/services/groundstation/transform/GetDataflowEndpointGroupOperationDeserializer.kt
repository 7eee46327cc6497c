package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.GetDataflowEndpointGroupResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class GetDataflowEndpointGroupOperationDeserializer : HttpDeserialize<GetDataflowEndpointGroupResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetDataflowEndpointGroupResponse {
        // Non-success statuses never reach body parsing; the error function always throws.
        if (!response.status.isSuccess()) {
            throwGetDataflowEndpointGroupError(context, response)
        }

        val builder = GetDataflowEndpointGroupResponse.Builder()
        // The body is parsed only when readAll returns bytes; otherwise the response is built with
        // its fields unset.
        response.body.readAll()?.let { deserializeGetDataflowEndpointGroupOperationBody(builder, it) }
        return builder.build()
    }
}
