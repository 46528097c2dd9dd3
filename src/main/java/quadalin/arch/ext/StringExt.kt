package quadalin.arch.ext

import java.util.Random

/**
 * Builds a string of lowercase letters and digits, each picked uniformly from 36 characters. A
 * size of 0 yields an empty string.
 */
fun randomString(sizeOfRandomString: Int): String {
    val scope = "0123456789qwertyuiopasdfghjklzxcvbnm"
    val random = Random()
    val sb = StringBuilder(sizeOfRandomString)
    for (i in 0 until sizeOfRandomString)
        sb.append(scope[random.nextInt(36)])
    return sb.toString()
}

/**
 * Gives the fallback text when the receiver is null.
 */
fun String?.orDefault(value: String) = this ?: value
