/*
 * Reads a JSON object into an AntennaDownlinkConfig by filling a builder field by field. The
 * nested spectrumConfig object is handed to deserializeSpectrumConfigDocument, and any key not
 * registered in OBJ_DESCRIPTOR is skipped.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.AntennaDownlinkConfig
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAntennaDownlinkConfigDocument(deserializer: Deserializer): AntennaDownlinkConfig {
    val builder = AntennaDownlinkConfig.Builder()
    val SPECTRUMCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("spectrumConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SPECTRUMCONFIG_DESCRIPTOR)
    }

    // findNextFieldIndex yields the index of the matching descriptor, or null once the object has
    // no more keys; that null is the only way out of the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SPECTRUMCONFIG_DESCRIPTOR.index -> builder.spectrumConfig = deserializeSpectrumConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A spectrumConfig key missing from the input leaves that builder field unset.
    return builder.build()
}
