/*
 * Reads one ConfigListItem from a JSON object into a builder, matching four string keys by their
 * JSON names and skipping any other key.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.ConfigCapabilityType
import aws.sdk.kotlin.services.groundstation.model.ConfigListItem
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeConfigListItemDocument(deserializer: Deserializer): ConfigListItem {
    val builder = ConfigListItem.Builder()
    val CONFIGARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configArn"))
    val CONFIGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configId"))
    val CONFIGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configType"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGARN_DESCRIPTOR)
        field(CONFIGID_DESCRIPTOR)
        field(CONFIGTYPE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
        
    // Keys may come in any order. findNextFieldIndex maps each key to its descriptor's index, and
    // a key that never appears leaves that builder property unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                CONFIGARN_DESCRIPTOR.index -> builder.configArn = deserializeString()
                CONFIGID_DESCRIPTOR.index -> builder.configId = deserializeString()
                // The raw string is passed through ConfigCapabilityType.fromValue, so
                // {"configType":"tracking"} sets the enum value returned for "tracking".
                CONFIGTYPE_DESCRIPTOR.index -> builder.configType = ConfigCapabilityType.fromValue(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // A null index marks the end of the object and stops the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // build runs whether or not any of the four keys were found.
    return builder.build()
}
