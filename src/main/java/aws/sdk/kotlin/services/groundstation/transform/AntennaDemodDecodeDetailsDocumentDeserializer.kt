/*
 * Reads an AntennaDemodDecodeDetails from a structured deserializer by matching JSON field names
 * to descriptors and filling a Builder.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.AntennaDemodDecodeDetails
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAntennaDemodDecodeDetailsDocument(deserializer: Deserializer): AntennaDemodDecodeDetails {
    val builder = AntennaDemodDecodeDetails.Builder()
    // The descriptors are local, so they are rebuilt on every call.
    val OUTPUTNODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("outputNode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OUTPUTNODE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null. Unknown fields are skipped, a missing
        // outputNode stays null, and a repeated one overwrites the earlier value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                OUTPUTNODE_DESCRIPTOR.index -> builder.outputNode = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
