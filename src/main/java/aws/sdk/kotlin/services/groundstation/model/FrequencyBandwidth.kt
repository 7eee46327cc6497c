/*
 * Bandwidth as a Double in BandwidthUnits; the value is stored as given and never converted
 * between units.
 */
package aws.sdk.kotlin.services.groundstation.model

class FrequencyBandwidth private constructor(builder: Builder) {
    val units: BandwidthUnits? = builder.units
    val value: Double? = builder.value

    class Builder {
        var units: BandwidthUnits? = null
        var value: Double? = null

        fun build(): FrequencyBandwidth = FrequencyBandwidth(this)
    }
}
