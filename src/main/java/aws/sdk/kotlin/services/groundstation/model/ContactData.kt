/*
 * One contact in a listContacts result: id, status, start and end Instant, ground station, and the
 * satellite and mission profile ARNs. Every field is nullable and is fixed when Builder.build
 * runs.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.time.Instant

class ContactData private constructor(builder: Builder) {
    val contactId: String? = builder.contactId
    /**
     * String templates print this through ContactStatus.toString, which shows the wire value such
     * as "SCHEDULED".
     */
    val contactStatus: ContactStatus? = builder.contactStatus
    val endTime: Instant? = builder.endTime
    val groundStation: String? = builder.groundStation
    val missionProfileArn: String? = builder.missionProfileArn
    val satelliteArn: String? = builder.satelliteArn
    val startTime: Instant? = builder.startTime

    class Builder {
        var contactId: String? = null
        var contactStatus: ContactStatus? = null
        var endTime: Instant? = null
        var groundStation: String? = null
        var missionProfileArn: String? = null
        var satelliteArn: String? = null
        var startTime: Instant? = null

        fun build(): ContactData = ContactData(this)
    }
}
