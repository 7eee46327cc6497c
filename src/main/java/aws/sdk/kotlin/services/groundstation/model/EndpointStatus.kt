/*
 * Endpoint states with lowercase wire strings: fromValue("created") returns CREATED, while
 * fromValue("CREATED") throws NoSuchElementException.
 */
package aws.sdk.kotlin.services.groundstation.model

enum class EndpointStatus(val value: String) {
    CREATED("created"),
    CREATING("creating"),
    DELETED("deleted"),
    DELETING("deleting"),
    FAILED("failed");

    override fun toString(): String = value

    companion object {
        fun fromValue(value: String): EndpointStatus = entries.first { it.value == value }
    }
}
