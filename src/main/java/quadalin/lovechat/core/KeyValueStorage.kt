/*
 * Persists one bearer token in SharedPreferences; a missing entry reads back as null.
 */
package quadalin.lovechat.core

import android.content.SharedPreferences

class KeyValueStorage(private val sharedPreferences: SharedPreferences) {

    var bearerToken: String?
        get() = sharedPreferences.getString("bearerToken", null)
        set(value) {
            // apply() writes asynchronously, and putString with null removes the key.
            sharedPreferences.edit().putString("bearerToken", value).apply()
        }

}
