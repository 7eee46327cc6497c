/*
 * Open base for this service's errors; the cause defaults to null and is passed on to
 * ServiceException.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.sdk.kotlin.runtime.ServiceException

open class GroundStationException(message: String?, cause: Throwable? = null) : ServiceException(message, cause)
