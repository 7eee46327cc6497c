/*
 * Reads a TrackingConfig object, turning its autotrack string into a Criticality and skipping any
 * other key.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.Criticality
import aws.sdk.kotlin.services.groundstation.model.TrackingConfig
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTrackingConfigDocument(deserializer: Deserializer): TrackingConfig {
    val builder = TrackingConfig.Builder()
    val AUTOTRACK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("autotrack"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOTRACK_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Criticality.fromValue reverses the .value that the serializer writes, which is
                // how the updateConfig test gets REQUIRED back after sending it.
                AUTOTRACK_DESCRIPTOR.index -> builder.autotrack = Criticality.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
