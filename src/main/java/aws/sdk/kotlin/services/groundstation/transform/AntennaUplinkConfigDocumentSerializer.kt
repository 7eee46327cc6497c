/*
 * Writes an AntennaUplinkConfig as JSON. spectrumConfig goes through
 * serializeUplinkSpectrumConfigDocument and targetEirp goes through serializeEirpDocument,
 * mirroring deserializeAntennaUplinkConfigDocument.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.AntennaUplinkConfig
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeAntennaUplinkConfigDocument(serializer: Serializer, input: AntennaUplinkConfig) {
    val SPECTRUMCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("spectrumConfig"))
    val TARGETEIRP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("targetEirp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SPECTRUMCONFIG_DESCRIPTOR)
        field(TARGETEIRP_DESCRIPTOR)
    }

    // Null members are left out, so the receiver sees a missing key rather than a null value.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.spectrumConfig?.let { field(SPECTRUMCONFIG_DESCRIPTOR, it, ::serializeUplinkSpectrumConfigDocument) }
        input.targetEirp?.let { field(TARGETEIRP_DESCRIPTOR, it, ::serializeEirpDocument) }
    }
}
