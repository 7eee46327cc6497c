/*
 * Center frequency plus bandwidth, each a value with its own unit enum, so the two may use
 * different units.
 */
package aws.sdk.kotlin.services.groundstation.model

class SpectrumConfig private constructor(builder: Builder) {
    val bandwidth: FrequencyBandwidth? = builder.bandwidth
    val centerFrequency: Frequency? = builder.centerFrequency

    class Builder {
        var bandwidth: FrequencyBandwidth? = null
        var centerFrequency: Frequency? = null

        fun build(): SpectrumConfig = SpectrumConfig(this)
    }
}
