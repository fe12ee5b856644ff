/*
 * Runs LoginActivity against a SignInStandIn server and the app's default shared preferences. It
 * covers the login screen itself, the terms dialog's disagree path, the privacy policy, the full
 * sign-in through a redirect, and logins driven by a stored token. Tests seed or inspect two
 * preference entries: the agreed terms version, and the token stored as JSON under
 * TokenContainer's canonical class name. Started activities are read from the Robolectric shadow
 * queue, and asynchronous steps are polled with waitUntil.
 */
package broadcaster.app.login

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager
import broadcaster.app.selector.SelectorActivity
import broadcaster.app.startProviders
import broadcaster.app.waitUntil
import com.ibm.cloudvideo.android.authenticator.oauth.OAuthAuthenticator
import com.ibm.cloudvideo.android.authenticator.oauth.OPEN_ID_CONFIGURATION_URL_PROPERTY
import com.ibm.watsonmedia.videostreaming.R
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.SignInStandIn

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val signIn = SignInStandIn()
    /**
     * These are the same default preferences the app reads, so values written here are seen by the
     * activity and its writes can be checked.
     */
    private val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
    /**
     * This is set only by launch. The sign-in test needs it to deliver the redirect as a new
     * intent.
     */
    private lateinit var controller: ActivityController<LoginActivity>

    @Before
    fun start() {
        startProviders()
        // The authenticator takes its discovery address from this property, so it must be set
        // before any activity is launched.
        System.setProperty(OPEN_ID_CONFIGURATION_URL_PROPERTY, signIn.discoveryUrl)
    }

    @After
    fun stop() {
        System.clearProperty(OPEN_ID_CONFIGURATION_URL_PROPERTY)
        signIn.close()
    }

    private fun launch(): LoginActivity {
        // setup drives the activity through create, start and resume before it is returned.
        controller = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(RuntimeEnvironment.getApplication())).setup()
        return controller.get()
    }

    /**
     * commit writes synchronously, so the activity launched afterwards already sees the terms as
     * agreed at version 1.
     */
    private fun agreedToTerms() = prefs.edit().putLong("LAST_TERMS_VERSION", 1L).commit()

    private fun LoginActivity.click(id: Int) = findViewById<View>(id).performClick()

    private fun LoginActivity.dialog(tag: String) = supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    /** The activities the app started, oldest first, until one matches. */
    private fun LoginActivity.awaitStarted(match: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        waitUntil("a started activity") {
            generateSequence { shadowOf(this).nextStartedActivity }.firstOrNull(match)?.let { found = it }
            found != null
        }
        return found!!
    }

    /**
     * The token is stored as a string under the TokenContainer class's canonical name, which is
     * null when nothing is stored.
     */
    private fun storedToken() = prefs.getString(OAuthAuthenticator.TokenContainer::class.java.canonicalName, null)

    @Test
    fun theLoginScreenShowsItsButtonsAndVersion() {
        val activity = launch()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.launcher_log_in).visibility)
        assertEquals("Version 1.3.0 (10300045)", activity.findViewById<android.widget.TextView>(R.id.launcher_version_number).text.toString())
    }

    @Test
    fun disagreeingWithTheTermsAndConfirmingClosesTheApp() {
        val activity = launch()
        activity.click(R.id.launcher_log_in)
        waitUntil("terms") { activity.dialog("TermsAndConditionsFragment") != null }
        val terms = activity.dialog("TermsAndConditionsFragment")!!
        terms.requireView().findViewById<View>(R.id.terms_conditions_disagree).performClick()
        // The confirmation is a child of the terms dialog, not of the activity.
        waitUntil("confirmation") { terms.childFragmentManager.findFragmentByTag("tac_disagree_and_close") != null }
        val confirm = terms.childFragmentManager.findFragmentByTag("tac_disagree_and_close") as DialogFragment
        (confirm.dialog as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("finish") { activity.isFinishing }
        // Declining must leave no terms version behind.
        assertTrue(!prefs.contains("LAST_TERMS_VERSION"))
    }

    @Test
    fun thePrivacyPolicyOpensWithItsText() {
        val activity = launch()
        activity.click(R.id.launcher_privacy_policy)
        waitUntil("privacy policy") { activity.dialog("PrivacyPolicyFragment")?.view != null }
        val web = activity.dialog("PrivacyPolicyFragment")!!.requireView().findViewById<WebView>(R.id.privacy_policy_text)
        // The policy text is loaded with a base URL, so the shadow's last such load holds the text
        // to check.
        waitUntil("policy text") { shadowOf(web).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("Privacy policy"))
    }

    @Test
    fun agreeingToTheTermsAndSigningInOpensTheSelectorWithTheStoredToken() {
        val activity = launch()
        activity.click(R.id.launcher_log_in)
        waitUntil("terms") { activity.dialog("TermsAndConditionsFragment")?.view != null }
        activity.dialog("TermsAndConditionsFragment")!!.requireView().findViewById<View>(R.id.terms_conditions_agree).performClick()

        // Agreeing opens the sign-in page as an ACTION_VIEW intent, the way a browser would
        // receive it.
        val signInPage = activity.awaitStarted { it.action == Intent.ACTION_VIEW }
        val page = URL(signInPage.data.toString()).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header can be read as the app's redirect
        // URI.
        page.instanceFollowRedirects = false
        // This delivers the redirect to the running activity, as the system would when the browser
        // returns to the app.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(page.getHeaderField("Location"))))

        val selector = activity.awaitStarted { it.component?.className == SelectorActivity::class.java.name }
        // The selector receives the token through its extras.
        assertNotNull(selector.extras!!.get("tokenContainer"))
        assertEquals(1L, prefs.getLong("LAST_TERMS_VERSION", 0))
        waitUntil("stored token") { storedToken() != null }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aStoredValidTokenLogsInWithoutTheSignInPage() {
        agreedToTerms()
        // The arguments are the access token, subject, user type, an expiry one hour (3,600,000
        // ms) ahead, a refresh token and null, so the token counts as still valid.
        val token = OAuthAuthenticator.TokenContainer("access", "user-1", "external", System.currentTimeMillis() + 3_600_000, "refresh", null)
        prefs.edit().putString(OAuthAuthenticator.TokenContainer::class.java.canonicalName, com.google.gson.Gson().toJson(token)).commit()

        val activity = launch()
        // Accepting the sign-in page too means a wrong path makes the assertion below fail,
        // instead of the wait timing out.
        val selector = activity.awaitStarted { it.component?.className == SelectorActivity::class.java.name || it.action == Intent.ACTION_VIEW }
        assertEquals(SelectorActivity::class.java.name, selector.component?.className)
    }

    @Test
    fun aStoredTokenInAnotherFormatLeavesTheLoginButton() {
        agreedToTerms()
        // The plain string "access" is not the JSON form, and the expected result is that the
        // login button still shows.
        prefs.edit().putString(OAuthAuthenticator.TokenContainer::class.java.canonicalName, "access").commit()
        val activity = launch()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.launcher_log_in).visibility)
    }

    @Test
    fun anUnreachableSignInServerShowsTheOfflineDialog() {
        agreedToTerms()
        // This overrides the before-test address with one the test expects to be unreachable.
        System.setProperty(OPEN_ID_CONFIGURATION_URL_PROPERTY, "http://127.0.0.1:9/.well-known/openid-configuration")
        val activity = launch()
        activity.click(R.id.launcher_log_in)
        val fragment = activity.supportFragmentManager.fragments.first { it is LoginFragment }
        // The offline dialog is added to the LoginFragment's child manager under its retry tag.
        waitUntil("offline dialog") { fragment.childFragmentManager.findFragmentByTag(LoginFragment.DIALOG_LOGIN_NETWORK_RETRY) != null }
    }
}
