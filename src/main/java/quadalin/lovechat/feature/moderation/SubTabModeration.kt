/*
 * Defines the moderation sub-tabs, each with a resource title; only NEW_CHATS exists.
 */
package quadalin.lovechat.feature.moderation

import quadalin.arch.mvvm.desc.StringDesc
import quadalin.arch.mvvm.desc.toResourceStringDesc
import quadalin.telefake.R

enum class SubTabModeration(val title: StringDesc) {

    NEW_CHATS(R.string.moderation_new_chats.toResourceStringDesc())

}
