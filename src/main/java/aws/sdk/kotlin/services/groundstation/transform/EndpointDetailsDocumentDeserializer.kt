/*
 * Reads EndpointDetails from JSON. The only member handled is the nested endpoint object, which
 * deserializeDataflowEndpointDocument decodes; every other key is skipped.
 */
package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.EndpointDetails
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEndpointDetailsDocument(deserializer: Deserializer): EndpointDetails {
    val builder = EndpointDetails.Builder()
    val ENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("endpoint"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDPOINT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read through the same deserializer, so its fields are
                // consumed before the loop looks for the next key here.
                ENDPOINT_DESCRIPTOR.index -> builder.endpoint = deserializeDataflowEndpointDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
