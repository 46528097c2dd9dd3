/*
 * Checks whether an id is in the locally persisted liked-chat list.
 */
package quadalin.lovechat.model.repository

import quadalin.lovechat.db.PaperDB

fun isChatLiked(chatId: String) =
    PaperDB.likeChatList
        .any { it == chatId }
