/*
 * Reads one JSON object into S3RecordingDetails by walking its keys, filling the builder for the
 * two known keys and building once the object closes.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.S3RecordingDetails
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeS3RecordingDetailsDocument(deserializer: Deserializer): S3RecordingDetails {
    val builder = S3RecordingDetails.Builder()
    val BUCKETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketArn"))
    val KEYTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("keyTemplate"))
    // build numbers the fields in the order they are registered, and findNextFieldIndex returns
    // those same numbers for the branches below to match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETARN_DESCRIPTOR)
        field(KEYTEMPLATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BUCKETARN_DESCRIPTOR.index -> builder.bucketArn = deserializeString()
                KEYTEMPLATE_DESCRIPTOR.index -> builder.keyTemplate = deserializeString()
                // A null index means the object has closed, and any other unmatched key falls to
                // skipValue so that its value is consumed.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
