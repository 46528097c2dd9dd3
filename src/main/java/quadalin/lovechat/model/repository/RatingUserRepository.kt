/*
 * Loads rating users from the API by passing the rating type's nomination and mapping the response
 * into rating-user models.
 */
package quadalin.lovechat.model.repository

import quadalin.lovechat.feature.more.rating.UserRatingType
import quadalin.lovechat.model.api.ApiService
import quadalin.lovechat.model.mapper.toRatingUsers

class RatingUserRepository(
    private val apiService: ApiService
) : IRatingUserRepository {
    override suspend fun getRatingUsers(type: UserRatingType) =
        apiService.getRatingUsers(type.nomination).toRatingUsers()
}
