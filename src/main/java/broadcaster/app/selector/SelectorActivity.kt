package broadcaster.app.selector

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.ibm.cloudvideo.android.authenticator.oauth.OAuthAuthenticator
import com.ibm.watsonmedia.videostreaming.R
import splitties.bundle.BundleSpec
import splitties.bundle.bundle
import splitties.intents.ActivityIntentSpec
import splitties.intents.activitySpec

class SelectorActivity : AppCompatActivity() {

    object ExtrasSpec : BundleSpec() {
        var tokenContainer: OAuthAuthenticator.TokenContainer by bundle()
    }

    companion object : ActivityIntentSpec<SelectorActivity, ExtrasSpec> by activitySpec(ExtrasSpec)

    val model: TokenViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.selector_activity)

        /**
         * currentBundle and readOnly are reset in finally, so the shared ExtrasSpec object never
         * keeps this intent's extras, even if reading tokenContainer throws.
         */
        with(ExtrasSpec) {
            readOnly = true
            // Missing extras fall back to an empty bundle, so the spec always has a bundle to read
            // from.
            currentBundle = intent.extras ?: Bundle()
            try {
                model.tokenContainer.postValue(tokenContainer)
            } finally {
                currentBundle = null
                readOnly = false
            }
        }
    }
}
