/*
 * Message-only GroundStationException subtype; its cause is always null.
 */
package aws.sdk.kotlin.services.groundstation.model

class ResourceLimitExceededException(message: String?) : GroundStationException(message)
