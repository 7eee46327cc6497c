/*
 * Static user-agent metadata that the client's default call configuration attaches to requests.
 */
package aws.sdk.kotlin.services.groundstation

internal val awsUserAgentMetadata = "groundstation-kotlin/0.1.0"
