/*
 * Turns a GetConfig HTTP response into a GetConfigResponse, or throws an exception that describes
 * the service error. The deserialize method checks the status first; a failure goes to
 * throwGetConfigError, which never returns. On success the whole body is read and passed to
 * deserializeGetConfigOperationBody, which fills a builder one JSON field at a time before build()
 * is called. The error path reads the body once and hands the same bytes to the error-code parser,
 * the modeled exception deserializers and the metadata step.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.groundstation.model.ConfigCapabilityType
import aws.sdk.kotlin.services.groundstation.model.GetConfigResponse
import aws.sdk.kotlin.services.groundstation.model.GroundStationException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetConfigOperationDeserializer : HttpDeserialize<GetConfigResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetConfigResponse {
        // isSuccess decides the path; throwGetConfigError returns Nothing, so the builder code
        // below only runs for successful statuses.
        if (!response.status.isSuccess()) throwGetConfigError(context, response)

        val builder = GetConfigResponse.Builder()
        // When readAll yields null, parsing is skipped and build() runs on a builder with no
        // fields set.
        response.body.readAll()?.let { deserializeGetConfigOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwGetConfigError(context: ExecutionContext, response: HttpResponse): Nothing {
    val body = response.body.readAll()
    // The bytes already read are attached to the response, so the per-code deserializers below can
    // parse the same payload again.
    val responseWithBody = response.withPayload(body)

    // The error code and message come from the headers and body together; if parsing throws, the
    // cause is wrapped and metadata is attached with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers,
            body
        )
    } catch (ex: Exception) {
        val err = GroundStationException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, responseWithBody, null)
        throw err
    }

    // The parsed code picks a modeled exception, e.g. "ResourceNotFoundException" goes to
    // ResourceNotFoundExceptionDeserializer; any other code gives a generic GroundStationException
    // carrying the parsed message.
    val err = when (errorDetails.code) {
        "DependencyException" -> DependencyExceptionDeserializer().deserialize(context, responseWithBody)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, responseWithBody)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, responseWithBody)
        else -> GroundStationException(errorDetails.message)
    }
    // Metadata is attached on every branch, modeled or generic, before throwing.
    setAseErrorMetadata(err, responseWithBody, errorDetails)
    throw err
}

internal fun deserializeGetConfigOperationBody(builder: GetConfigResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor ties a JSON key to a builder property, and OBJ_DESCRIPTOR gives each one the
    // index that findNextFieldIndex returns.
    val CONFIGARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configArn"))
    val CONFIGDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configData"))
    val CONFIGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configId"))
    val CONFIGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configType"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(CONFIGARN_DESCRIPTOR)
                field(CONFIGDATA_DESCRIPTOR)
                field(CONFIGID_DESCRIPTOR)
                field(CONFIGTYPE_DESCRIPTOR)
                field(NAME_DESCRIPTOR)
                field(TAGS_DESCRIPTOR)
            }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex gives null at the end of the object, and unknown keys go to
            // skipValue, so extra fields do not stop parsing.
            when (findNextFieldIndex()) {
                CONFIGARN_DESCRIPTOR.index -> builder.configArn = deserializeString()
                // configData is a nested object read from the same deserializer at its current
                // position.
                CONFIGDATA_DESCRIPTOR.index -> builder.configData = deserializeConfigTypeDataDocument(deserializer)
                CONFIGID_DESCRIPTOR.index -> builder.configId = deserializeString()
                // The raw string is mapped through ConfigCapabilityType.fromValue rather than
                // stored as text.
                CONFIGTYPE_DESCRIPTOR.index -> builder.configType = ConfigCapabilityType.fromValue(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                            val col0 = mutableMapOf<String, String>()
                            while (hasNextEntry()) {
                                val k0 = key()
                                // null map values are consumed and left out
                                val v0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                                // A key that appears twice keeps its last value.
                                col0[k0] = v0
                            }
                            col0
                        }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
