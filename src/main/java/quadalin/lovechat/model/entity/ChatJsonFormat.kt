/*
 * A serializable chat snapshot holding an image URL, a name and a message list that defaults to
 * empty.
 */
package quadalin.lovechat.model.entity

import java.io.Serializable

data class ChatJsonFormat(
    val imageUrl: String,
    val name: String,
    val messages: List<ChatJsonFormatMessage> = emptyList()
) : Serializable
