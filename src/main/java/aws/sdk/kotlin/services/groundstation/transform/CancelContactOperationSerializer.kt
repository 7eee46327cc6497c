/*
 * Builds the CancelContact HTTP request: a DELETE to /contact/{contactId} that sets no body or
 * headers.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.CancelContactRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

class CancelContactOperationSerializer : HttpSerialize<CancelContactRequest> {

    override suspend fun serialize(context: ExecutionContext, input: CancelContactRequest): HttpRequestBuilder {

        return HttpRequestBuilder().apply {
            method = HttpMethod.DELETE
            url {
                val segments = buildList {
                    add("contact")
                    // encodeLabel escapes the id so it can stand as a single path label.
                    add(input.contactId.toString().encodeLabel())
                }
                // With contactId abc, the segments join to /contact/abc.
                path = segments.joinToString(prefix = "/", separator = "/")
            }


        }
    }
}
