/*
 * Writes a TrackingConfig as an object with one autotrack key, which is left out when autotrack is
 * null.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.TrackingConfig
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeTrackingConfigDocument(serializer: Serializer, input: TrackingConfig) {
    val AUTOTRACK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("autotrack"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOTRACK_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is sent as its value string, the form that the deserializer maps back with
        // fromValue.
        input.autotrack?.let { field(AUTOTRACK_DESCRIPTOR, it.value) }
    }
}
