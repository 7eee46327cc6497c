// Stand-in for the outside service runtime: the base of service exceptions with their error metadata.
package aws.sdk.kotlin.runtime

import aws.smithy.kotlin.runtime.http.response.HttpResponse

open class ServiceException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause) {
    var errorCode: String? = null
    var errorMessage: String? = null
    var protocolResponse: HttpResponse? = null
}
