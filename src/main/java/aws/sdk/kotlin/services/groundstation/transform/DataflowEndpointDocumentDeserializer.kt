/*
 * Reads a JSON object into a DataflowEndpoint by dispatching on the field index: name as a string,
 * mtu as an int, status through EndpointStatus.fromValue, and address as a nested object through
 * deserializeSocketAddressDocument. Unknown keys are skipped, and the loop ends when the object
 * closes.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.DataflowEndpoint
import aws.sdk.kotlin.services.groundstation.model.EndpointStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDataflowEndpointDocument(deserializer: Deserializer): DataflowEndpoint {
    val builder = DataflowEndpoint.Builder()
    val addressDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("address"))
    val mtuDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("mtu"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val statusDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(addressDescriptor)
    descriptorBuilder.field(mtuDescriptor)
    descriptorBuilder.field(nameDescriptor)
    descriptorBuilder.field(statusDescriptor)
    val objDescriptor = descriptorBuilder.build()
    // All four descriptors must be registered before this block, because the when branches compare
    // against the indices the descriptors receive from the builder.
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader takes the same deserializer, so it consumes the address object
                // from the current stream position before the loop resumes.
                addressDescriptor.index -> builder.address = deserializeSocketAddressDocument(deserializer)
                mtuDescriptor.index -> builder.mtu = deserializeInt()
                nameDescriptor.index -> builder.name = deserializeString()
                statusDescriptor.index -> builder.status = EndpointStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
