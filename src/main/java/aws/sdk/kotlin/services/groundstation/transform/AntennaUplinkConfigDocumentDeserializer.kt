/*
 * Reads an AntennaUplinkConfig from JSON. spectrumConfig is decoded by the uplink-specific
 * spectrum deserializer, and targetEirp is decoded by deserializeEirpDocument. Unknown keys are
 * skipped and missing keys stay unset.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.AntennaUplinkConfig
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAntennaUplinkConfigDocument(deserializer: Deserializer): AntennaUplinkConfig {
    val builder = AntennaUplinkConfig.Builder()
    val SPECTRUMCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("spectrumConfig"))
    val TARGETEIRP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("targetEirp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SPECTRUMCONFIG_DESCRIPTOR)
        field(TARGETEIRP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The JSON key matches the one in the downlink configs, but the builder field is
                // filled from deserializeUplinkSpectrumConfigDocument, not the downlink spectrum
                // deserializer.
                SPECTRUMCONFIG_DESCRIPTOR.index -> builder.spectrumConfig = deserializeUplinkSpectrumConfigDocument(deserializer)
                TARGETEIRP_DESCRIPTOR.index -> builder.targetEirp = deserializeEirpDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
