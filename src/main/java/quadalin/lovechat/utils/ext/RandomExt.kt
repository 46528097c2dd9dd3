/*
 * Builds a string by decoding ten bytes from java.util.Random as UTF-8.
 */
package quadalin.lovechat.utils.ext

import java.nio.charset.Charset
import java.util.Random

fun randomString(): String {
    val array = ByteArray(10)
    Random().nextBytes(array)
    return String(array, Charset.forName("UTF-8"))
}
