package quadalin.lovechat.feature.like

import quadalin.lovechat.model.entity.CatalogChat
import quadalin.lovechat.model.entity.CommonChat
import quadalin.lovechat.model.entity.SandboxChat
import quadalin.lovechat.model.entity.UserChat

/**
 * Only isLiked is recomputed; the like count is untouched. An empty list clears the flag, and
 * duplicate ids have no extra effect.
 */
fun CatalogChat.applyLikes(idList: List<String>): CatalogChat {
    return copy(
        isLiked = idList.any { it == id }
    )
}

fun CommonChat.applyLikes(idList: List<String>): CommonChat {
    return copy(
        isLiked = idList.any { it == id }
    )
}

fun SandboxChat.applyLikes(idList: List<String>): SandboxChat {
    return copy(
        isLiked = idList.any { it == id }
    )
}

fun UserChat.applyLikes(idList: List<String>): UserChat {
    return copy(
        isLiked = idList.any { it == id }
    )
}

/**
 * JvmName is needed because the four overloads erase to the same JVM signature on List.
 */
@JvmName("applyLikeOperationToCatalogChats")
fun List<CatalogChat>.applyLike(like: LikeOperation): List<CatalogChat> {
    return map {
        // Chats with another id are returned as the same instance.
        if (it.id != like.chatId) return@map it
        // Every chat with a matching id is changed. The count is not bounded: MINUS at 0 gives -1,
        // and two PLUS operations add 2 while isLiked stays true.
        it.copy(
            likes = it.likes + if (like.operation.isPlus()) 1 else -1,
            isLiked = like.operation.isPlus()
        )
    }
}

@JvmName("applyLikeOperationToCommonChats")
fun List<CommonChat>.applyLike(like: LikeOperation): List<CommonChat> {
    return map {
        if (it.id != like.chatId) return@map it
        it.copy(
            likes = it.likes + if (like.operation.isPlus()) 1 else -1,
            isLiked = like.operation.isPlus()
        )
    }
}

@JvmName("applyLikeOperationToSandboxChats")
fun List<SandboxChat>.applyLike(like: LikeOperation): List<SandboxChat> {
    return map {
        if (it.id != like.chatId) return@map it
        it.copy(
            likes = it.likes + if (like.operation.isPlus()) 1 else -1,
            isLiked = like.operation.isPlus()
        )
    }
}

@JvmName("applyLikeOperationToUserChats")
fun List<UserChat>.applyLike(like: LikeOperation): List<UserChat> {
    return map {
        if (it.id != like.chatId) return@map it
        it.copy(
            likes = it.likes + if (like.operation.isPlus()) 1 else -1,
            isLiked = like.operation.isPlus()
        )
    }
}
