/*
 * Pairs a bucket ARN with a role ARN as two optional strings, set independently through Builder.
 */
package aws.sdk.kotlin.services.groundstation.model

class S3RecordingConfig private constructor(builder: Builder) {
    val bucketArn: String? = builder.bucketArn
    val roleArn: String? = builder.roleArn

    class Builder {
        var bucketArn: String? = null
        var roleArn: String? = null

        fun build(): S3RecordingConfig = S3RecordingConfig(this)
    }
}
