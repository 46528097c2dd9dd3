/*
 * Formats a number in short form with a power-of-thousand suffix, and the fraction is cut off
 * first by toLong.
 */
package quadalin.arch.ext

import java.text.DecimalFormat

import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

fun Number.toCompactString(): String {
    val suffixes = charArrayOf(' ', 'k', 'M', 'B', 'T', 'P', 'E')
    val longValue = toLong()
    val numValue = longValue.toDouble()
    // For 1234567 the value is 6 and the base is 2, giving 1.2M. For 1500 the result is 1.5k.
    // Zero, values below 1000 and negative values take the grouped-digit branch, for example -5000
    // becomes -5,000.
    val value = floor(log10(numValue)).toInt()
    val base = value / 3
    return if (value >= 3 && base < suffixes.size) {
        DecimalFormat("#0.0").format(numValue / 10.0.pow((base * 3).toDouble())) + suffixes[base]
    } else {
        DecimalFormat("#,##0").format(longValue)
    }
}
