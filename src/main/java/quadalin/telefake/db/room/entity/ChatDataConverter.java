package quadalin.telefake.db.room.entity;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns chat message lists into JSON text and back with one shared Gson instance. A TypeToken
 * subclass supplies the full generic list type that erasure would otherwise drop. Both methods
 * reject null input.
 */
public final class ChatDataConverter {
    private final Gson gson = new Gson();

    public final String fromChatMessageList(List<ChatMessage> chatMessage) {
        Intrinsics.checkNotNullParameter(chatMessage, "chatMessage");
        Type type = new ChatDataConverter$fromChatMessageList$type$1().getType();
        String json = gson.toJson(chatMessage, type);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(chatMessage, type)");
        return json;
    }

    public final List<ChatMessage> toChatMessageList(String chatMessageString) {
        Intrinsics.checkNotNullParameter(chatMessageString, "chatMessageString");
        Type type = new ChatDataConverter$toChatMessageList$type$1().getType();
        Object fromJson = gson.fromJson(chatMessageString, type);
        // A null result from Gson fails here instead of reaching the caller as a null list.
        Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(chatMessageString, type)");
        return (List) fromJson;
    }
}
