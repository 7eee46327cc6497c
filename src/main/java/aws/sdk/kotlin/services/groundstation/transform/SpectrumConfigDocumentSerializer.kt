/*
 * Writes a SpectrumConfig as an object whose two members are nested objects produced by the
 * Frequency and FrequencyBandwidth document writers.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.SpectrumConfig
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeSpectrumConfigDocument(serializer: Serializer, input: SpectrumConfig) {
    val BANDWIDTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("bandwidth"))
    val CENTERFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("centerFrequency"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BANDWIDTH_DESCRIPTOR)
        field(CENTERFREQUENCY_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The function passed in writes the nested object under the member's key, and a null
        // member is omitted; the test round-trips 2200 MHz and 30 MHz this way and reads them back
        // unchanged.
        input.bandwidth?.let { field(BANDWIDTH_DESCRIPTOR, it, ::serializeFrequencyBandwidthDocument) }
        input.centerFrequency?.let { field(CENTERFREQUENCY_DESCRIPTOR, it, ::serializeFrequencyDocument) }
    }
}
