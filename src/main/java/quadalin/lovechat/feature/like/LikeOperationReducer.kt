/*
 * Extensions for four chat types, each returning new values rather than changing the input. The
 * applyLikeState functions set isLiked on one chat from a list of liked ids. The applyLike
 * functions apply one LikeOperation to a list by adjusting the count and flag of the matching
 * chat.
 */
package quadalin.lovechat.feature.like

import quadalin.lovechat.model.entity.CatalogChat
import quadalin.lovechat.model.entity.CommonChat
import quadalin.lovechat.model.entity.SandboxChat
import quadalin.lovechat.model.entity.UserChat

fun CatalogChat.applyLikeStateToCatalogChat(idList: List<String>): CatalogChat {
    // isLiked becomes true only if the chat's id appears in idList, so an empty list clears it.
    return copy(
        isLiked = idList.any { it == id }
    )
}

/**
 * Same rule as for CatalogChat.
 */
fun CommonChat.applyLikeStateToCommonChat(idList: List<String>): CommonChat {
    return copy(
        isLiked = idList.any { it == id }
    )
}

fun SandboxChat.applyLikeStateToSandboxChat(idList: List<String>): SandboxChat {
    return copy(
        isLiked = idList.any { it == id }
    )
}

fun UserChat.applyLikeStateToUserChat(idList: List<String>): UserChat {
    return copy(
        isLiked = idList.any { it == id }
    )
}

fun List<CatalogChat>.applyLikeToCatalogChats(like: LikeOperation): List<CatalogChat> {
    return map {
        // Chats with other ids are returned unchanged, and every chat sharing the id is updated.
        if (it.id != like.chatId) return@map it
        // Example: likes 5 with PLUS gives 6 and isLiked true, while MINUS gives 4 and isLiked
        // false.
        it.copy(
            likes = it.likes + if (like.operation.isPlus()) 1 else -1,
            isLiked = like.operation.isPlus()
        )
    }
}

/**
 * Same update as for CatalogChat lists, applied to CommonChat.
 */
fun List<CommonChat>.applyLikeToCommonChats(like: LikeOperation): List<CommonChat> {
    return map {
        if (it.id != like.chatId) return@map it
        it.copy(
            likes = it.likes + if (like.operation.isPlus()) 1 else -1,
            isLiked = like.operation.isPlus()
        )
    }
}

/**
 * Same update as for CatalogChat lists, applied to SandboxChat.
 */
fun List<SandboxChat>.applyLikeToSandboxChats(like: LikeOperation): List<SandboxChat> {
    return map {
        if (it.id != like.chatId) return@map it
        it.copy(
            likes = it.likes + if (like.operation.isPlus()) 1 else -1,
            isLiked = like.operation.isPlus()
        )
    }
}

/**
 * Same update as for CatalogChat lists, applied to UserChat.
 */
fun List<UserChat>.applyLikeToUserChats(like: LikeOperation): List<UserChat> {
    return map {
        if (it.id != like.chatId) return@map it
        it.copy(
            likes = it.likes + if (like.operation.isPlus()) 1 else -1,
            isLiked = like.operation.isPlus()
        )
    }
}
