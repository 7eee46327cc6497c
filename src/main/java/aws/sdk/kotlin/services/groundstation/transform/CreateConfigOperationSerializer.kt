/*
 * Builds the HTTP request for CreateConfig, a POST to /config. The request's configData, name and
 * tags are written as one JSON object, and any that are null are left out. The resulting bytes
 * become the request body with a JSON content type.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.CreateConfigRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class CreateConfigOperationSerializer : HttpSerialize<CreateConfigRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path = "/config"
        }

        val payload = serializeCreateConfigOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the request and adds
            // application/json only when none is present.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeCreateConfigOperationBody(context: ExecutionContext, input: CreateConfigRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONFIGDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configData"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGDATA_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // configData is a nested struct, so serializeConfigTypeDataDocument writes its fields. A
        // null value omits the key entirely.
        input.configData?.let { field(CONFIGDATA_DESCRIPTOR, it, ::serializeConfigTypeDataDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        if (input.tags != null) {
            // Tags become a JSON object with one entry per map pair, e.g. a pair "env" to "test"
            // writes "tags":{"env":"test"}.
            mapField(TAGS_DESCRIPTOR) {
                input.tags.forEach { (key, value) -> entry(key, value) }
            }
        }
    }

    // The JSON text is returned as bytes, which serialize wraps in ByteArrayContent.
    return serializer.toByteArray()
}
