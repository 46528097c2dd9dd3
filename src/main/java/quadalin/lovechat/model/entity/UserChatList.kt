/*
 * Holds a list of UserChat entries as one data class value.
 */
package quadalin.lovechat.model.entity

data class UserChatList(
    val list: List<UserChat>
)
