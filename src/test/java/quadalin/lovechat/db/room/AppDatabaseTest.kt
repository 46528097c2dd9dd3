/*
 * Writes through each DAO and reads the rows back to check keys, order, replacement and deletion.
 */
package quadalin.lovechat.db.room

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.db.room.entity.AnimationChat
import quadalin.lovechat.db.room.entity.Chat
import quadalin.lovechat.db.room.entity.ChatMessage
import quadalin.lovechat.db.room.entity.InstallHistory

/**
 * The hand-written Room classes against the schema of the entities, on the database RoomModule
 * builds.
 */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    /**
     * This is the instance the graph gives the app, so the tests run on RoomModule's setup.
     */
    private val database = AppComponent.instance.appDatabase

    @Test
    fun chatsAreStoredReadAndDeleted() {
        val chats = database.chatDao
        val messages = listOf(ChatMessage("Hi", 1), ChatMessage("Hello", 0))
        // An id of 0 lets the database assign the key. insert returns that key, and the later
        // lookups depend on it.
        val first = chats.insert(Chat(0, "image", "Anna", 1, messages))
        val second = chats.insert(Chat(0, "image", "Mark"))
        assertNotEquals(first, second)
        // Rows come back in insertion order.
        assertEquals(listOf("Anna", "Mark"), chats.getChatList().map { it.name })
        // getLast gives the newest row; the equality check shows that the omitted fields read back
        // as the constructor defaults.
        assertEquals(Chat(second, "image", "Mark"), chats.getLast())

        // update matches on id and rewrites both the messages and the index.
        chats.update(Chat(first, "image", "Anna", 0, messages))
        assertEquals(messages, chats.getChatList().first { it.id == first }.messages)
        assertEquals(0, chats.getChatList().first { it.id == first }.currentMessageIndex)

        chats.deleteById(second)
        assertEquals(listOf(first), chats.getChatList().map { it.id })
        chats.removeAll()
        // After removeAll the table is empty and getLast gives null.
        assertNull(chats.getLast())
    }

    @Test
    fun installHistoryAndAnimationAreKeyedByLocalChat() {
        database.installHistoryDao.insert(InstallHistory(7, "server-1"))
        database.installHistoryDao.insert(InstallHistory(7, "server-2"))
        // A second insert for local chat 7 replaces the first, so the local chat id acts as the
        // key.
        assertEquals("server-2", database.installHistoryDao.getByLocalChatId(7)?.serverChatId)
        database.installHistoryDao.deleteByLocalChatId(7)
        assertNull(database.installHistoryDao.getByLocalChatId(7))

        // Reads the table with raw SQL, so the check does not depend on a DAO read method.
        fun animations() = database.openHelper.readableDatabase.query("SELECT localChatId, animation FROM AnimationChat").use {
            generateSequence { if (it.moveToNext()) it.getLong(0) to it.getString(1) else null }.toList()
        }
        database.animationChatDao.insert(AnimationChat(7, "hearts.json"))
        database.animationChatDao.insert(AnimationChat(7, "stars.json"))
        database.animationChatDao.insert(AnimationChat(8, "hearts.json"))
        // Chat 7 keeps only stars.json, from the later insert; chat 8 is untouched.
        assertEquals(listOf(7L to "stars.json", 8L to "hearts.json"), animations())
        database.animationChatDao.deleteByLocalChatId(7)
        assertEquals(listOf(8L to "hearts.json"), animations())
        database.animationChatDao.removeAll()
        assertEquals(emptyList<Pair<Long, String>>(), animations())
    }
}
