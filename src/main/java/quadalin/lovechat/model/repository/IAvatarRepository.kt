/*
 * Contract for loading the avatar list, implemented by AvatarRepository on top of the API.
 */
package quadalin.lovechat.model.repository

import quadalin.lovechat.model.entity.AvatarList

interface IAvatarRepository {

    suspend fun getAvatars(): AvatarList
}
