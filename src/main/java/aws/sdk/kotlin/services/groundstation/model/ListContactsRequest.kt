/*
 * Filters for listContacts: time window, status list, page size and nextToken, all nullable.
 * Example sets only the window and SCHEDULED plus COMPLETED, leaving maxResults and nextToken
 * null.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.time.Instant

class ListContactsRequest private constructor(builder: Builder) {
    val endTime: Instant? = builder.endTime
    val maxResults: Int? = builder.maxResults
    val nextToken: String? = builder.nextToken
    val startTime: Instant? = builder.startTime
    val statusList: List<ContactStatus>? = builder.statusList

    class Builder {
        var endTime: Instant? = null
        var maxResults: Int? = null
        var nextToken: String? = null
        var startTime: Instant? = null
        var statusList: List<ContactStatus>? = null

        fun build(): ListContactsRequest = ListContactsRequest(this)
    }
}
