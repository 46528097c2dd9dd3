/*
 * Serializes any value, null included, with a new default Gson instance.
 */
package quadalin.arch.ext

import com.google.gson.Gson

fun Any?.toJson(): String = Gson().toJson(this)
