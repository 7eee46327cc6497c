/*
 * GroundStationException subtype built from a message alone, with a null cause.
 */
package aws.sdk.kotlin.services.groundstation.model

class InvalidParameterException(message: String?) : GroundStationException(message)
