/*
 * Reads an S3RecordingConfig from JSON with two string members, bucketArn and roleArn, each copied
 * into the builder as received. Keys outside these two are skipped.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.S3RecordingConfig
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeS3RecordingConfigDocument(deserializer: Deserializer): S3RecordingConfig {
    val builder = S3RecordingConfig.Builder()
    val BUCKETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketArn"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETARN_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both values are plain strings, and their format is not checked here.
                BUCKETARN_DESCRIPTOR.index -> builder.bucketArn = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A member missing from the input stays unset on the builder, so a partial object still
    // builds.
    return builder.build()
}
