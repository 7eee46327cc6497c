/*
 * Writes an AntennaDownlinkConfig as a JSON object whose only member is spectrumConfig; the body
 * of that member is written by serializeSpectrumConfigDocument.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.AntennaDownlinkConfig
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeAntennaDownlinkConfigDocument(serializer: Serializer, input: AntennaDownlinkConfig) {
    val SPECTRUMCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("spectrumConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SPECTRUMCONFIG_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null spectrumConfig is left out rather than written as JSON null, so an empty config
        // comes out as an empty object.
        input.spectrumConfig?.let { field(SPECTRUMCONFIG_DESCRIPTOR, it, ::serializeSpectrumConfigDocument) }
    }
}
