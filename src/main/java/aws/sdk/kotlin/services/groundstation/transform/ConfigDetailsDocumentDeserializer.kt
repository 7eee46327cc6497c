/*
 * Reads the ConfigDetails union from a JSON object whose key selects the variant. Each known key's
 * value is read by that member's own document deserializer and wrapped in the matching
 * ConfigDetails case. An unknown key yields SdkUnknown.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.ConfigDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeConfigDetailsDocument(deserializer: Deserializer): ConfigDetails {
    // value stays null until a field is seen; if the object holds several keys, the last one read
    // wins.
    var value: ConfigDetails? = null
    val ANTENNADEMODDECODEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("antennaDemodDecodeDetails"))
    val ENDPOINTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("endpointDetails"))
    val S3RECORDINGDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3RecordingDetails"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANTENNADEMODDECODEDETAILS_DESCRIPTOR)
        field(ENDPOINTDETAILS_DESCRIPTOR)
        field(S3RECORDINGDETAILS_DESCRIPTOR)
    }
        
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The nested document is read from the same deserializer, which is positioned at
                // this field's value.
                ANTENNADEMODDECODEDETAILS_DESCRIPTOR.index -> value = ConfigDetails.AntennaDemodDecodeDetails(deserializeAntennaDemodDecodeDetailsDocument(deserializer))
                ENDPOINTDETAILS_DESCRIPTOR.index -> value = ConfigDetails.EndpointDetails(deserializeEndpointDetailsDocument(deserializer))
                S3RECORDINGDETAILS_DESCRIPTOR.index -> value = ConfigDetails.S3RecordingDetails(deserializeS3RecordingDetailsDocument(deserializer))
                null -> break@loop
                else -> {
                    // An unrecognised key sets SdkUnknown instead of failing, and skipValue moves
                    // the reader past its value.
                    value = ConfigDetails.SdkUnknown
                    skipValue()
                }
            }
        }
    }

    // An empty object {} leaves value null, which becomes a DeserializationException.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: ConfigDetails")
}
