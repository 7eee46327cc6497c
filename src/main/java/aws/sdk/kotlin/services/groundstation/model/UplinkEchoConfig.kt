/*
 * An uplink config ARN plus an enabled flag; enabled is a nullable Boolean, so unset differs from
 * false.
 */
package aws.sdk.kotlin.services.groundstation.model

class UplinkEchoConfig private constructor(builder: Builder) {
    val antennaUplinkConfigArn: String? = builder.antennaUplinkConfigArn
    val enabled: Boolean? = builder.enabled

    class Builder {
        var antennaUplinkConfigArn: String? = null
        var enabled: Boolean? = null

        fun build(): UplinkEchoConfig = UplinkEchoConfig(this)
    }
}
