/*
 * Builds the HTTP request for the ListContacts call: a POST to /contacts whose body is the JSON
 * object made by serializeListContactsOperationBody from the request fields. serialize sets the
 * method and path, puts those bytes in the body and adds a JSON Content-Type only when no
 * Content-Type is set yet.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.ListContactsRequest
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
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class ListContactsOperationSerializer : HttpSerialize<ListContactsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListContactsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/contacts"
        }
        val payload = serializeListContactsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type already present on the builder instead of overwriting
        // it.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeListContactsOperationBody(context: ExecutionContext, input: ListContactsRequest): ByteArray {
    val serializer = JsonSerializer()
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val STATUSLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("statusList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDTIME_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATUSLIST_DESCRIPTOR)
    }

    // Null request fields are left out of the object entirely, and set fields appear in the order
    // written here. For example, a request with only endTime and maxResults = 10 gives an object
    // with endTime followed by maxResults: 10.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Timestamps are written as whole seconds since the epoch, so any fraction of a second is
        // dropped; startTime below follows the same rule.
        input.endTime?.let { field(ENDTIME_DESCRIPTOR, it.epochSeconds) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.startTime?.let { field(STARTTIME_DESCRIPTOR, it.epochSeconds) }
        if (input.statusList != null) {
            listField(STATUSLIST_DESCRIPTOR) {
                // Each status is written as its string value, so the JSON list holds plain strings
                // rather than objects.
                input.statusList.forEach { serializeString(it.value) }
            }
        }
    }
    return serializer.toByteArray()
}
