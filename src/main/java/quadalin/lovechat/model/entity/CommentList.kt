/*
 * Wraps a list of comments as one Parcelable value, generated by @Parcelize.
 */
package quadalin.lovechat.model.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CommentList(val lastComments: List<Comment>) : Parcelable
