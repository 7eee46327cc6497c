/*
 * Reads an Elevation from JSON as an angle unit and a Double value. The unit key here is the
 * singular "unit", unlike the "units" key used by Eirp, Frequency and FrequencyBandwidth.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.AngleUnits
import aws.sdk.kotlin.services.groundstation.model.Elevation
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeElevationDocument(deserializer: Deserializer): Elevation {
    val builder = Elevation.Builder()
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("unit"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(UNIT_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The string is mapped through AngleUnits.fromValue before it is stored.
                UNIT_DESCRIPTOR.index -> builder.unit = AngleUnits.fromValue(deserializeString())
                // Read as a Double with no range check.
                VALUE_DESCRIPTOR.index -> builder.value = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
