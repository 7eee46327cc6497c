/*
 * Message-only subtype; Example catches it when describing the id "no-such-contact".
 */
package aws.sdk.kotlin.services.groundstation.model

class ResourceNotFoundException(message: String?) : GroundStationException(message)
