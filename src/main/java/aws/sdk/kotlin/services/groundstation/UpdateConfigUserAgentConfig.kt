/*
 * When called as a function on a UserAgent Config, this object assigns awsUserAgentMetadata to the
 * Config's staticMetadata.
 */
package aws.sdk.kotlin.services.groundstation

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object UpdateConfigUserAgentConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
