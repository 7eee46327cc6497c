/*
 * Turns a GetDataflowEndpointGroup HTTP response into its response model, or throws a service
 * exception. As in the other operation deserializers, a failed status goes to
 * throwGetDataflowEndpointGroupError, which never returns. A successful body is read whole and
 * parsed by deserializeGetDataflowEndpointGroupOperationBody into the builder, and the builder is
 * then built. The error path reads the body once and passes those bytes to the code parser, the
 * modeled exception deserializers and the metadata step.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.groundstation.model.EndpointDetails
import aws.sdk.kotlin.services.groundstation.model.GetDataflowEndpointGroupResponse
import aws.sdk.kotlin.services.groundstation.model.GroundStationException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetDataflowEndpointGroupOperationDeserializer : HttpDeserialize<GetDataflowEndpointGroupResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetDataflowEndpointGroupResponse {
        if (!response.status.isSuccess()) {
            // This call throws in every case, so the lines after the if block only see successful
            // responses.
            throwGetDataflowEndpointGroupError(context, response)
        }

        val builder = GetDataflowEndpointGroupResponse.Builder()
        // A null body skips parsing and leaves every builder field unset.
        response.body.readAll()?.let { deserializeGetDataflowEndpointGroupOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwGetDataflowEndpointGroupError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The wrapped response carries the bytes already read, so the deserializers below and the
    // metadata step see the same payload.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as a restJson1 error becomes a generic exception; the parse
        // failure is kept as its cause, and metadata is attached with no error details.
        throw GroundStationException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // Only three codes map to modeled exceptions; any other code, including an unknown one, gives
    // a GroundStationException with the parsed message.
    val ex = when (errorDetails.code) {
        "DependencyException" -> DependencyExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> GroundStationException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetDataflowEndpointGroupOperationBody(builder: GetDataflowEndpointGroupResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DATAFLOWENDPOINTGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataflowEndpointGroupArn"))
    val DATAFLOWENDPOINTGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataflowEndpointGroupId"))
    val ENDPOINTSDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("endpointsDetails"))
    // The object descriptor assigns the indexes that findNextFieldIndex reports for each JSON key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAFLOWENDPOINTGROUPARN_DESCRIPTOR)
        field(DATAFLOWENDPOINTGROUPID_DESCRIPTOR)
        field(ENDPOINTSDETAILS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index marks the end of the object; unrecognized keys are skipped.
            when (findNextFieldIndex()) {
                DATAFLOWENDPOINTGROUPARN_DESCRIPTOR.index -> builder.dataflowEndpointGroupArn = deserializeString()
                DATAFLOWENDPOINTGROUPID_DESCRIPTOR.index -> builder.dataflowEndpointGroupId = deserializeString()
                // The endpoint list is collected into a new mutable list and assigned as a whole
                // once the array ends.
                ENDPOINTSDETAILS_DESCRIPTOR.index -> builder.endpointsDetails = deserializer.deserializeList(ENDPOINTSDETAILS_DESCRIPTOR) {
                    val col0 = mutableListOf<EndpointDetails>()
                    while (hasNextElement()) {
                        // Null array elements are consumed and left out, so [a, null, b] yields
                        // two entries.
                        if (nextHasValue()) col0.add(deserializeEndpointDetailsDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
