/*
 * A serializable single message made of its text and an integer type.
 */
package quadalin.lovechat.model.entity

import java.io.Serializable

data class ChatJsonFormatMessage(
    val text: String,
    val type: Int
) : Serializable
