/*
 * Receives the name and description entered when the user edit is saved.
 */
package quadalin.lovechat.feature.studio.dialog

interface EditUserListener {
    fun onUserEdited(user: UserEdited)
}
