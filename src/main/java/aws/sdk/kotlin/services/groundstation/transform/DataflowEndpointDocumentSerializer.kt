/*
 * Writes a DataflowEndpoint as a JSON object, as the inverse of
 * deserializeDataflowEndpointDocument, and omits any property that is null.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.DataflowEndpoint
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeDataflowEndpointDocument(serializer: Serializer, input: DataflowEndpoint) {
    val addressDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("address"))
    val mtuDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("mtu"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val statusDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(addressDescriptor)
        field(mtuDescriptor)
        field(nameDescriptor)
        field(statusDescriptor)
    }
    // Fields are written in the order name, address, status, mtu rather than in descriptor order.
    // The reader matches fields by key, so this order carries no meaning.
    serializer.beginStruct(objDescriptor)
        .apply {
            input.name?.let {
                field(nameDescriptor, it)
            }

            input.address?.let {
                // The address is handed to serializeSocketAddressDocument, which writes it as a
                // nested object under the address key.
                field(addressDescriptor, it, ::serializeSocketAddressDocument)
            }

            input.status?.let {
                // The status enum is written as its value string, which EndpointStatus.fromValue
                // turns back into the enum when the object is read.
                field(statusDescriptor, it.value)
            }

            input.mtu?.let {
                field(mtuDescriptor, it)
            }
        }
        .endStruct()
}
