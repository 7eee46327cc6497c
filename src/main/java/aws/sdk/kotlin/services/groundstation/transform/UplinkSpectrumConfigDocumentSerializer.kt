/*
 * Writes an UplinkSpectrumConfig as an object with at most one key, centerFrequency, whose nested
 * object comes from serializeFrequencyDocument; with no centerFrequency set it writes {}.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.UplinkSpectrumConfig
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeUplinkSpectrumConfigDocument(serializer: Serializer, input: UplinkSpectrumConfig) {
    val CENTERFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("centerFrequency"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CENTERFREQUENCY_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.centerFrequency?.let { field(CENTERFREQUENCY_DESCRIPTOR, it, ::serializeFrequencyDocument) }
    }
}
