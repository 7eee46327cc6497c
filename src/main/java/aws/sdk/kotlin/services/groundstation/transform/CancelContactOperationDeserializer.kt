/*
 * Turns the HTTP response of a CancelContact call into a CancelContactResponse or a thrown
 * exception. A non-success status sends control to throwCancelContactError, which reads the body
 * once, parses restJson1 error details and picks an exception type by error code. Otherwise the
 * body goes to deserializeCancelContactOperationBody, which fills a builder.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.groundstation.model.CancelContactResponse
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

internal class CancelContactOperationDeserializer : HttpDeserialize<CancelContactResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CancelContactResponse {
        // throwCancelContactError returns Nothing, so an error status always ends here by throwing
        // and never reaches the builder.
        if (!response.status.isSuccess()) throwCancelContactError(context, response)

        val builder = CancelContactResponse.Builder()
        // When readAll yields null there is nothing to parse, and the builder is built with
        // contactId unset.
        response.body.readAll()?.let { deserializeCancelContactOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwCancelContactError(context: ExecutionContext, response: HttpResponse): Nothing  {
    val payload = response.body.readAll()
    // readAll has consumed the body, so the response is rewrapped with the captured bytes for the
    // per-code deserializers and for setAseErrorMetadata.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val exception = GroundStationException("Failed to parse response as 'restJson1' error", ex)
        exception.setAseErrorMetadata(wrappedResponse, null)
        throw exception
    }

    // Only these three codes get a specific exception type; any other code, including null, falls
    // back to GroundStationException with the parsed message.
    val ex = when(errorDetails.code) {
        "DependencyException" -> DependencyExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> GroundStationException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}


/**
 * Only contactId is read. For a body such as {"contactId":"c1","extra":1}, contactId becomes c1
 * and extra is skipped.
 */
internal fun deserializeCancelContactOperationBody(builder: CancelContactResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONTACTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contactId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                CONTACTID_DESCRIPTOR.index -> builder.contactId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
