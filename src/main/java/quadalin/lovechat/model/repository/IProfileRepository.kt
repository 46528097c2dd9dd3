/*
 * Declares suspending profile calls; block and subscribe return a Boolean flag, while followers
 * and subscriptions return a count paired with users.
 */
package quadalin.lovechat.model.repository

import quadalin.lovechat.model.entity.Profile
import quadalin.lovechat.model.entity.User

interface IProfileRepository {
    suspend fun blockProfile(profileId: String): Boolean
    suspend fun subscribeToProfile(profileId: String): Boolean
    suspend fun getFollowers(): Pair<Long, List<User>>
    suspend fun getSubscriptions(): Pair<Long, List<User>>
    suspend fun getProfile(id: String): Profile
}
