/*
 * Reads a ContactData record from JSON. Plain strings go straight to the builder, and
 * contactStatus is converted through ContactStatus.fromValue. The two timestamps are parsed from
 * their string form into Instant values. Keys not registered in OBJ_DESCRIPTOR are skipped, and
 * any field absent from the input is left unset on the builder.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.ContactData
import aws.sdk.kotlin.services.groundstation.model.ContactStatus
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeContactDataDocument(deserializer: Deserializer): ContactData {
    val builder = ContactData.Builder()
    val CONTACTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contactId"))
    val CONTACTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contactStatus"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val GROUNDSTATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("groundStation"))
    val MISSIONPROFILEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("missionProfileArn"))
    val SATELLITEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("satelliteArn"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTID_DESCRIPTOR)
        field(CONTACTSTATUS_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(GROUNDSTATION_DESCRIPTOR)
        field(MISSIONPROFILEARN_DESCRIPTOR)
        field(SATELLITEARN_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONTACTID_DESCRIPTOR.index -> builder.contactId = deserializeString()
                // The raw wire string is passed to fromValue, which decides the ContactStatus
                // value.
                CONTACTSTATUS_DESCRIPTOR.index -> builder.contactStatus = ContactStatus.fromValue(deserializeString())
                // The timestamp is read as a string and parsed with Instant.fromEpochSeconds. A
                // value such as 1600000000 is therefore taken as that many seconds after the Unix
                // epoch.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = Instant.fromEpochSeconds(deserializeString())
                GROUNDSTATION_DESCRIPTOR.index -> builder.groundStation = deserializeString()
                MISSIONPROFILEARN_DESCRIPTOR.index -> builder.missionProfileArn = deserializeString()
                SATELLITEARN_DESCRIPTOR.index -> builder.satelliteArn = deserializeString()
                // Parsed the same way as endTime. The two are read independently, and nothing here
                // checks that startTime comes before endTime.
                STARTTIME_DESCRIPTOR.index -> builder.startTime = Instant.fromEpochSeconds(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
