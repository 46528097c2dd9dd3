/*
 * Null-safe Boolean defaults: null becomes false or true respectively.
 */
package quadalin.arch.ext

fun Boolean?.orFalse() = this ?: false
fun Boolean?.orTrue() = this ?: true
