/*
 * Reads an UplinkEchoConfig object, taking antennaUplinkConfigArn as a string and enabled as a
 * JSON boolean and skipping any other key.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.UplinkEchoConfig
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeUplinkEchoConfigDocument(deserializer: Deserializer): UplinkEchoConfig {
    val builder = UplinkEchoConfig.Builder()
    // These names must match the serializer's exactly, because an unmatched key is skipped
    // silently rather than reported.
    val ANTENNAUPLINKCONFIGARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("antennaUplinkConfigArn"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANTENNAUPLINKCONFIGARN_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ANTENNAUPLINKCONFIGARN_DESCRIPTOR.index -> builder.antennaUplinkConfigArn = deserializeString()
                // A key missing from the payload is never assigned, so the builder keeps whatever
                // it started with for that member.
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
