/*
 * Recording details: a bucket ARN and a key template string that is stored as given and never
 * expanded here.
 */
package aws.sdk.kotlin.services.groundstation.model

class S3RecordingDetails private constructor(builder: Builder) {
    val bucketArn: String? = builder.bucketArn
    val keyTemplate: String? = builder.keyTemplate

    class Builder {
        var bucketArn: String? = null
        var keyTemplate: String? = null

        fun build(): S3RecordingDetails = S3RecordingDetails(this)
    }
}
