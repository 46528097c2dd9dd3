/*
 * Describes a like or unlike request for one chat, identified by id.
 */
package quadalin.lovechat.feature.like

data class LikeOperation(val chatId: String, val operation: OperationType) {

    enum class OperationType {
        PLUS, MINUS;

        fun isPlus() = this == PLUS
    }

}
