/*
 * Applying this function object to a UserAgent Config replaces that Config's staticMetadata with
 * the package-level awsUserAgentMetadata.
 */
package aws.sdk.kotlin.services.groundstation

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object TagResourceUserAgentConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
