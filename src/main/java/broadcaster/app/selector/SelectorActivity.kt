/*
 * Hosts the selector screens and passes the token container from its launch intent to a
 * TokenViewModel scoped to this activity. ExtrasSpec declares the tokenContainer extra, and the
 * companion object builds intents that fill it in.
 */
package broadcaster.app.selector

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.ibm.cloudvideo.android.authenticator.oauth.OAuthAuthenticator
import com.ibm.watsonmedia.videostreaming.R
import splitties.bundle.BundleSpec
import splitties.bundle.bundle
import splitties.bundle.withExtras
import splitties.intents.ActivityIntentSpec
import splitties.intents.activitySpec

class SelectorActivity : AppCompatActivity() {

    object ExtrasSpec : BundleSpec() {
        var tokenContainer: OAuthAuthenticator.TokenContainer by bundle()
    }

    companion object : ActivityIntentSpec<SelectorActivity, ExtrasSpec> by activitySpec(ExtrasSpec)

    /**
     * This ViewModel is scoped to the activity, and SelectorStarterFragment requests it through
     * requireActivity(), so both share one instance that carries the token.
     */
    val model: TokenViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.selector_activity)

        // splitties reads the extras through the shared ExtrasSpec only for the block's duration.
        withExtras(ExtrasSpec) {
            // postValue hands the value over asynchronously on the main thread, so observers
            // receive the token only after onCreate returns.
            model.tokenContainer.postValue(tokenContainer)
        }
    }
}
