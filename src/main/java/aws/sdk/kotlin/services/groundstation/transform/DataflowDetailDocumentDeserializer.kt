/*
 * Reads a DataflowDetail from JSON. Its destination and source objects are each decoded by their
 * own document deserializer, and each result is assigned to the builder.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.DataflowDetail
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDataflowDetailDocument(deserializer: Deserializer): DataflowDetail {
    val builder = DataflowDetail.Builder()
    val DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("destination"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATION_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }

    // Either key may be missing, which leaves that side unset. Unknown keys are skipped, so extra
    // members in the response do not break parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESTINATION_DESCRIPTOR.index -> builder.destination = deserializeDestinationDocument(deserializer)
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeSourceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
