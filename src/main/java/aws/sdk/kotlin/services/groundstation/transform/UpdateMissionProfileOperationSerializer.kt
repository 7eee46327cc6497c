package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.UpdateMissionProfileRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class UpdateMissionProfileOperationSerializer : HttpSerialize<UpdateMissionProfileRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateMissionProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            val pathSegments = listOf(
                "missionprofile",
                "${input.missionProfileId}".encodeLabel()
            )
            // Example: id "abc" gives the path "/missionprofile/abc".
            path = pathSegments.joinToString(separator = "/", prefix = "/")
        }
        val payload = serializeUpdateMissionProfileOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the request unchanged.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
