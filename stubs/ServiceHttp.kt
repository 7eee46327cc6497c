// Stand-in for the outside service runtime: error metadata and a response's buffered payload.
package aws.sdk.kotlin.runtime.http

import aws.sdk.kotlin.runtime.ServiceException
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDetails
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse

fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, errorDetails: RestJsonErrorDetails?) {
    exception.protocolResponse = response
    exception.errorCode = errorDetails?.code
    exception.errorMessage = errorDetails?.message
}

@JvmName("setAseErrorMetadataOf")
fun ServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: RestJsonErrorDetails?) =
    setAseErrorMetadata(this, response, errorDetails)

fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    HttpResponse(status, headers, payload?.let { ByteArrayContent(it) } ?: HttpBody.Empty)
