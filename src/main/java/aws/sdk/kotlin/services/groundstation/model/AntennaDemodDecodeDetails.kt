/*
 * Immutable holder of one optional outputNode, set through Builder; build copies the builder's
 * current value once.
 */
package aws.sdk.kotlin.services.groundstation.model

class AntennaDemodDecodeDetails private constructor(builder: Builder) {
    val outputNode: String? = builder.outputNode

    class Builder {
        var outputNode: String? = null

        fun build(): AntennaDemodDecodeDetails = AntennaDemodDecodeDetails(this)
    }
}
