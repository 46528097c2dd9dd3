/*
 * Enumerates draft stages, each carrying a private integer key (0, 1, 100).
 */
package quadalin.lovechat.model.entity

enum class DraftStatus(private val key: Int) {
    DRAFT(0),
    READY_TO_PUBLISH(1),
    PUBLISH(100)
}
