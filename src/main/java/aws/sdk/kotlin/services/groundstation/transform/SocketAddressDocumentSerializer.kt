/*
 * Writes a SocketAddress as a JSON object with name as a string and port as a number, leaving out
 * either one when it is null.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.SocketAddress
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeSocketAddressDocument(serializer: Serializer, input: SocketAddress) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("port"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // port goes out as a JSON number, which is the kind that the matching deserializer reads
        // back with deserializeInt.
        input.port?.let { field(PORT_DESCRIPTOR, it) }
    }
}
