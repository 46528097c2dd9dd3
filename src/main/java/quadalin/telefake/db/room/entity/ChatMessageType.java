package quadalin.telefake.db.room.entity;

/**
 * Kinds of chat message, used by the chat screen to pick sounds and display calls.
 */
public enum ChatMessageType {
    OUTGOING,
    INCOMING,
    SYSTEM
}
