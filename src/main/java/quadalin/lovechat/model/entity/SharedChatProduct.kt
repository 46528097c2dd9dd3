/*
 * Serializable holder of a shared chat's fields, all nullable, which it turns into a display name
 * or into a string map for insertion.
 */
package quadalin.lovechat.model.entity

import androidx.room.Ignore
import quadalin.arch.mvvm.desc.StringDesc
import quadalin.arch.mvvm.desc.toRawStringDesc
import quadalin.arch.mvvm.desc.toResourceStringDesc
import quadalin.telefake.R
import java.io.Serializable

data class SharedChatProduct(
    val id: String? = null,
    val name: String? = null,
    val description: String? = null,
    val avatarUrl: String? = null,
    val firstName: String? = null,
    val json: String? = null
) : Serializable {

    /**
     * A null or empty name falls back to the maker_no_name resource string.
     */
    val nameFormatted: StringDesc get() = if (name.isNullOrEmpty()) {
        R.string.maker_no_name.toResourceStringDesc()
    } else {
        name.toRawStringDesc()
    }

    @Ignore
    fun toInsertHashMap(): HashMap<String, String?> {
        // Keys match the property names, and null fields keep their keys with null values.
        return hashMapOf(
            "id" to id,
            "name" to name,
            "description" to description,
            "firstName" to firstName,
            "avatarUrl" to avatarUrl,
            "json" to json
        )
    }

}
