/*
 * Builds the HTTP PUT request for the UpdateConfig operation: configType and configId go into the
 * URL path, and configData and name go into a JSON body. serialize creates the builder, sets the
 * method and path, then calls serializeUpdateConfigOperationBody. It attaches the returned bytes
 * as the body and adds a JSON Content-Type.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.UpdateConfigRequest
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
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class UpdateConfigOperationSerializer : HttpSerialize<UpdateConfigRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // Each value is label-encoded and then joined; for example, configType "tracking" and
            // configId "abc" give "/config/tracking/abc".
            path = listOf("config", input.configType.toString().encodeLabel(), input.configId.toString().encodeLabel()).joinToString(separator = "/", prefix = "/")
        }
        val payload = serializeUpdateConfigOperationBody(context,input)
        builder.body = ByteArrayContent(payload)
        // setMissing leaves any Content-Type already present on the headers in place.
        if (builder.body !is HttpBody.Empty) { builder.headers.setMissing("Content-Type", "application/json") }
        return builder
    }
}

private fun serializeUpdateConfigOperationBody(context: ExecutionContext, input: UpdateConfigRequest): ByteArray {
    val serializer = JsonSerializer()

    val CONFIGDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configData"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGDATA_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    // A null property is left out of the JSON object; configData is written by
    // serializeConfigTypeDataDocument, so a request with only a name yields {"name":...}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.configData?.let { field(CONFIGDATA_DESCRIPTOR, it, ::serializeConfigTypeDataDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
