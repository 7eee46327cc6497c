/*
 * Full stored config: ARN, id, type, name, tags and the payload as a ConfigTypeData variant.
 * Example casts configData to the tracking variant to read autotrack after updateConfig has
 * renamed it.
 */
package aws.sdk.kotlin.services.groundstation.model

class GetConfigResponse private constructor(builder: Builder) {
    val configArn: String? = builder.configArn
    val configData: ConfigTypeData? = builder.configData
    val configId: String? = builder.configId
    val configType: ConfigCapabilityType? = builder.configType
    val name: String? = builder.name
    val tags: Map<String, String>? = builder.tags

    class Builder {
        var configArn: String? = null
        var configData: ConfigTypeData? = null
        var configId: String? = null
        var configType: ConfigCapabilityType? = null
        var name: String? = null
        var tags: Map<String, String>? = null

        fun build(): GetConfigResponse = GetConfigResponse(this)
    }
}
