/*
 * Holds one autotrack Criticality; Example builds it with PREFERRED and with REQUIRED.
 */
package aws.sdk.kotlin.services.groundstation.model

class TrackingConfig private constructor(builder: Builder) {
    val autotrack: Criticality? = builder.autotrack

    class Builder {
        var autotrack: Criticality? = null

        fun build(): TrackingConfig = TrackingConfig(this)
    }
}
