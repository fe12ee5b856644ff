/*
 * Wraps one OAuthAuthenticator and republishes its success, error and progress callbacks as
 * LiveData, which lives as long as the ViewModel does across configuration changes. Callers start
 * a sign-in with authenticate, forward redirect intents through onNewIntent, and clear results
 * once they have handled them.
 */
package broadcaster.app.login

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ibm.cloudvideo.android.authenticator.oauth.OAuthAuthenticator
import java.io.File

/**
 * Owns the sign-in flow; its results arrive as LiveData, from whichever thread they come.
 */
class AuthenticatorViewModel : ViewModel() {

    companion object {
        const val REDIRECT_URL = "videostreaming://oauth2redirect"
        const val CLIENT_ID = "videostreaming-android"
    }

    private val _tokenContainer = MutableLiveData<OAuthAuthenticator.TokenContainer?>()
    val tokenContainer: LiveData<OAuthAuthenticator.TokenContainer?> get() = _tokenContainer

    private val _error = MutableLiveData<OAuthAuthenticator.Error?>()
    val error: LiveData<OAuthAuthenticator.Error?> get() = _error

    private val _progress = MutableLiveData<Boolean>()
    val progress: LiveData<Boolean> get() = _progress

    /**
     * postValue lets the handlers be called from any thread; if several values are posted before
     * the main thread runs, only the last is delivered.
     */
    private val authenticator =
        OAuthAuthenticator(null, OAuthAuthenticator.ClientConfiguration(REDIRECT_URL, CLIENT_ID))
            .setSuccessHandler { _tokenContainer.postValue(it) }
            .setErrorHandler { _error.postValue(it) }
            .setProgressHandler { _progress.postValue(it) }

    /**
     * A null is stored but not forwarded, so the authenticator keeps any directory it was given
     * earlier.
     */
    var cacheDir: File? = null
        set(value) {
            field = value
            value?.let { authenticator.setCacheDir(it) }
        }

    fun authenticate(
        intent: Intent,
        context: Context,
        existing: OAuthAuthenticator.TokenContainer?,
        force: Boolean = false
    ) = authenticator.authenticate(intent, context, existing, force)

    fun onNewIntent(intent: Intent) = authenticator.onNewIntent(intent)

    /**
     * These use value, not postValue, so they must be called on the main thread; observers then
     * receive null.
     */
    fun clearTokenContainer() {
        _tokenContainer.value = null
    }

    fun clearError() {
        _error.value = null
    }
}
