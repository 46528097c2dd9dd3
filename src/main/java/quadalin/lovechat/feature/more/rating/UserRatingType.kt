/*
 * The three rating categories, each pairing a nomination string with a color resource that the
 * view model exposes as a color description.
 */
package quadalin.lovechat.feature.more.rating

import androidx.annotation.ColorRes
import quadalin.telefake.R

enum class UserRatingType(val nomination: String, @ColorRes val colorRes: Int) {

    LIKES("likes", R.color.red10),
    POPULAR("popular", R.color.green10),
    PRODUCTIVITY("productivity", R.color.blue10);

    fun isPopular() = this == POPULAR
    fun isLikes() = this == LIKES
    fun isProductivity() = this == PRODUCTIVITY

}
