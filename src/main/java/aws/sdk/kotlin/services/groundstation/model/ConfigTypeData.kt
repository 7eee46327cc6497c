/*
 * Closed union of the seven config payloads, each variant wrapping the model class of the same
 * name. The types are fully qualified because the nested names shadow them. Unlike ConfigDetails,
 * it has no unknown variant.
 */
package aws.sdk.kotlin.services.groundstation.model

sealed class ConfigTypeData {
    data class AntennaDownlinkConfig(val value: aws.sdk.kotlin.services.groundstation.model.AntennaDownlinkConfig) : ConfigTypeData()
    data class AntennaDownlinkDemodDecodeConfig(val value: aws.sdk.kotlin.services.groundstation.model.AntennaDownlinkDemodDecodeConfig) : ConfigTypeData()
    data class AntennaUplinkConfig(val value: aws.sdk.kotlin.services.groundstation.model.AntennaUplinkConfig) : ConfigTypeData()
    data class DataflowEndpointConfig(val value: aws.sdk.kotlin.services.groundstation.model.DataflowEndpointConfig) : ConfigTypeData()
    data class S3RecordingConfig(val value: aws.sdk.kotlin.services.groundstation.model.S3RecordingConfig) : ConfigTypeData()
    /**
     * Equality compares the wrapped TrackingConfig by reference, since that class has no equals
     * override.
     */
    data class TrackingConfig(val value: aws.sdk.kotlin.services.groundstation.model.TrackingConfig) : ConfigTypeData()
    data class UplinkEchoConfig(val value: aws.sdk.kotlin.services.groundstation.model.UplinkEchoConfig) : ConfigTypeData()
}
