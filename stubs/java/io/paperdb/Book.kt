// A stand-in for Paper DB (io.paperdb), written from the app's calls for this project's builds and tests.
package io.paperdb

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.io.File
import java.util.Date

/**
 * Each key is one file holding the value as JSON beside its class name; a list also keeps the
 * class of its elements, so values come back with their own classes.
 */
class Book internal constructor(private val name: String) {

    // The folder of the latest Paper.init, looked up on each call.
    private val dir: File get() = File(Paper.root, name)

    private class Entry(val type: String?, val element: String?, val value: JsonElement)

    // Dates are kept to the millisecond, so a value read back equals the one written.
    private val gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, JsonSerializer<Date> { date, _, _ -> JsonPrimitive(date.time) })
        .registerTypeAdapter(Date::class.java, JsonDeserializer { json, _, _ -> Date(json.asLong) })
        .create()

    @Suppress("UNCHECKED_CAST")
    fun <T> read(key: String, defaultValue: T?): T? {
        val file = File(dir, key)
        if (!file.exists()) return defaultValue
        val entry = gson.fromJson(file.readText(), Entry::class.java)
        val type = when (entry.type) {
            null -> return null
            LIST -> if (entry.element == null) ArrayList::class.java
                else TypeToken.getParameterized(ArrayList::class.java, Class.forName(entry.element)).type
            else -> Class.forName(entry.type)
        }
        return gson.fromJson<Any>(entry.value, type) as T
    }

    fun write(key: String, value: Any?) {
        val type = if (value is List<*>) LIST else value?.javaClass?.name
        val element = (value as? List<*>)?.firstOrNull()?.javaClass?.name
        dir.mkdirs()
        File(dir, key).writeText(gson.toJson(Entry(type, element, gson.toJsonTree(value))))
    }

    fun delete(key: String) {
        File(dir, key).delete()
    }

    private companion object {
        const val LIST = "java.util.List"
    }
}
