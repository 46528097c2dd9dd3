package quadalin.telefake.db.room.entity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures the generic type List<? extends ChatMessage> so Gson can serialize the list with its
 * element type.
 */
public final class ChatDataConverter$fromChatMessageList$type$1 extends TypeToken<List<? extends ChatMessage>> {
    ChatDataConverter$fromChatMessageList$type$1() {
    }
}
