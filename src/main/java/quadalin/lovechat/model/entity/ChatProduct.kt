/*
 * Holds a chat product's data as an immutable, Serializable value whose properties are all
 * optional.
 */
package quadalin.lovechat.model.entity

import java.io.Serializable

data class ChatProduct(
    val id: Int? = null,
    val payId: String? = null,
    val name: String? = null,
    val description: String? = null,
    val category: String? = null,
    val avatarUrl: String? = null,
    val firstName: String? = null,
    val imageUrl: String? = null,
    val json: String? = null,
    val rating: Float? = 4.5f,
    @JvmField val isNew: Boolean = false,
    @JvmField val isHot: Boolean = false,
    @JvmField val isVisible: Boolean = false
) : Serializable
