/*
 * Stores chats received from the server in the local Room tables, and puts adding a chat behind a
 * dialog and reward step. unlockChat saves the chat at once when isSettingEnabled is true.
 * Otherwise the dialog's positive button hands onRewarded a continuation that saves the chat and
 * then calls onSuccess. clearChatTables empties the same three tables that saveChatToDatabase
 * writes to.
 */
package quadalin.lovechat.feature.chats

import android.content.Context
import com.google.gson.Gson
import quadalin.arch.ext.showAlertDialog
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.db.room.AppDatabase
import quadalin.lovechat.db.room.entity.AnimationChat
import quadalin.lovechat.db.room.entity.Chat
import quadalin.lovechat.db.room.entity.InstallHistory
import quadalin.lovechat.feature.settings.isSettingEnabled
import quadalin.lovechat.model.entity.ServerChat
import quadalin.telefake.R

fun clearChatTables() {
    val appDatabase = AppComponent.instance.appDatabase
    appDatabase.chatDao.removeAll()
    appDatabase.installHistoryDao.removeAll()
    appDatabase.animationChatDao.removeAll()
}

fun AppDatabase.saveChatToDatabase(chat: Chat, serverChat: ServerChat) {
    // The generated local id returned by insert is the key that links the install history and
    // animation rows to this chat.
    val chatId = chatDao.insert(chat)

    installHistoryDao.insert(InstallHistory(chatId, serverChat.id))

    // An AnimationChat row is written only when the server chat carries an animation.
    serverChat.animation?.let { serverAnimation ->
        animationChatDao.insert(AnimationChat(chatId, serverAnimation))
    }
}

fun Context.unlockChat(
    serverChat: ServerChat,
    onRewarded: (() -> Unit) -> Unit,
    onSuccess: () -> Unit
) {
    if (isSettingEnabled()) {
        insertChatAndRun(serverChat) {
            onSuccess()
        }
    } else {
        val title = getString(R.string.add_for_free_title)
        showAlertDialog(
            message = getString(R.string.add_for_free_description),
            title = title,
            positiveRes = R.string.common_next,
            positiveAction = {
                onRewarded {
                    // The save happens only if the caller invokes the continuation it was given;
                    // if it does not, nothing is stored and onSuccess never runs.
                    insertChatAndRun(serverChat) {
                        onSuccess()
                    }
                }
            }
        )
    }
}

private fun insertChatAndRun(chat: ServerChat, function: () -> Unit) {
    try {
        val gson = Gson()
        // The server chat's chat field holds the JSON for a Chat entity.
        val chatToSave = gson.fromJson(chat.chat, Chat::class.java)

        val appDatabase: AppDatabase = AppComponent.instance.appDatabase
        // A null parse result throws here, and the catch below absorbs it.
        appDatabase.saveChatToDatabase(chatToSave!!, chat)

        // This runs only after every insert has succeeded. Any exception skips it, so the caller's
        // onSuccess is not called.
        function()
    } catch (e: Exception) {
        // A chat that cannot be parsed or saved is ignored
    }
}
