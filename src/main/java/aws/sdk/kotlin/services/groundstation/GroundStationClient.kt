/*
 * Sends Ground Station operations through the JDK HTTP client to one fixed base URL. Each public
 * method pairs its request type with an operation serializer and deserializer and hands them to
 * call. call serializes into a smithy request and applies user-agent middleware. It then copies
 * the path, method, headers and body onto a java.net.http request, sends it, and wraps the reply
 * for the deserializer. The HTTP client and the execution context are created once per client and
 * are shared by every operation.
 */
package aws.sdk.kotlin.services.groundstation

import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import aws.sdk.kotlin.services.groundstation.model.*
import aws.sdk.kotlin.services.groundstation.transform.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

class GroundStationClient(private val endpointUrl: String) {
    /**
     * Pinned to HTTP/1.1 rather than letting the JDK client negotiate the version.
     */
    private val httpClient = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()
    private val context = ExecutionContext()

    suspend fun cancelContact(input: CancelContactRequest) =
        call(input, CancelContactOperationSerializer(), CancelContactOperationDeserializer())

    suspend fun createConfig(input: CreateConfigRequest) =
        call(input, CreateConfigOperationSerializer(), CreateConfigOperationDeserializer())

    suspend fun describeContact(input: DescribeContactRequest) =
        call(input, DescribeContactOperationSerializer(), DescribeContactOperationDeserializer())

    suspend fun getConfig(input: GetConfigRequest) =
        call(input, GetConfigOperationSerializer(), GetConfigOperationDeserializer())

    suspend fun getDataflowEndpointGroup(input: GetDataflowEndpointGroupRequest) =
        call(input, GetDataflowEndpointGroupOperationSerializer(), GetDataflowEndpointGroupOperationDeserializer())

    suspend fun listContacts(input: ListContactsRequest) =
        call(input, ListContactsOperationSerializer(), ListContactsOperationDeserializer())

    /**
     * Passes its own user-agent configuration, which replaces the default that sets
     * staticMetadata.
     */
    suspend fun updateConfig(input: UpdateConfigRequest) =
        call(input, UpdateConfigOperationSerializer(), UpdateConfigOperationDeserializer(), UpdateConfigUserAgentConfig)

    suspend fun updateMissionProfile(input: UpdateMissionProfileRequest) =
        call(input, UpdateMissionProfileOperationSerializer(), UpdateMissionProfileOperationDeserializer(), UpdateMissionProfileUserAgentConfig)

    private suspend fun <I, O> call(
        input: I,
        serializer: HttpSerialize<I>,
        deserializer: HttpDeserialize<O>,
        userAgentConfig: (UserAgent.Config) -> Unit = { it.staticMetadata = awsUserAgentMetadata },
    ): O {
        val request = serializer.serialize(context, input)
        // Runs before the headers are copied below, so anything it adds to the request goes out on
        // the wire.
        UserAgent(userAgentConfig).install(request)
        // Only ByteArrayContent bodies are sent; any other body, or none, becomes an empty byte
        // array.
        val body = (request.body as? ByteArrayContent)?.bytes ?: ByteArray(0)
        val httpRequest = HttpRequest.newBuilder(URI(endpointUrl.trimEnd('/') + request.path))
            .method(request.method.name, HttpRequest.BodyPublishers.ofByteArray(body))
        request.headers.entries().forEach { (name, value) -> httpRequest.header(name, value) }
        val httpResponse = httpClient.send(httpRequest.build(), BodyHandlers.ofByteArray())
        val headers = Headers()
        // Only the first value of each response header is kept; a header that arrives twice keeps
        // just its first value.
        httpResponse.headers().map().forEach { (name, values) -> headers[name] = values.first() }
        // No status check happens here; turning an error status into a result or an exception is
        // left to the deserializer.
        return deserializer.deserialize(context, HttpResponse(HttpStatusCode(httpResponse.statusCode()), headers, ByteArrayContent(httpResponse.body())))
    }
}
