package quadalin.telefake.network.model

import java.io.Serializable

/**
 * Сообщение формата json
 * @property text - текст сообщения
 * @property type - тип действия / сообщения
 */
data class ChatJsonFormatMessage(
    val text: String,
    val type: Int
) : Serializable
