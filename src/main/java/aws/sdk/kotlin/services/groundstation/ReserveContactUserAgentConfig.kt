/*
 * Invoked with a UserAgent Config, this object overwrites the Config's staticMetadata with the
 * package-level awsUserAgentMetadata.
 */
package aws.sdk.kotlin.services.groundstation

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object ReserveContactUserAgentConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
