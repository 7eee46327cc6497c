/*
 * Input to createConfig: a name, optional string tags and the payload as one ConfigTypeData
 * variant. All three stay null unless set on Builder.
 */
package aws.sdk.kotlin.services.groundstation.model

class CreateConfigRequest private constructor(builder: Builder) {
    val configData: ConfigTypeData? = builder.configData
    val name: String? = builder.name
    val tags: Map<String, String>? = builder.tags

    class Builder {
        var configData: ConfigTypeData? = null
        var name: String? = null
        var tags: Map<String, String>? = null

        fun build(): CreateConfigRequest = CreateConfigRequest(this)
    }
}
