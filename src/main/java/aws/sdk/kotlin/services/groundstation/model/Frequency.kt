/*
 * A Double value plus FrequencyUnits with no conversion, so 2.2 GHz and 2200 MHz each keep their
 * own number.
 */
package aws.sdk.kotlin.services.groundstation.model

class Frequency private constructor(builder: Builder) {
    val units: FrequencyUnits? = builder.units
    val value: Double? = builder.value

    class Builder {
        var units: FrequencyUnits? = null
        var value: Double? = null

        fun build(): Frequency = Frequency(this)
    }
}
