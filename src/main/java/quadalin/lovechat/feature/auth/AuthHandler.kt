package quadalin.lovechat.feature.auth

/**
 * Auth events capable of updating UI
 */
interface AuthHandler {
    /**
     * Null when the user cancels and there is no exception to report.
     */
    fun onGetAuthTokenError(e: Exception? = null)
    fun onSignInError(e: Exception?)
    fun onAuthTokenReceived(idToken: String)
}
