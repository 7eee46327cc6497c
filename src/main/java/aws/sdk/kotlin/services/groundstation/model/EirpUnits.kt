/*
 * Single-unit enum; fromValue accepts only "dBW", so "DBW" or "dbw" throws.
 */
package aws.sdk.kotlin.services.groundstation.model

enum class EirpUnits(val value: String) {
    DBW("dBW");

    override fun toString(): String = value

    companion object {
        fun fromValue(value: String): EirpUnits = entries.first { it.value == value }
    }
}
