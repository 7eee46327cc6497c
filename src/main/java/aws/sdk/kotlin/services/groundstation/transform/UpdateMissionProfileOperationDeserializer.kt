/*
 * Turns the HTTP response of the mission-profile update call into an UpdateMissionProfileResponse
 * or a thrown exception. The deserializer class checks the status first: any non-success status
 * goes to throwUpdateMissionProfileError, which never returns, so only successful responses reach
 * the body parser. deserializeUpdateMissionProfileOperationBody then fills the response builder
 * from the JSON body, and the class builds the result from that builder.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.groundstation.model.GroundStationException
import aws.sdk.kotlin.services.groundstation.model.UpdateMissionProfileResponse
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

internal class UpdateMissionProfileOperationDeserializer : HttpDeserialize<UpdateMissionProfileResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateMissionProfileResponse {
        if (!response.status.isSuccess()) throwUpdateMissionProfileError(context, response)

        val builder = UpdateMissionProfileResponse.Builder()
        // A null body skips parsing, which leaves missionProfileId unset in the built response.
        response.body.readAll()?.let { deserializeUpdateMissionProfileOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwUpdateMissionProfileError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has already been read into payload, so the bytes are reattached to the response for
    // the per-code deserializers below to parse again.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails =  try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be read as a restJson1 error still surfaces as a
        // GroundStationException, with the parse failure as its cause.
        val err = GroundStationException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Picks the exception by error code. A code not listed here, including a null one, becomes a
    // plain GroundStationException with the parsed message, and every branch gets the same
    // metadata below.
    val e = when (errorDetails.code) {
        "DependencyException" -> DependencyExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> GroundStationException(errorDetails.message)
    }
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeUpdateMissionProfileOperationBody(builder: UpdateMissionProfileResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MISSIONPROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("missionProfileId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MISSIONPROFILEID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Reads keys until none remain. Unknown keys are skipped, so extra fields in the body
            // do not make parsing fail.
            when (findNextFieldIndex()) {
                MISSIONPROFILEID_DESCRIPTOR.index -> builder.missionProfileId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
