/*
 * Turns the HTTP response of the UpdateConfig operation into an UpdateConfigResponse or throws an
 * exception. A non-success status goes to throwUpdateConfigError. That function reads the body
 * once, parses the REST JSON error code and maps the known codes to their own exception
 * deserializers. A success body goes to deserializeUpdateConfigOperationBody, which fills a
 * builder field by field before the response is built.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.groundstation.model.ConfigCapabilityType
import aws.sdk.kotlin.services.groundstation.model.GroundStationException
import aws.sdk.kotlin.services.groundstation.model.UpdateConfigResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class UpdateConfigOperationDeserializer : HttpDeserialize<UpdateConfigResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateConfigResponse {
        // throwUpdateConfigError returns Nothing, so the code below runs only for success
        // statuses.
        if (!response.status.isSuccess()) throwUpdateConfigError(context, response)

        val builder = UpdateConfigResponse.Builder()
        // If readAll yields null, no fields are set and build runs on the empty builder.
        response.body.readAll()?.let { deserializeUpdateConfigOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwUpdateConfigError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The per-code deserializers and the error metadata receive wrappedResponse, which carries the
    // payload already read here, in place of the original response.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic exception is thrown that keeps the cause,
        // and its metadata gets null error details.
        throw GroundStationException("Failed to parse response as 'restJson1' error", ex)
            .also { it.setAseErrorMetadata(wrappedResponse, null) }
    }
    // Codes are matched exactly, and any other code falls back to a generic GroundStationException
    // that carries the parsed message.
    val exception = when (errorDetails.code) {
        "DependencyException" -> DependencyExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> GroundStationException(errorDetails.message)
    }
    // Metadata is attached in both the mapped and the fallback case before throwing.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeUpdateConfigOperationBody(builder: UpdateConfigResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val CONFIGARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configArn"))
    val CONFIGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configId"))
    val CONFIGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configType"))
    // The object descriptor registers the three known fields, so findNextFieldIndex can report
    // their indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGARN_DESCRIPTOR)
        field(CONFIGID_DESCRIPTOR)
        field(CONFIGTYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index ends the object, and an unknown key is skipped, so extra fields do not
            // fail the parse; for example, {"configId":"a","extra":1} sets only configId.
            when (findNextFieldIndex()) {
                CONFIGARN_DESCRIPTOR.index -> builder.configArn = deserializeString()
                CONFIGID_DESCRIPTOR.index -> builder.configId = deserializeString()
                // The raw string is converted to the enum through fromValue.
                CONFIGTYPE_DESCRIPTOR.index -> builder.configType = ConfigCapabilityType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
