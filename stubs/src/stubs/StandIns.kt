// Starts the stand-ins once per run on 127.0.0.1 and points the app's settings at them, for the
// start command and the tests. The app keeps one REST client for its process, so its servers stay
// at one address for the whole run.
package stubs

import broadcaster.app.tracking.EVENT_LOG_URL_PROPERTY
import com.ibm.android.broadcaster.tracking.SDK_EVENT_LOG_URL_PROPERTY
import com.ibm.cloudvideo.android.authenticator.oauth.OPEN_ID_CONFIGURATION_URL_PROPERTY
import tv.velbedex.api.VelbedexApiClient

object StandIns {
    val signIn by lazy { SignInStandIn() }
    val eventLog by lazy { EventLogStandIn() }
    val rest by lazy { RestStandIn(signIn) }
    val ingest by lazy { IngestStandIn() }
    val chat by lazy { ChatStandIn() }

    /** Starts the stand-ins (once) and points the app at them. */
    fun start() {
        System.setProperty(OPEN_ID_CONFIGURATION_URL_PROPERTY, signIn.discoveryUrl)
        System.setProperty(EVENT_LOG_URL_PROPERTY, eventLog.url)
        System.setProperty(SDK_EVENT_LOG_URL_PROPERTY, eventLog.url + "sdk/")
        System.setProperty(VelbedexApiClient.SERVICE_URL_PROPERTY, rest.url)
        ingest
        rest.chatUrl = chat.url
    }

    /** Puts back what a test may change. */
    fun reset() {
        signIn.user = SignInStandIn.User("user-1", "external")
        signIn.tokenLifetimeSeconds = 3600
        signIn.refreshAllowed = true
        rest.reset()
        ingest.reset()
        rest.chatToken = "chat-token"
        chat.reset()
    }
}
