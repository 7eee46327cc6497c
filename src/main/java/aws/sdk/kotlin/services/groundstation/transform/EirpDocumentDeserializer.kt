/*
 * Reads an Eirp measurement from JSON as a unit and a numeric value. An object with units and
 * value 20.5 sets both builder fields, and an unknown key is skipped.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.Eirp
import aws.sdk.kotlin.services.groundstation.model.EirpUnits
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEirpDocument(deserializer: Deserializer): Eirp {
    val builder = Eirp.Builder()
    val UNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("units"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(UNITS_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The units string is mapped through EirpUnits.fromValue; this is the reverse of
                // the .value written by serializeEirpDocument.
                UNITS_DESCRIPTOR.index -> builder.units = EirpUnits.fromValue(deserializeString())
                // value is read as a Double, and no range or unit-dependent check is applied here.
                VALUE_DESCRIPTOR.index -> builder.value = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
