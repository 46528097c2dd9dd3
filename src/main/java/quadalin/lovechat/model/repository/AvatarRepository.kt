/*
 * Fetches the avatar list from the API and maps it to an AvatarList; errors from the call reach
 * the caller.
 */
package quadalin.lovechat.model.repository

import quadalin.lovechat.model.api.ApiService
import quadalin.lovechat.model.mapper.toAvatarList

class AvatarRepository(private val apiService: ApiService) : IAvatarRepository {

    override suspend fun getAvatars() = apiService.getAvatars().toAvatarList()
}
