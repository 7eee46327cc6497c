/*
 * Turns the HTTP response of the ListContacts call into a ListContactsResponse or a thrown
 * exception. deserialize checks the status first. On failure, throwListContactsError reads the
 * body, picks an exception type from the error code in it and throws. On success, the body bytes
 * go to deserializeListContactsOperationBody, which fills the shared builder field by field before
 * deserialize builds the result.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.groundstation.model.ContactData
import aws.sdk.kotlin.services.groundstation.model.GroundStationException
import aws.sdk.kotlin.services.groundstation.model.ListContactsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListContactsOperationDeserializer : HttpDeserialize<ListContactsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListContactsResponse {
        val builder = ListContactsResponse.Builder()
        // This check runs before the body is read, because throwListContactsError reads the body
        // itself. That function returns Nothing, so the lines below run only for success statuses.
        if (!response.status.isSuccess()) throwListContactsError(context, response)

        val payload = response.body.readAll()
        // A null payload leaves the builder untouched, so the result has neither a contactList nor
        // a nextToken.
        if (payload != null) {
            deserializeListContactsOperationBody(builder, payload)
        }
        return builder.build()
    }
}

private suspend fun throwListContactsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body is read once here, and wrappedResponse carries these bytes on to the per-code
    // deserializers and to the error metadata.
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed at all, the thrown exception gets its metadata with
        // null error details.
        throw GroundStationException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // Codes outside the three listed fall back to a plain GroundStationException carrying the
    // parsed message.
    val ex = when (errorDetails.code) {
        "DependencyException" -> DependencyExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> GroundStationException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeListContactsOperationBody(builder: ListContactsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONTACTLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("contactList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTLIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    val structDeserializer = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // Each pass reads one field. A null from findNextFieldIndex means the object has ended, and
    // fields not in OBJ_DESCRIPTOR are skipped rather than failing the parse.
    loop@ while (true) {
        when (structDeserializer.findNextFieldIndex()) {
            CONTACTLIST_DESCRIPTOR.index -> {
                val listDeserializer = deserializer.deserializeList(CONTACTLIST_DESCRIPTOR)
                val col0 = mutableListOf<ContactData>()
                while (listDeserializer.hasNextElement()) {
                    // Null entries are consumed but not kept, so a JSON list of [a, null, b]
                    // yields a contactList of two ContactData items.
                    when (listDeserializer.nextHasValue()) {
                        false -> listDeserializer.deserializeNull()
                        true -> col0.add(deserializeContactDataDocument(deserializer))
                    }
                }
                builder.contactList = col0
            }
            NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = structDeserializer.deserializeString()
            null -> break@loop // done with top-level
            else -> structDeserializer.skipValue()
        }
    }
}
