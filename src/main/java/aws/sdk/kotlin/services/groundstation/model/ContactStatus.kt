/*
 * Thirteen contact states whose wire strings equal their constant names, so toString and name
 * agree. fromValue matches exactly, so "scheduled" throws NoSuchElementException while "SCHEDULED"
 * returns SCHEDULED.
 */
package aws.sdk.kotlin.services.groundstation.model

enum class ContactStatus(val value: String) {
    AVAILABLE("AVAILABLE"),
    AWS_CANCELLED("AWS_CANCELLED"),
    AWS_FAILED("AWS_FAILED"),
    CANCELLED("CANCELLED"),
    CANCELLING("CANCELLING"),
    COMPLETED("COMPLETED"),
    FAILED("FAILED"),
    FAILED_TO_SCHEDULE("FAILED_TO_SCHEDULE"),
    PASS("PASS"),
    POSTPASS("POSTPASS"),
    PREPASS("PREPASS"),
    SCHEDULED("SCHEDULED"),
    SCHEDULING("SCHEDULING");

    override fun toString(): String = value

    companion object {
        fun fromValue(value: String): ContactStatus = entries.first { it.value == value }
    }
}
