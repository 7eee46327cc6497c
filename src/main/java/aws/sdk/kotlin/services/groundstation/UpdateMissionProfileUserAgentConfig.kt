package aws.sdk.kotlin.services.groundstation

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

/**
 * All operations assign the same awsUserAgentMetadata value.
 */
internal object UpdateMissionProfileUserAgentConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
