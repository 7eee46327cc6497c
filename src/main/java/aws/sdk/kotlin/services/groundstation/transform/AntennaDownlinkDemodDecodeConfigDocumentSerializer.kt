/*
 * Serializes an AntennaDownlinkDemodDecodeConfig as a JSON object with up to three nested objects,
 * each written by its matching document serializer. The JSON names are the same ones
 * deserializeAntennaDownlinkDemodDecodeConfigDocument looks for, so the two must change together.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.AntennaDownlinkDemodDecodeConfig
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeAntennaDownlinkDemodDecodeConfigDocument(serializer: Serializer, input: AntennaDownlinkDemodDecodeConfig) {
    val DECODECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("decodeConfig"))
    val DEMODULATIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("demodulationConfig"))
    val SPECTRUMCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("spectrumConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DECODECONFIG_DESCRIPTOR)
        field(DEMODULATIONCONFIG_DESCRIPTOR)
        field(SPECTRUMCONFIG_DESCRIPTOR)
    }

    // Members are written in the order listed, and only when they are non-null. If only
    // spectrumConfig is set, the output holds just that one key.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.decodeConfig?.let { field(DECODECONFIG_DESCRIPTOR, it, ::serializeDecodeConfigDocument) }
        input.demodulationConfig?.let { field(DEMODULATIONCONFIG_DESCRIPTOR, it, ::serializeDemodulationConfigDocument) }
        input.spectrumConfig?.let { field(SPECTRUMCONFIG_DESCRIPTOR, it, ::serializeSpectrumConfigDocument) }
    }
}
