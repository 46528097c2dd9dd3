/*
 * Wraps profile API calls. Block and subscribe return the state flag from the response, and
 * follower and subscription lookups pair the server count with users mapped to the app model.
 * Profile loading merges the server profile with the locally stored liked-chat ids.
 */
package quadalin.lovechat.model.repository

import quadalin.lovechat.db.PaperDB
import quadalin.lovechat.model.api.ApiService
import quadalin.lovechat.model.entity.Profile
import quadalin.lovechat.model.entity.User
import quadalin.lovechat.model.mapper.toProfile
import quadalin.lovechat.model.mapper.toUser

class ProfileRepository(
    private val apiService: ApiService
): IProfileRepository {
    override suspend fun blockProfile(profileId: String): Boolean{
        val responseMsg = apiService.getBlockProfile(profileId)
        return responseMsg.isBlocked
    }

    override suspend fun subscribeToProfile(profileId: String): Boolean {
        val responseMsg = apiService.subscribeProfile(profileId)
        return responseMsg.isSubscribed
    }

    override suspend fun getFollowers(): Pair<Long, List<User>> {
        val response = apiService.getFollowers()
        return response.count to response.users.map { it.toUser() }
    }

    override suspend fun getSubscriptions(): Pair<Long, List<User>> {
        val response = apiService.getSubscriptions()
        return response.count to response.users.map { it.toUser() }
    }

    override suspend fun getProfile(id: String): Profile {
        // Liked ids are read from local storage before the network call and then passed to
        // toProfile.
        val likedChatId = PaperDB.likeChatList
        val response = apiService.getProfile(id)
        return response.toProfile(likedChatId)
    }
}
