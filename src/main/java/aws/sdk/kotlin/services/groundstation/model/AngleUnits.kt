/*
 * Angle units keyed by exact wire string; fromValue throws NoSuchElementException for anything
 * else, such as a lowercase spelling.
 */
package aws.sdk.kotlin.services.groundstation.model

enum class AngleUnits(val value: String) {
    DEGREE_ANGLE("DEGREE_ANGLE"),
    RADIAN("RADIAN");

    override fun toString(): String = value

    companion object {
        fun fromValue(value: String): AngleUnits = entries.first { it.value == value }
    }
}
