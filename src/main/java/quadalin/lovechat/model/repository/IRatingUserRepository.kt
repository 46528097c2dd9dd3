package quadalin.lovechat.model.repository

import quadalin.lovechat.feature.more.rating.UserRatingType
import quadalin.lovechat.model.entity.RatingUsers

interface IRatingUserRepository {
    /**
     * Returns the server's rating for the chosen rating type.
     */
    suspend fun getRatingUsers(type: UserRatingType): RatingUsers
}
