/*
 * Three criticality levels whose wire strings match their names; fromValue throws on any other
 * string.
 */
package aws.sdk.kotlin.services.groundstation.model

enum class Criticality(val value: String) {
    PREFERRED("PREFERRED"),
    REMOVED("REMOVED"),
    REQUIRED("REQUIRED");

    override fun toString(): String = value

    companion object {
        fun fromValue(value: String): Criticality = entries.first { it.value == value }
    }
}
