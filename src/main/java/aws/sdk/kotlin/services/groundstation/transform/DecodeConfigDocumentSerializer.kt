/*
 * Writes a DecodeConfig as a JSON object with one string member, unvalidatedJson.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.DecodeConfig
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeDecodeConfigDocument(serializer: Serializer, input: DecodeConfig) {
    val UNVALIDATEDJSON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("unvalidatedJson"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(UNVALIDATEDJSON_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The text is written as a JSON string value, not embedded as an object, and it is omitted
        // when null.
        input.unvalidatedJson?.let { field(UNVALIDATEDJSON_DESCRIPTOR, it) }
    }
}
