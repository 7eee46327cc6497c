// Stand-in for the outside HTTP runtime: percent-encoding of a path label.
package aws.smithy.kotlin.runtime.http.util

private const val UNRESERVED = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~"

fun String.encodeLabel(): String = toByteArray().joinToString("") { byte ->
    val char = (byte.toInt() and 0xff).toChar()
    if (char in UNRESERVED) char.toString() else "%%%02X".format(byte.toInt() and 0xff)
}
