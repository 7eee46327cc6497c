/*
 * Writes a DataflowEndpointConfig as a JSON object with the dataflowEndpointName and
 * dataflowEndpointRegion keys, the same names the matching deserializer reads.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.DataflowEndpointConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeDataflowEndpointConfigDocument(serializer: Serializer, input: DataflowEndpointConfig) {
    val dataflowEndpointNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataflowEndpointName"))
    val dataflowEndpointRegionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataflowEndpointRegion"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(dataflowEndpointNameDescriptor)
        field(dataflowEndpointRegionDescriptor)
    }
    serializer.beginStruct(objDescriptor)
        .apply {
            // Each property is written only when it is non-null, so a config with neither value
            // set produces an empty object rather than null-valued keys.
            input.dataflowEndpointName?.let {
                field(dataflowEndpointNameDescriptor, it)
            }

            input.dataflowEndpointRegion?.let {
                field(dataflowEndpointRegionDescriptor, it)
            }
        }
        .endStruct()
}
