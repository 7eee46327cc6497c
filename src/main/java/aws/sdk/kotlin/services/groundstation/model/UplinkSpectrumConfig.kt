/*
 * Uplink spectrum with only a center frequency; unlike SpectrumConfig, it has no bandwidth field.
 */
package aws.sdk.kotlin.services.groundstation.model

class UplinkSpectrumConfig private constructor(builder: Builder) {
    val centerFrequency: Frequency? = builder.centerFrequency

    class Builder {
        var centerFrequency: Frequency? = null

        fun build(): UplinkSpectrumConfig = UplinkSpectrumConfig(this)
    }
}
