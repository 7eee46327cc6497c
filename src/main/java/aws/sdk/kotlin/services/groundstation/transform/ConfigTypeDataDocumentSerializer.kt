/*
 * Writes a ConfigTypeData union value as a JSON object holding one member, keyed by the name of
 * the variant it holds. Seven field descriptors are built, gathered into one object descriptor,
 * and then a struct is opened in which the runtime subtype picks the single field to write. The
 * nested value is handed to that variant's own document serializer.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.ConfigTypeData
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeConfigTypeDataDocument(serializer: Serializer, input: ConfigTypeData) {
    // Descriptors are rebuilt on every call as locals. The JsonSerialName string is the exact key
    // written to the output, so changing it changes the wire format.
    val ANTENNADOWNLINKCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("antennaDownlinkConfig"))
    val ANTENNADOWNLINKDEMODDECODECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("antennaDownlinkDemodDecodeConfig"))
    val ANTENNAUPLINKCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("antennaUplinkConfig"))
    val DATAFLOWENDPOINTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataflowEndpointConfig"))
    val S3RECORDINGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3RecordingConfig"))
    val TRACKINGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("trackingConfig"))
    val UPLINKECHOCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("uplinkEchoConfig"))
    // The object descriptor registers every member the struct may carry. The order here differs
    // from the when branches, which does not matter because each call writes only one field.
    val objDescriptor = SdkObjectDescriptor.build {
        field(ANTENNADOWNLINKCONFIG_DESCRIPTOR)
        field(ANTENNADOWNLINKDEMODDECODECONFIG_DESCRIPTOR)
        field(ANTENNAUPLINKCONFIG_DESCRIPTOR)
        field(DATAFLOWENDPOINTCONFIG_DESCRIPTOR)
        field(S3RECORDINGCONFIG_DESCRIPTOR)
        field(TRACKINGCONFIG_DESCRIPTOR)
        field(UPLINKECHOCONFIG_DESCRIPTOR)
    }
    // serializeStruct opens the object, runs the block and then closes it, so the member written
    // below always sits inside the object's braces.
    serializer.serializeStruct(objDescriptor) {
        // Only the branch matching the runtime type runs. For example, a TrackingConfig input
        // produces {"trackingConfig": {...}}, with the inner object written by
        // serializeTrackingConfigDocument.
        when (input) {
            is ConfigTypeData.AntennaDownlinkConfig -> field(ANTENNADOWNLINKCONFIG_DESCRIPTOR, input.value, ::serializeAntennaDownlinkConfigDocument)
            is ConfigTypeData.TrackingConfig -> field(TRACKINGCONFIG_DESCRIPTOR, input.value, ::serializeTrackingConfigDocument)
            is ConfigTypeData.DataflowEndpointConfig -> field(DATAFLOWENDPOINTCONFIG_DESCRIPTOR, input.value, ::serializeDataflowEndpointConfigDocument)
            is ConfigTypeData.AntennaDownlinkDemodDecodeConfig -> field(ANTENNADOWNLINKDEMODDECODECONFIG_DESCRIPTOR, input.value, ::serializeAntennaDownlinkDemodDecodeConfigDocument)
            is ConfigTypeData.AntennaUplinkConfig -> field(ANTENNAUPLINKCONFIG_DESCRIPTOR, input.value, ::serializeAntennaUplinkConfigDocument)
            is ConfigTypeData.UplinkEchoConfig -> field(UPLINKECHOCONFIG_DESCRIPTOR, input.value, ::serializeUplinkEchoConfigDocument)
            is ConfigTypeData.S3RecordingConfig -> field(S3RECORDINGCONFIG_DESCRIPTOR, input.value, ::serializeS3RecordingConfigDocument)
        }
    }
}
