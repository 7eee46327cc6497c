/*
 * Reads a DemodulationConfig whose single member, unvalidatedJson, is kept as a string. This has
 * the same shape and handling as the DecodeConfig reader, and unknown keys are skipped.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.DemodulationConfig
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDemodulationConfigDocument(deserializer: Deserializer): DemodulationConfig {
    val builder = DemodulationConfig.Builder()
    val UNVALIDATEDJSON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("unvalidatedJson"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(UNVALIDATEDJSON_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The member stays text; any JSON it contains is not decoded here.
                UNVALIDATEDJSON_DESCRIPTOR.index -> builder.unvalidatedJson = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
