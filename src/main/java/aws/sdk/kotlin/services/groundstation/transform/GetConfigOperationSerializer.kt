/*
 * Builds the GET request for GetConfig, with no body; both request identifiers go into the URL
 * path.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.GetConfigRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class GetConfigOperationSerializer : HttpSerialize<GetConfigRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Each value is turned into a string and encoded by encodeLabel, so configId "abc"
            // ends the path in "/abc".
            path = "/config/${input.configType.toString().encodeLabel()}/${input.configId.toString().encodeLabel()}"
        }
        return builder
    }
}
