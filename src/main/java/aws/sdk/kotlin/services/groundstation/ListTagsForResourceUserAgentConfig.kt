/*
 * Acts as a function that, given a UserAgent Config, sets its staticMetadata to the package-level
 * awsUserAgentMetadata value.
 */
package aws.sdk.kotlin.services.groundstation

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object ListTagsForResourceUserAgentConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
