/*
 * One listContacts reply: a nullable contact list and a nextToken string of the same type the
 * request accepts.
 */
package aws.sdk.kotlin.services.groundstation.model

class ListContactsResponse private constructor(builder: Builder) {
    val contactList: List<ContactData>? = builder.contactList
    val nextToken: String? = builder.nextToken

    class Builder {
        var contactList: List<ContactData>? = null
        var nextToken: String? = null

        fun build(): ListContactsResponse = ListContactsResponse(this)
    }
}
