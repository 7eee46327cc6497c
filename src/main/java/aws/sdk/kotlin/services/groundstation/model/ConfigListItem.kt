/*
 * Summary of one config: its ARN, id, ConfigCapabilityType and name, all optional and fixed at
 * build. Unlike GetConfigResponse, it carries no configData or tags.
 */
package aws.sdk.kotlin.services.groundstation.model

class ConfigListItem private constructor(builder: Builder) {
    val configArn: String? = builder.configArn
    val configId: String? = builder.configId
    val configType: ConfigCapabilityType? = builder.configType
    val name: String? = builder.name

    class Builder {
        var configArn: String? = null
        var configId: String? = null
        var configType: ConfigCapabilityType? = null
        var name: String? = null

        fun build(): ConfigListItem = ConfigListItem(this)
    }
}
