/*
 * Writes an UplinkEchoConfig as an object with antennaUplinkConfigArn first and enabled second,
 * leaving out either one when it is null.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.UplinkEchoConfig
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeUplinkEchoConfigDocument(serializer: Serializer, input: UplinkEchoConfig) {
    val ANTENNAUPLINKCONFIGARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("antennaUplinkConfigArn"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANTENNAUPLINKCONFIGARN_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
    }

    // Keys come out in the order of these calls, and the test expects exactly
    // {"antennaUplinkConfigArn":"arn","enabled":true} nested under uplinkEchoConfig.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.antennaUplinkConfigArn?.let { field(ANTENNAUPLINKCONFIGARN_DESCRIPTOR, it) }
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
    }
}
