/*
 * Reads a SpectrumConfig object whose two members are nested objects, each read by its own
 * document reader from the same deserializer.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.SpectrumConfig
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSpectrumConfigDocument(deserializer: Deserializer): SpectrumConfig {
    val builder = SpectrumConfig.Builder()
    val BANDWIDTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("bandwidth"))
    val CENTERFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("centerFrequency"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BANDWIDTH_DESCRIPTOR)
        field(CENTERFREQUENCY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Keys may come in any order: bandwidth goes to the FrequencyBandwidth reader and
                // centerFrequency to the Frequency reader, and a repeated key overwrites the
                // earlier value in the builder.
                BANDWIDTH_DESCRIPTOR.index -> builder.bandwidth = deserializeFrequencyBandwidthDocument(deserializer)
                CENTERFREQUENCY_DESCRIPTOR.index -> builder.centerFrequency = deserializeFrequencyDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
