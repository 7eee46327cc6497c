/*
 * Keeps demodulation settings as an unparsed JSON string; building performs no validation of it.
 */
package aws.sdk.kotlin.services.groundstation.model

class DemodulationConfig private constructor(builder: Builder) {
    val unvalidatedJson: String? = builder.unvalidatedJson

    class Builder {
        var unvalidatedJson: String? = null

        fun build(): DemodulationConfig = DemodulationConfig(this)
    }
}
