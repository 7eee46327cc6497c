/*
 * Holds uplink spectrum settings and a target Eirp. The spectrum field is an UplinkSpectrumConfig,
 * which carries only a center frequency and no bandwidth.
 */
package aws.sdk.kotlin.services.groundstation.model

class AntennaUplinkConfig private constructor(builder: Builder) {
    val spectrumConfig: UplinkSpectrumConfig? = builder.spectrumConfig
    val targetEirp: Eirp? = builder.targetEirp

    class Builder {
        var spectrumConfig: UplinkSpectrumConfig? = null
        var targetEirp: Eirp? = null

        fun build(): AntennaUplinkConfig = AntennaUplinkConfig(this)
    }
}
