/*
 * Input to updateConfig: the id and type of an existing config, plus a new name and
 * ConfigTypeData. Example resends the original data while changing only the name.
 */
package aws.sdk.kotlin.services.groundstation.model

class UpdateConfigRequest private constructor(builder: Builder) {
    val configData: ConfigTypeData? = builder.configData
    val configId: String? = builder.configId
    val configType: ConfigCapabilityType? = builder.configType
    val name: String? = builder.name

    class Builder {
        var configData: ConfigTypeData? = null
        var configId: String? = null
        var configType: ConfigCapabilityType? = null
        var name: String? = null

        fun build(): UpdateConfigRequest = UpdateConfigRequest(this)
    }
}
