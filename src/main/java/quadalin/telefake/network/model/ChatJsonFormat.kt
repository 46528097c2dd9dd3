package quadalin.telefake.network.model

import java.io.Serializable

/**
 * Чат в формате json
 *
 * @property productId - id продукта
 * @property imageUrl - фото продукта
 * @property name - имя
 * @property messages - список сообщений
 */
data class ChatJsonFormat(
    val productId: String,
    val imageUrl: String,
    val name: String,
    val messages: List<ChatJsonFormatMessage> = listOf()
) : Serializable
