/*
 * Bandwidth units keyed by case-sensitive wire strings: fromValue("kHz") gives KHZ, while
 * fromValue("KHZ") throws NoSuchElementException.
 */
package aws.sdk.kotlin.services.groundstation.model

enum class BandwidthUnits(val value: String) {
    GHZ("GHz"),
    MHZ("MHz"),
    KHZ("kHz");

    override fun toString(): String = value

    companion object {
        fun fromValue(value: String): BandwidthUnits = entries.first { it.value == value }
    }
}
