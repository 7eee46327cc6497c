/*
 * Turns a DescribeContact HTTP response into either a filled DescribeContactResponse or a thrown
 * exception. deserialize checks the status first. On failure, throwDescribeContactError reads the
 * body, parses the restJson1 error code, hands the response to a per-code exception deserializer,
 * attaches error metadata and throws. On success, the whole body is read and passed to
 * deserializeDescribeContactOperationBody. That function sets fields on the builder deserialize
 * created, and build() runs only after parsing has finished.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.groundstation.model.ContactStatus
import aws.sdk.kotlin.services.groundstation.model.DataflowDetail
import aws.sdk.kotlin.services.groundstation.model.DescribeContactResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal class DescribeContactOperationDeserializer : HttpDeserialize<DescribeContactResponse> {
    /**
     * Returns only for success statuses, because the error path has return type Nothing and always
     * throws.
     */
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeContactResponse {
        // Must run before the body is read below, since the error path reads the body itself.
        if (!response.status.isSuccess()) throwDescribeContactError(context, response)

        val builder = DescribeContactResponse.Builder()
        // When readAll yields null, no setter runs and build() produces a response with no fields
        // set.
        response.body.readAll()?.let { deserializeDescribeContactOperationBody(builder, it) }
        return builder.build()
    }
}

/**
 * Return type Nothing means every path ends in a throw, either a parse-failure exception or the
 * code-specific one.
 */
internal suspend fun throwDescribeContactError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body bytes have already been consumed here, so the error deserializers get
    // wrappedResponse built around this payload rather than the original response.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A body that is not a readable restJson1 error becomes a generic GroundStationException.
        // It keeps the parse exception as its cause and gets null error details in its metadata.
        throw GroundStationException("Failed to parse response as 'restJson1' error", ex)
            .also { it.setAseErrorMetadata(wrappedResponse, null) }
    }

    // Only these three codes get typed exceptions; any other code, including an unrecognised one,
    // falls back to the base exception carrying just the parsed message.
    val ex = when(errorDetails.code) {
        "DependencyException" -> DependencyExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)

        else -> GroundStationException(errorDetails.message)
    }

    // Runs for every branch of the when above, so typed and fallback exceptions alike carry the
    // response and parsed error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills builder in place from a JSON object. Keys not listed in OBJ_DESCRIPTOR are skipped, and a
 * key that never appears leaves that builder field untouched.
 */
internal fun deserializeDescribeContactOperationBody(builder: DescribeContactResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are local, so they are rebuilt on every call; each is matched in the when
    // below by its index within OBJ_DESCRIPTOR.
    val CONTACTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contactId"))
    val CONTACTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contactStatus"))
    val DATAFLOWLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dataflowList"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorMessage"))
    val GROUNDSTATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("groundStation"))
    val MAXIMUMELEVATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("maximumElevation"))
    val MISSIONPROFILEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("missionProfileArn"))
    val POSTPASSENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("postPassEndTime"))
    val PREPASSSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("prePassStartTime"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("region"))
    val SATELLITEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("satelliteArn"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // A field added to the response needs both a descriptor and a field() registration here, or
    // its key falls into skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTID_DESCRIPTOR)
        field(CONTACTSTATUS_DESCRIPTOR)
        field(DATAFLOWLIST_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
        field(GROUNDSTATION_DESCRIPTOR)
        field(MAXIMUMELEVATION_DESCRIPTOR)
        field(MISSIONPROFILEARN_DESCRIPTOR)
        field(POSTPASSENDTIME_DESCRIPTOR)
        field(PREPASSSTARTTIME_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(SATELLITEARN_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads one key/value per pass until findNextFieldIndex reports the end of the object with
        // null.
        loop@while(true) {
            when(findNextFieldIndex()) {
                CONTACTID_DESCRIPTOR.index -> builder.contactId = deserializeString()
                // The raw string goes through ContactStatus.fromValue, so the builder holds the
                // enum form rather than the text.
                CONTACTSTATUS_DESCRIPTOR.index -> builder.contactStatus = ContactStatus.fromValue(deserializeString())
                // Builds a fresh list per occurrence; each non-null element is parsed as a
                // DataflowDetail document.
                DATAFLOWLIST_DESCRIPTOR.index -> builder.dataflowList = deserializer.deserializeList(DATAFLOWLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<DataflowDetail>()
                    while (hasNextElement()) {
                        // JSON null elements are consumed and dropped, so [a, null, b] yields a
                        // two-element list.
                        val el0 = if (nextHasValue()) { deserializeDataflowDetailDocument(deserializer) } else { deserializeNull(); null }

                            if (el0 != null) {
                                col0.add(el0)
                            }
                    }
                    col0
                }
                // Each timestamp arrives as a string read as epoch seconds, so "1600000000"
                // becomes the Instant 1600000000 seconds after the epoch.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = Instant.fromEpochSeconds(deserializeString())
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                GROUNDSTATION_DESCRIPTOR.index -> builder.groundStation = deserializeString()
                // The nested object is handed to its own struct reader, which continues on the
                // same deserializer.
                MAXIMUMELEVATION_DESCRIPTOR.index -> builder.maximumElevation = deserializeElevationDocument(deserializer)
                MISSIONPROFILEARN_DESCRIPTOR.index -> builder.missionProfileArn = deserializeString()
                POSTPASSENDTIME_DESCRIPTOR.index -> builder.postPassEndTime = Instant.fromEpochSeconds(deserializeString())
                PREPASSSTARTTIME_DESCRIPTOR.index -> builder.prePassStartTime = Instant.fromEpochSeconds(deserializeString())
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                SATELLITEARN_DESCRIPTOR.index -> builder.satelliteArn = deserializeString()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = Instant.fromEpochSeconds(deserializeString())
                // A key is kept only when its value is non-null, so {"a":"x","b":null} becomes a
                // one-entry map {a=x}.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val col0 = mutableMapOf<kotlin.String, kotlin.String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        val v0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); null }

                        if (v0 != null) {
                            col0[k0] = v0
                        }
                    }
                    col0
                }
                // End of object; any remaining builder fields stay as they were.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
