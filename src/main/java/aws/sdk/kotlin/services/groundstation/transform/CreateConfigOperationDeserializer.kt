/*
 * Turns the HTTP response of the CreateConfig call into a CreateConfigResponse, or throws. On a
 * success status the JSON body is read into a builder field by field. Any other status goes to
 * throwCreateConfigError, which reads the restJson1 error code and picks a matching exception
 * type. Both paths read the body once and then work from those bytes.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.groundstation.model.ConfigCapabilityType
import aws.sdk.kotlin.services.groundstation.model.CreateConfigResponse
import aws.sdk.kotlin.services.groundstation.model.GroundStationException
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

internal class CreateConfigOperationDeserializer : HttpDeserialize<CreateConfigResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateConfigResponse {
        // throwCreateConfigError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!response.status.isSuccess()) throwCreateConfigError(context, response)

        val builder = CreateConfigResponse.Builder()
        // A null body skips parsing, so the response is built with its fields left unset.
        response.body.readAll()?.let { deserializeCreateConfigOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwCreateConfigError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The bytes already read travel in the wrapped response, so the per-error deserializers and
    // the metadata step can use them.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw GroundStationException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // Map the modeled error code to its specific exception type
    val exception = when (errorDetails.code) {
        "ResourceLimitExceededException" -> ResourceLimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "DependencyException" -> DependencyExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> GroundStationException(errorDetails.message)
    }

    // Metadata is attached to both modeled and unrecognised error codes before throwing.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCreateConfigOperationBody(builder: CreateConfigResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call, and the object descriptor gives each field the
    // index that findNextFieldIndex reports in the loop below.
    val CONFIGARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configArn"))
    val CONFIGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configId"))
    val CONFIGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGARN_DESCRIPTOR)
        field(CONFIGID_DESCRIPTOR)
        field(CONFIGTYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass reads one JSON field. A null index means the object has ended. Unknown
            // fields are skipped, so extra keys in the response do not break parsing.
            when (findNextFieldIndex()) {
                CONFIGARN_DESCRIPTOR.index -> builder.configArn = deserializeString()
                CONFIGID_DESCRIPTOR.index -> builder.configId = deserializeString()
                CONFIGTYPE_DESCRIPTOR.index -> builder.configType = ConfigCapabilityType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
