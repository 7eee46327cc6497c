/*
 * Builds the HTTP request for DescribeContact: a GET with no body whose path carries the contact
 * ID as a single label under /contact/.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.DescribeContactRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class DescribeContactOperationSerializer : HttpSerialize<DescribeContactRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeContactRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // encodeLabel percent-encodes the ID so that characters with special meaning in a URL
            // path stay inside this one segment.
            path = "/contact/${input.contactId.toString().encodeLabel()}"
        }
        return builder
    }
}
