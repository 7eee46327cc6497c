package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.DemodulationConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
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
                UNVALIDATEDJSON_DESCRIPTOR.index -> builder.unvalidatedJson = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
