// Stand-in for the outside HTTP runtime: methods, status, headers and bodies.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import java.util.TreeMap

enum class HttpMethod { GET, POST, PUT, DELETE }

data class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

abstract class HttpBody {
    object Empty : HttpBody()
}

suspend fun HttpBody.readAll(): ByteArray? = (this as? ByteArrayContent)?.bytes

class Headers {
    /**
     * One value per name here, whereas smithy-kotlin Headers keep a list of values per name.
     */
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    operator fun get(name: String): String? = values[name]

    operator fun set(name: String, value: String) {
        values[name] = value
    }

    fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }

    fun entries(): Set<Map.Entry<String, String>> = values.entries
}
