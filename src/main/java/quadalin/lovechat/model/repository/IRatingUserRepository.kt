package quadalin.lovechat.model.repository

import quadalin.lovechat.feature.more.rating.UserRatingType

interface IRatingUserRepository {
    /**
     * Returns the server's RatingResponse for the chosen rating type as is.
     */
    suspend fun rateUser(type: UserRatingType): RatingResponse
}
