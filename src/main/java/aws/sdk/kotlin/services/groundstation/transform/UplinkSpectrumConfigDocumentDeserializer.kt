/*
 * Reads an UplinkSpectrumConfig object whose only known member, centerFrequency, is a nested
 * object read by the Frequency document reader.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.UplinkSpectrumConfig
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeUplinkSpectrumConfigDocument(deserializer: Deserializer): UplinkSpectrumConfig {
    val builder = UplinkSpectrumConfig.Builder()
    val CENTERFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("centerFrequency"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CENTERFREQUENCY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Unlike SpectrumConfig this type has no bandwidth, so a bandwidth key falls to
                // skipValue and is dropped.
                CENTERFREQUENCY_DESCRIPTOR.index -> builder.centerFrequency = deserializeFrequencyDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
