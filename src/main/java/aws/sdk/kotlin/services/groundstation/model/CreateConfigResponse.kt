/*
 * Identifies a newly created config by ARN, id and type. Example feeds configType and configId
 * straight into its updateConfig and getConfig requests.
 */
package aws.sdk.kotlin.services.groundstation.model

class CreateConfigResponse private constructor(builder: Builder) {
    val configArn: String? = builder.configArn
    val configId: String? = builder.configId
    val configType: ConfigCapabilityType? = builder.configType

    class Builder {
        var configArn: String? = null
        var configId: String? = null
        var configType: ConfigCapabilityType? = null

        fun build(): CreateConfigResponse = CreateConfigResponse(this)
    }
}
