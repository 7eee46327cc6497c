/*
 * Groups optional decode, demodulation and spectrum settings, each null unless set on Builder.
 * build reads the builder at that moment. Changing the builder afterwards leaves instances already
 * built unchanged.
 */
package aws.sdk.kotlin.services.groundstation.model

class AntennaDownlinkDemodDecodeConfig private constructor(builder: Builder) {
    val decodeConfig: DecodeConfig? = builder.decodeConfig
    val demodulationConfig: DemodulationConfig? = builder.demodulationConfig
    val spectrumConfig: SpectrumConfig? = builder.spectrumConfig

    class Builder {
        var decodeConfig: DecodeConfig? = null
        var demodulationConfig: DemodulationConfig? = null
        var spectrumConfig: SpectrumConfig? = null

        fun build(): AntennaDownlinkDemodDecodeConfig = AntennaDownlinkDemodDecodeConfig(this)
    }
}
