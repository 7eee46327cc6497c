/*
 * Pairs a Double value with EirpUnits, whose only constant is DBW; either field may be null.
 */
package aws.sdk.kotlin.services.groundstation.model

class Eirp private constructor(builder: Builder) {
    val units: EirpUnits? = builder.units
    val value: Double? = builder.value

    class Builder {
        var units: EirpUnits? = null
        var value: Double? = null

        fun build(): Eirp = Eirp(this)
    }
}
