/*
 * Actions sent to onMenuItemSelected; publishing goes through onPublishRequested instead.
 */
package quadalin.lovechat.feature.studio.dialog

enum class DraftChatMenuItem {

    EDIT,
    READ,
    SHARE,
    DELETE
}
