/*
 * Same wire strings as BandwidthUnits but a separate type; fromValue throws on anything except
 * "GHz", "MHz" or "kHz".
 */
package aws.sdk.kotlin.services.groundstation.model

enum class FrequencyUnits(val value: String) {
    GHZ("GHz"),
    MHZ("MHz"),
    KHZ("kHz");

    override fun toString(): String = value

    companion object {
        fun fromValue(value: String): FrequencyUnits = entries.first { it.value == value }
    }
}
