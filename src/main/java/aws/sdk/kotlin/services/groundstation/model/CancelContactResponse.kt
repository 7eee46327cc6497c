/*
 * Result of cancelContact, exposing only the contactId copied from its Builder at build time.
 */
package aws.sdk.kotlin.services.groundstation.model

class CancelContactResponse private constructor(builder: Builder) {
    val contactId: String? = builder.contactId

    class Builder {
        var contactId: String? = null

        fun build(): CancelContactResponse = CancelContactResponse(this)
    }
}
