/*
 * Reads a Destination from JSON. configDetails is a nested object decoded by
 * deserializeConfigDetailsDocument, and configId is a plain string. configType is mapped through
 * ConfigCapabilityType.fromValue. Unknown keys are skipped and absent ones stay unset on the
 * builder.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.ConfigCapabilityType
import aws.sdk.kotlin.services.groundstation.model.Destination
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDestinationDocument(deserializer: Deserializer): Destination {
    val builder = Destination.Builder()
    val CONFIGDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configDetails"))
    val CONFIGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configId"))
    val CONFIGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGDETAILS_DESCRIPTOR)
        field(CONFIGID_DESCRIPTOR)
        field(CONFIGTYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // configDetails is a nested value, so it is delegated with the same deserializer
                // rather than read as a string.
                CONFIGDETAILS_DESCRIPTOR.index -> builder.configDetails = deserializeConfigDetailsDocument(deserializer)
                CONFIGID_DESCRIPTOR.index -> builder.configId = deserializeString()
                // The wire string is handed unchanged to fromValue, which determines the enum
                // value stored in the builder.
                CONFIGTYPE_DESCRIPTOR.index -> builder.configType = ConfigCapabilityType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
