package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.FrequencyBandwidth
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Writes a FrequencyBandwidth as a JSON object with units and value, the reverse of
 * deserializeFrequencyBandwidthDocument.
 */
internal fun serializeFrequencyBandwidthDocument(serializer: Serializer, input: FrequencyBandwidth) {
    val UNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("units"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(UNITS_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // units goes out as its wire string through .value. Each member is omitted when null.
        input.units?.let { field(UNITS_DESCRIPTOR, it.value) }
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
    }
}
