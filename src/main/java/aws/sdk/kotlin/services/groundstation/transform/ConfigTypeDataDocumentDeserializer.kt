/*
 * Decodes the ConfigTypeData union, whose JSON form is an object keyed by one of seven member
 * names. Each known key is decoded by its member's document deserializer and wrapped in the
 * matching ConfigTypeData variant. The result is kept in a single nullable value instead of a
 * builder, and the function fails if no known member was found.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.ConfigTypeData
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConfigTypeDataDocument(deserializer: Deserializer): ConfigTypeData {
    // Holds the decoded variant and stays null until a recognised key is read.
    var value: ConfigTypeData? = null
    val ANTENNADOWNLINKCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("antennaDownlinkConfig"))
    val ANTENNADOWNLINKDEMODDECODECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("antennaDownlinkDemodDecodeConfig"))
    val ANTENNAUPLINKCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("antennaUplinkConfig"))
    val DATAFLOWENDPOINTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataflowEndpointConfig"))
    val S3RECORDINGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3RecordingConfig"))
    val TRACKINGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("trackingConfig"))
    val UPLINKECHOCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("uplinkEchoConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANTENNADOWNLINKCONFIG_DESCRIPTOR)
        field(ANTENNADOWNLINKDEMODDECODECONFIG_DESCRIPTOR)
        field(ANTENNAUPLINKCONFIG_DESCRIPTOR)
        field(DATAFLOWENDPOINTCONFIG_DESCRIPTOR)
        field(S3RECORDINGCONFIG_DESCRIPTOR)
        field(TRACKINGCONFIG_DESCRIPTOR)
        field(UPLINKECHOCONFIG_DESCRIPTOR)
    }

    // Each recognised key overwrites value. If the input carried two members, for example
    // antennaUplinkConfig followed by trackingConfig, the result would be the TrackingConfig
    // variant.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ANTENNADOWNLINKCONFIG_DESCRIPTOR.index -> value = ConfigTypeData.AntennaDownlinkConfig(deserializeAntennaDownlinkConfigDocument(deserializer))
                ANTENNADOWNLINKDEMODDECODECONFIG_DESCRIPTOR.index -> value = ConfigTypeData.AntennaDownlinkDemodDecodeConfig(deserializeAntennaDownlinkDemodDecodeConfigDocument(deserializer))
                ANTENNAUPLINKCONFIG_DESCRIPTOR.index -> value = ConfigTypeData.AntennaUplinkConfig(deserializeAntennaUplinkConfigDocument(deserializer))
                DATAFLOWENDPOINTCONFIG_DESCRIPTOR.index -> value = ConfigTypeData.DataflowEndpointConfig(deserializeDataflowEndpointConfigDocument(deserializer))
                S3RECORDINGCONFIG_DESCRIPTOR.index -> value = ConfigTypeData.S3RecordingConfig(deserializeS3RecordingConfigDocument(deserializer))
                TRACKINGCONFIG_DESCRIPTOR.index -> value = ConfigTypeData.TrackingConfig(deserializeTrackingConfigDocument(deserializer))
                UPLINKECHOCONFIG_DESCRIPTOR.index -> value = ConfigTypeData.UplinkEchoConfig(deserializeUplinkEchoConfigDocument(deserializer))
                // Keys outside the seven are skipped, so an object holding only unknown keys
                // reaches the end with value still null.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // An empty object, or one with only unrecognised keys, raises DeserializationException instead
    // of returning a union with no variant.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: ConfigTypeData")
}
