/*
 * Config kinds whose wire strings are lowercase and hyphenated, so toString yields e.g.
 * "antenna-downlink-demod-decode". fromValue accepts only those exact spellings and throws
 * NoSuchElementException for "TRACKING".
 */
package aws.sdk.kotlin.services.groundstation.model

enum class ConfigCapabilityType(val value: String) {
    ANTENNA_DOWNLINK("antenna-downlink"),
    ANTENNA_DOWNLINK_DEMOD_DECODE("antenna-downlink-demod-decode"),
    ANTENNA_UPLINK("antenna-uplink"),
    DATAFLOW_ENDPOINT("dataflow-endpoint"),
    TRACKING("tracking"),
    UPLINK_ECHO("uplink-echo"),
    S3_RECORDING("s3-recording");

    override fun toString(): String = value

    companion object {
        fun fromValue(value: String): ConfigCapabilityType = entries.first { it.value == value }
    }
}
