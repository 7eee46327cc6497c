/*
 * Message-only GroundStationException; no cause can be supplied, so the cause stays null.
 */
package aws.sdk.kotlin.services.groundstation.model

class DependencyException(message: String?) : GroundStationException(message)
