/*
 * Receiving side of a DataflowDetail: config id and type, plus ConfigDetails, whose variant may be
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.groundstation.model

class Destination private constructor(builder: Builder) {
    val configDetails: ConfigDetails? = builder.configDetails
    val configId: String? = builder.configId
    val configType: ConfigCapabilityType? = builder.configType

    class Builder {
        var configDetails: ConfigDetails? = null
        var configId: String? = null
        var configType: ConfigCapabilityType? = null

        fun build(): Destination = Destination(this)
    }
}
