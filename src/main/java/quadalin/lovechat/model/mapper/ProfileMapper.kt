/*
 * Builds a Profile from its response by converting the user and each listed chat.
 */
package quadalin.lovechat.model.mapper

import quadalin.lovechat.feature.like.applyLikeStateToCommonChat
import quadalin.lovechat.model.entity.Profile
import quadalin.lovechat.model.response.ProfileResponse

/**
 * Every chat goes through applyLikeStateToCommonChat with the same likeChatList, so callers must
 * pass the like list they want applied.
 */
fun ProfileResponse.toProfile(likeChatList: List<String>): Profile =
    Profile(
        user = user.toUser(),
        chatCount = chatCount,
        chats = chats.map { it.toCommonChat().applyLikeStateToCommonChat(likeChatList) },
        isSubscribed = isSubscribed,
        isBlocked = isBlocked
    )
