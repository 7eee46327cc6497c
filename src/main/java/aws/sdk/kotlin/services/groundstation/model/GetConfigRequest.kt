/*
 * Looks up one config by id together with its ConfigCapabilityType; Example fills both from the
 * CreateConfigResponse.
 */
package aws.sdk.kotlin.services.groundstation.model

class GetConfigRequest private constructor(builder: Builder) {
    val configId: String? = builder.configId
    val configType: ConfigCapabilityType? = builder.configType

    class Builder {
        var configId: String? = null
        var configType: ConfigCapabilityType? = null

        fun build(): GetConfigRequest = GetConfigRequest(this)
    }
}
