/*
 * Keeps an OAuth token container in MutableLiveData, so observers see each new value set on it.
 */
package broadcaster.app.selector

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ibm.cloudvideo.android.authenticator.oauth.OAuthAuthenticator

class TokenViewModel : ViewModel() {
    val tokenContainer = MutableLiveData<OAuthAuthenticator.TokenContainer>()
}
