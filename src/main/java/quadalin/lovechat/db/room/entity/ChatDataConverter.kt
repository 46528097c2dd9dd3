/*
 * Converts a chat's message list to and from a JSON string with Gson, so Room can store the list
 * in one text column.
 */
package quadalin.lovechat.db.room.entity

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ChatDataConverter {

    private val gson = Gson()

    @TypeConverter
    fun fromChatMessageList(chatMessage: List<ChatMessage>): String {
        // The TypeToken keeps the generic element type, which Gson needs to rebuild ChatMessage
        // objects rather than plain maps.
        val type = object : TypeToken<List<ChatMessage>>() {}.type
        return gson.toJson(chatMessage, type)
    }

    @TypeConverter
    fun toChatMessageList(chatMessageString: String): List<ChatMessage> {
        val type = object : TypeToken<List<ChatMessage>>() {}.type
        return gson.fromJson(chatMessageString, type)
    }
}
