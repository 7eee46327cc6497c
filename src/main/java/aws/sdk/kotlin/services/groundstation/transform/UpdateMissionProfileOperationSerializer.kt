/*
 * Builds the HTTP request for the mission-profile update call from an UpdateMissionProfileRequest.
 * The serializer class sets a PUT method and a path that carries the profile id. It then calls
 * serializeUpdateMissionProfileOperationBody for the JSON body and attaches it with a JSON content
 * type. The id travels only in the path, while the body carries the three optional update fields.
 */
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
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class UpdateMissionProfileOperationSerializer : HttpSerialize<UpdateMissionProfileRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateMissionProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // For a missionProfileId of abc the path becomes /missionprofile/abc. encodeLabel
            // escapes the id so that characters such as a slash stay inside one segment.
            val pathSegments = listOf(
                "missionprofile",
                "${input.missionProfileId}".encodeLabel()
            )
            path = pathSegments.joinToString(separator = "/", prefix = "/")
        }
        val payload = serializeUpdateMissionProfileOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already present on the builder untouched.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

private fun serializeUpdateMissionProfileOperationBody(context: ExecutionContext, input: UpdateMissionProfileRequest): ByteArray {
    val serializer = JsonSerializer()
    val MINIMUMVIABLECONTACTDURATIONSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("minimumViableContactDurationSeconds"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TRACKINGCONFIGARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("trackingConfigArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MINIMUMVIABLECONTACTDURATIONSECONDS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TRACKINGCONFIGARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the JSON. Setting only name gives a body with just the
        // name key, and the other two settings are not sent.
        input.minimumViableContactDurationSeconds?.let { field(MINIMUMVIABLECONTACTDURATIONSECONDS_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.trackingConfigArn?.let { field(TRACKINGCONFIGARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
