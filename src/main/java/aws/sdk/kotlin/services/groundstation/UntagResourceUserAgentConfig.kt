/*
 * Sets a UserAgent Config's staticMetadata to the package-level awsUserAgentMetadata whenever this
 * object is called as a function.
 */
package aws.sdk.kotlin.services.groundstation

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object UntagResourceUserAgentConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
