package quadalin.telefake.db.room.entity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures List<? extends ChatMessage> so Gson parses each JSON element as a ChatMessage.
 */
public final class ChatDataConverter$toChatMessageList$type$1 extends TypeToken<List<? extends ChatMessage>> {
    ChatDataConverter$toChatMessageList$type$1() {
    }
}
