/*
 * Full view of one contact: status, times, region, ground station, ARNs, tags, elevation and
 * dataflows. Every field is nullable and is copied from Builder when build runs.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.time.Instant

class DescribeContactResponse private constructor(builder: Builder) {
    val contactId: String? = builder.contactId
    val contactStatus: ContactStatus? = builder.contactStatus
    /**
     * Null is distinct from an empty list here, though Example prints 0 dataflows in both cases.
     */
    val dataflowList: List<DataflowDetail>? = builder.dataflowList
    val endTime: Instant? = builder.endTime
    /**
     * A plain string field of the response, separate from any exception a failed call raises.
     */
    val errorMessage: String? = builder.errorMessage
    val groundStation: String? = builder.groundStation
    /**
     * Pairs a Double value with AngleUnits, so the number only has meaning together with its unit.
     */
    val maximumElevation: Elevation? = builder.maximumElevation
    val missionProfileArn: String? = builder.missionProfileArn
    val postPassEndTime: Instant? = builder.postPassEndTime
    val prePassStartTime: Instant? = builder.prePassStartTime
    val region: String? = builder.region
    val satelliteArn: String? = builder.satelliteArn
    val startTime: Instant? = builder.startTime
    val tags: Map<String, String>? = builder.tags

    class Builder {
        var contactId: String? = null
        var contactStatus: ContactStatus? = null
        var dataflowList: List<DataflowDetail>? = null
        var endTime: Instant? = null
        var errorMessage: String? = null
        var groundStation: String? = null
        var maximumElevation: Elevation? = null
        var missionProfileArn: String? = null
        var postPassEndTime: Instant? = null
        var prePassStartTime: Instant? = null
        var region: String? = null
        var satelliteArn: String? = null
        var startTime: Instant? = null
        var tags: Map<String, String>? = null

        fun build(): DescribeContactResponse = DescribeContactResponse(this)
    }
}
