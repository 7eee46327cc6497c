/*
 * Wraps an optional SpectrumConfig; the private constructor means instances come only from
 * Builder.build, which takes the builder's values at that moment.
 */
package aws.sdk.kotlin.services.groundstation.model

class AntennaDownlinkConfig private constructor(builder: Builder) {
    val spectrumConfig: SpectrumConfig? = builder.spectrumConfig

    class Builder {
        var spectrumConfig: SpectrumConfig? = null

        fun build(): AntennaDownlinkConfig = AntennaDownlinkConfig(this)
    }
}
