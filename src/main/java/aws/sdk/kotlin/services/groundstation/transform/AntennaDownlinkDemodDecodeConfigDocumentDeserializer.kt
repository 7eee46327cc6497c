/*
 * Rebuilds an AntennaDownlinkDemodDecodeConfig from JSON. Each of its three nested objects goes to
 * its own document deserializer, and the result is assigned to the builder. A descriptor is only
 * matched in the loop if it is registered in OBJ_DESCRIPTOR, so a new member needs both a field
 * call and a when branch.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.AntennaDownlinkDemodDecodeConfig
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAntennaDownlinkDemodDecodeConfigDocument(deserializer: Deserializer): AntennaDownlinkDemodDecodeConfig {
    val builder = AntennaDownlinkDemodDecodeConfig.Builder()
    val DECODECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("decodeConfig"))
    val DEMODULATIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("demodulationConfig"))
    val SPECTRUMCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("spectrumConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DECODECONFIG_DESCRIPTOR)
        field(DEMODULATIONCONFIG_DESCRIPTOR)
        field(SPECTRUMCONFIG_DESCRIPTOR)
    }

    // Keys may arrive in any order because each one is matched by descriptor index. Unknown keys
    // are consumed with skipValue, which leaves the reader at the next key instead of inside an
    // unread value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DECODECONFIG_DESCRIPTOR.index -> builder.decodeConfig = deserializeDecodeConfigDocument(deserializer)
                DEMODULATIONCONFIG_DESCRIPTOR.index -> builder.demodulationConfig = deserializeDemodulationConfigDocument(deserializer)
                SPECTRUMCONFIG_DESCRIPTOR.index -> builder.spectrumConfig = deserializeSpectrumConfigDocument(deserializer)
                // null means the closing brace of the object was reached.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
