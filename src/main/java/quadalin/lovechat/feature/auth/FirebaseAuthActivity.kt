/*
 * Screen that runs Google sign-in followed by Firebase sign-in and hands the resulting token to
 * its view model. The activity is both the view model's event listener and the AuthHandler for a
 * lazily built FirebaseAuthManager. A register request shows loading and starts sign-in, activity
 * results are forwarded to the manager, and the manager's callbacks drive logIn, error display or
 * signOut, with finish once login succeeds.
 */
package quadalin.lovechat.feature.auth

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import quadalin.arch.mvvm.MvvmEventsActivity
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.databinding.ActivityAuthFirebaseBinding
import quadalin.lovechat.feature.auth.dagger.FirebaseAuthSubComponent
import quadalin.telefake.R

class FirebaseAuthActivity : MvvmEventsActivity<ActivityAuthFirebaseBinding, FirebaseAuthViewModel, FirebaseAuthViewModel.EventListener>(),
    FirebaseAuthViewModel.EventListener, AuthHandler {

    override val layoutId = R.layout.activity_auth_firebase
    override val variableId = 62
    override val viewModelClass = FirebaseAuthViewModel::class.java

    /**
     * The manager is built on first use, which is in onCreate. The activity is passed both as the
     * Activity that launches sign-in and as the AuthHandler that receives results.
     */
    private val authManagerLazy = lazy { createAuthManager(this) }

    private fun createAuthManager(activity: FirebaseAuthActivity): FirebaseAuthManager {
        return FirebaseAuthManager(activity, activity)
    }

    private val authManager: IFirebaseAuthManager get() = authManagerLazy.value

    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return AppComponent.instance.createFirebaseAuthComponent(
            FirebaseAuthSubComponent.FirebaseAuthModule()
        ).viewModelFactory
    }

    override fun onAuthTokenReceived(idToken: String) {
        viewModel.logIn(idToken)
    }

    override fun onSignInError(e: Exception?) {
        viewModel.showError(e)
        viewModel.signOut()
    }

    override fun onLoginSuccess() {
        finish()
    }

    override fun onRegisterRequested() {
        viewModel.showLoading()
        authManager.signIn()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        authManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Back is blocked while loading and also while isLoading holds null, because null == false
        // is false.
        if (viewModel.isLoading.value == false) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before any register request. Without a client id the manager has no
        // sign-in client and signIn returns silently.
        authManager.setGoogleClientId(getString(R.string.google_client_id))
    }

    override fun onGetAuthTokenError(e: Exception?) {
        viewModel.showError(e)
    }
}
