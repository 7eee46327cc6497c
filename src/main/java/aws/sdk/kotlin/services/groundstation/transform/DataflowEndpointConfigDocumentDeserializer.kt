/*
 * Reads a JSON object into a DataflowEndpointConfig by matching each key against two string field
 * descriptors and copying each matched value into a builder. The serializer in the next file
 * writes the same two JSON names, so the two functions stay symmetric.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.DataflowEndpointConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDataflowEndpointConfigDocument(deserializer: Deserializer): DataflowEndpointConfig {
    val builder = DataflowEndpointConfig.Builder()
    val dataflowEndpointNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataflowEndpointName"))
    val dataflowEndpointRegionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataflowEndpointRegion"))
    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(dataflowEndpointNameDescriptor)
    descriptorBuilder.field(dataflowEndpointRegionDescriptor)
    val objDescriptor = descriptorBuilder.build()
    // Loops until findNextFieldIndex returns null at the end of the object. Keys that match no
    // registered descriptor are skipped, so extra input fields are ignored rather than failing the
    // read.
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                dataflowEndpointNameDescriptor.index -> builder.dataflowEndpointName = deserializeString()
                dataflowEndpointRegionDescriptor.index -> builder.dataflowEndpointRegion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A key absent from the input leaves its builder property unset.
    return builder.build()
}
