/*
 * A closed set of moderation payloads; Chat carries a list of stories.
 */
package quadalin.lovechat.feature.moderation

import quadalin.lovechat.model.entity.CommonChat

sealed class ModerationContent {
    class Chat(val chats: List<CommonChat>) : ModerationContent()
}
