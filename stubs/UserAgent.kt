// Stand-in for the outside service runtime: writes the client's user agent on each request.
package aws.sdk.kotlin.runtime.http.middleware

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

class UserAgent(configure: (Config) -> Unit) {
    class Config {
        var staticMetadata: String? = null
    }

    private val metadata = Config().also(configure).staticMetadata

    fun install(request: HttpRequestBuilder) {
        metadata?.let { request.headers["User-Agent"] = it }
    }
}
