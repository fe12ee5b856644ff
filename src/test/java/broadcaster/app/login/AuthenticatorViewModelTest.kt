/*
 * Exercises AuthenticatorViewModel against a SignInStandIn server whose discovery address is
 * handed over through a system property. Each test starts a sign-in, lets the activity's started
 * browser intent be followed by a plain HTTP request, and feeds the resulting redirect back
 * through onNewIntent. Results arrive asynchronously on tokenContainer or error, so awaitResult
 * pumps the main looper until one of them is set. The tests then check tokens, refreshes and the
 * error codes for a tampered ID token, a refused refresh and an unreachable server.
 */
package broadcaster.app.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.ibm.cloudvideo.android.authenticator.oauth.OAuthAuthenticator
import com.ibm.cloudvideo.android.authenticator.oauth.OPEN_ID_CONFIGURATION_URL_PROPERTY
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
import org.robolectric.Shadows.shadowOf
import stubs.SignInStandIn

@RunWith(RobolectricTestRunner::class)
class AuthenticatorViewModelTest {
    /**
     * JUnit 4 creates a new test instance for each test, so every test gets its own sign-in
     * server, activity and model.
     */
    private val signIn = SignInStandIn()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val model = AuthenticatorViewModel()

    @Before
    fun pointAtStandIn() {
        // The authenticator reads the discovery address from this property, so it must be set
        // before authenticate runs. The after-test step removes it, so later tests do not point at
        // a closed server.
        System.setProperty(OPEN_ID_CONFIGURATION_URL_PROPERTY, signIn.discoveryUrl)
    }

    @After
    fun stop() {
        System.clearProperty(OPEN_ID_CONFIGURATION_URL_PROPERTY)
        signIn.close()
    }

    /**
     * Polls for up to 10 seconds. Idling the main looper delivers values posted from network
     * threads, and the short sleep lets those threads progress. It returns silently on timeout, so
     * the caller's non-null assertion is what fails.
     */
    private fun awaitResult() {
        val deadline = System.currentTimeMillis() + 10_000
        while (model.tokenContainer.value == null && model.error.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Starts the sign-in, follows the page the app opens at the stand-in and returns its redirect. */
    private fun redirectFromSignInPage(): String {
        // A null token means there is nothing stored to refresh, so a fresh sign-in is started.
        model.authenticate(Intent(), activity, null)
        val deadline = System.currentTimeMillis() + 10_000
        var opened: Intent? = null
        while (opened == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            opened = shadowOf(activity).nextStartedActivity
            Thread.sleep(10)
        }
        val page = URL(opened!!.data.toString()).openConnection() as HttpURLConnection
        // The page's 302 answer is read directly instead of being followed, because its Location
        // header carries the app's redirect.
        page.instanceFollowRedirects = false
        assertEquals(302, page.responseCode)
        return page.getHeaderField("Location")
    }

    @Test
    fun signingInExchangesTheCodeForTokensOfTheSignedInUser() {
        signIn.user = SignInStandIn.User("u-7", "external")
        model.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse(redirectFromSignInPage())))
        awaitResult()

        val token = model.tokenContainer.value!!
        assertEquals(listOf("u-7", "external"), listOf(token.subject, token.userType))
        assertTrue(token.isValid && token.isExternalUser)
        assertNotNull(signIn.userOf(token.accessToken))
    }

    @Test
    fun aTamperedIdTokenIsRefused() {
        val redirect = redirectFromSignInPage()
        // Changes the first character of the third dot-separated part of id_token, turning A into
        // B and anything else into A so it always differs. For example, id_token=h.p.Xyz becomes
        // h.p.Ayz, and h.p.Ayz becomes h.p.Byz.
        val tampered = redirect.replace(Regex("(id_token=[^.]*\\.[^.]*\\.)(.)")) { "${it.groupValues[1]}${if (it.groupValues[2] == "A") "B" else "A"}" }
        model.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse(tampered)))
        awaitResult()

        assertEquals(20120, model.error.value!!.code)
    }

    @Test
    fun anExpiredStoredTokenIsRefreshedAndARefusedRefreshIsReported() {
        model.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse(redirectFromSignInPage())))
        awaitResult()
        // Setting the expiry to the current time makes the copy already expired when it is handed
        // to authenticate.
        val expired = model.tokenContainer.value!!.copy(expiresAt = System.currentTimeMillis())
        // awaitResult returns at once while tokenContainer holds a value, so it is cleared to make
        // the next wait see the new result.
        model.clearTokenContainer()

        model.authenticate(Intent(), activity, expired)
        awaitResult()
        val refreshed = model.tokenContainer.value!!
        assertTrue(refreshed.isValid && refreshed.accessToken != expired.accessToken)

        model.clearTokenContainer()
        signIn.refreshAllowed = false
        // With refreshes refused, an expiry of 0 forces a refresh attempt that must fail with
        // error code 20320.
        model.authenticate(Intent(), activity, refreshed.copy(expiresAt = 0))
        awaitResult()
        assertEquals(20320, model.error.value!!.code)
    }

    @Test
    fun anUnreachableSignInServerIsReportedAsOffline() {
        // This replaces the before-test address with one the test expects to refuse connections.
        System.setProperty(OPEN_ID_CONFIGURATION_URL_PROPERTY, "http://127.0.0.1:9/.well-known/openid-configuration")
        model.authenticate(Intent(), activity, null)
        awaitResult()

        assertEquals(20030, model.error.value!!.code)
    }
}
