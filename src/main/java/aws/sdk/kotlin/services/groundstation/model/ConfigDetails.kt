/*
 * Closed union of three detail variants plus SdkUnknown, which carries no value. Each variant name
 * shadows the model class it wraps, hence the fully qualified types.
 */
package aws.sdk.kotlin.services.groundstation.model

sealed class ConfigDetails {
    data class AntennaDemodDecodeDetails(val value: aws.sdk.kotlin.services.groundstation.model.AntennaDemodDecodeDetails) : ConfigDetails()
    data class EndpointDetails(val value: aws.sdk.kotlin.services.groundstation.model.EndpointDetails) : ConfigDetails()
    data class S3RecordingDetails(val value: aws.sdk.kotlin.services.groundstation.model.S3RecordingDetails) : ConfigDetails()

    object SdkUnknown : ConfigDetails()
}
