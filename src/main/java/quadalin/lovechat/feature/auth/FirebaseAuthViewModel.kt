/*
 * Drives sign-in for the auth screen. logIn runs in viewModelScope: it sets the state to Loading,
 * asks the user repository to log in with the ID token, then sends a login-success event through
 * the events dispatcher. Any exception clears the user cache and turns the state into an Error
 * with a description from ErrorFactory. The one private state LiveData is mapped into isLoading,
 * isError and errorMessage for the view, while navigation goes out as EventListener events.
 */
package quadalin.lovechat.feature.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import quadalin.arch.mvvm.ViewModel
import quadalin.arch.mvvm.desc.StringDesc
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.arch.mvvm.dispatcher.EventsDispatcherOwner
import quadalin.lovechat.core.network.ErrorFactory
import quadalin.lovechat.model.repository.IUserRepository

class FirebaseAuthViewModel(
    private val userRepository: IUserRepository,
    override val eventsDispatcher: EventsDispatcher<FirebaseAuthViewModel.EventListener>,
) : ViewModel(),
    EventsDispatcherOwner<FirebaseAuthViewModel.EventListener> {

    /**
     * Starts at Idle and changes only through showLoading and showError.
     */
    private val state = MutableLiveData<AuthState>(AuthState.Idle)
    val isLoading = state.map { it is AuthState.Loading }
    val isError = state.map { it is AuthState.Error }
    /**
     * Null for every state except Error.
     */
    val errorMessage = state.map { (it as? AuthState.Error)?.message }


    fun logIn(idToken: String): Job = viewModelScope.launch {
        try {
            showLoading()
            userRepository.loginUser(idToken)
            notifyLoginSuccess()
        } catch (e: Exception) {
            // The cache is cleared before the error is shown, so a login that fails partway does
            // not leave a cached user.
            userRepository.clearUserCache()
            showError(e)
        }
    }

    fun signOut() {
        userRepository.clearUserCache()
    }


    fun notifyLoginSuccess() {
        eventsDispatcher.dispatchEvent { dispatchLoginSuccess(this) }
    }

    fun showLoading() {
        state.value = AuthState.Loading
    }

    fun showError(e: Exception?) {
        // A null exception resets the state to Idle instead of showing an error. For example,
        // showError(null) clears an error message that is on screen.
        state.value = if (e == null) AuthState.Idle else AuthState.Error(ErrorFactory.describe(e))
    }


    private fun dispatchLoginSuccess(listener: EventListener) {
        listener.onLoginSuccess()
    }

    fun requestRegister() {
        eventsDispatcher.dispatchEvent { dispatchRegisterRequested(this) }
    }

    private fun dispatchRegisterRequested(listener: EventListener) {
        listener.onRegisterRequested()
    }


    sealed class AuthState {

        object Loading : AuthState()
        data class Error(val message: StringDesc) : AuthState()
        object Idle : AuthState()
    }


    interface EventListener {

        fun onLoginSuccess()
        fun onRegisterRequested()
    }
}
