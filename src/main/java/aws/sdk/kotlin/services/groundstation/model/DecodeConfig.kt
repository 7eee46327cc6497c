/*
 * Holds decode settings as a raw JSON string that this class never parses or checks.
 */
package aws.sdk.kotlin.services.groundstation.model

class DecodeConfig private constructor(builder: Builder) {
    val unvalidatedJson: String? = builder.unvalidatedJson

    class Builder {
        var unvalidatedJson: String? = null

        fun build(): DecodeConfig = DecodeConfig(this)
    }
}
