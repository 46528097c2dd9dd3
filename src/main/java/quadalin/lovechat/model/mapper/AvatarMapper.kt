/*
 * Converts avatar network responses into domain entities; the list mapper runs the single-avatar
 * mapper on each element and keeps their order.
 */
package quadalin.lovechat.model.mapper

import quadalin.lovechat.model.entity.Avatar
import quadalin.lovechat.model.entity.AvatarList
import quadalin.lovechat.model.response.AvatarResponse
import quadalin.lovechat.model.response.AvatarsResponse

fun AvatarResponse.toAvatar() = Avatar(
    id = id,
    imageUrl = imageUrl,
    group = group
)

fun AvatarsResponse.toAvatarList() = AvatarList(
    avatars = this.avatars.map { it.toAvatar() })
