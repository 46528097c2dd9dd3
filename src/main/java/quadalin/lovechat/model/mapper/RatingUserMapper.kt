/*
 * Maps a rating response to RatingUsers, converting each user in order and keeping the absolute
 * position as given.
 */
package quadalin.lovechat.model.mapper

import quadalin.lovechat.model.entity.RatingUsers
import quadalin.lovechat.model.response.RatingUsersResponse

fun RatingUsersResponse.toRatingUsers(): RatingUsers = RatingUsers(
    users = users.map { it.toUser() },
    absolutePosition = absolutePosition
)
