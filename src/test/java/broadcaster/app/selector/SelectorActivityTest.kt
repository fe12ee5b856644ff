/*
 * Walks SelectorActivity's screens against the StandIns servers: organizations, accounts, channels
 * and channel details. Tests open the selector as a signed-in user, wait for each screen with
 * awaitScreen, and drive lists through list and clickRow. Setting StandIns.rest.failures per
 * resource makes loads fail, which is used to check the error and offline panels, retries and pull
 * to refresh. The remaining tests cover a token the server refuses, and logging out through
 * LogoutActivity back to LoginActivity.
 */
package broadcaster.app.selector

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import broadcaster.app.channel.ChannelDetailsFragment
import broadcaster.app.login.LoginActivity
import broadcaster.app.login.LoginFragment
import broadcaster.app.login.LogoutActivity
import broadcaster.app.awaitScreen
import broadcaster.app.clickRow
import broadcaster.app.list
import broadcaster.app.openSelector
import broadcaster.app.pressDialogButton
import broadcaster.app.startProviders
import broadcaster.app.waitUntil
import com.ibm.cloudvideo.android.authenticator.oauth.OAuthAuthenticator
import com.ibm.watsonmedia.videostreaming.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import splitties.intents.intent
import stubs.SignInStandIn
import stubs.StandIns

@RunWith(RobolectricTestRunner::class)
class SelectorActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        startProviders()
        StandIns.start()
        StandIns.reset()
    }

    @Test
    fun anExternalUserPicksOrganizationAccountAndChannelAndReachesItsDetails() {
        val activity = openSelector(SignInStandIn.User("user-1", "external"))
        // The external user's first organization and first account lead on to the channel list.
        activity.awaitScreen<OrganizationSelectorFragment>().list(R.id.list_organization, 2).clickRow(0)
        activity.awaitScreen<AccountSelectorFragment>().list(R.id.list_accounts, 2).clickRow(0)
        val channels = activity.awaitScreen<ChannelSelectorFragment>().list(R.id.list_channels, 2)
        // Each row shows its channel's picture, fetched from the REST stand-in.
        (0..1).forEach { row ->
            val image = channels.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<android.widget.ImageView>(R.id.channel_image)
            // Each row waits until its image view holds a decoded bitmap, not just a placeholder.
            waitUntil("thumbnail $row") { image.drawable is android.graphics.drawable.BitmapDrawable }
        }
        channels.clickRow(0)

        val details = activity.awaitScreen<ChannelDetailsFragment>()
        // The first channel row is expected to carry the ID 1001.
        assertEquals(1001L, details.args.channel.id)
    }

    @Test
    fun anotherUserSeesTheirOwnChannels() {
        val activity = openSelector(SignInStandIn.User("user-2", "internal"))
        // For this internal user, the test waits for the channel list directly, without picking an
        // organization or account.
        val list = activity.awaitScreen<ChannelSelectorFragment>().list(R.id.list_channels, 1)
        assertEquals("Town Hall", list.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<android.widget.TextView>(R.id.item_channel_title).text.toString())
    }

    @Test
    fun anOrganizationWithoutAccountsShowsItsEmptyState() {
        val activity = openSelector(SignInStandIn.User("user-1", "external"))
        // The second organization is the one expected to have no accounts.
        activity.awaitScreen<OrganizationSelectorFragment>().list(R.id.list_organization, 2).clickRow(1)
        val accounts = activity.awaitScreen<AccountSelectorFragment>()
        waitUntil("empty view") { accounts.requireView().findViewById<View>(R.id.empty_view).visibility == View.VISIBLE }
    }

    @Test
    fun aServerErrorAndOfflineShowTheirPanelsAndRetryLoads() {
        // A status of 500 on the organization resource makes the next load show the server-error
        // panel.
        StandIns.rest.failures["organizations.json"] = 500
        val activity = openSelector(SignInStandIn.User("user-1", "external"))
        val organizations = activity.awaitScreen<OrganizationSelectorFragment>()
        waitUntil("server error panel") { organizations.view?.findViewById<View>(R.id.server_error) != null }

        // The value -1 makes the retry fail in the way that shows the offline panel, as the wait
        // below checks.
        StandIns.rest.failures["organizations.json"] = -1
        organizations.requireView().findViewById<View>(R.id.notification_positive_button).performClick()
        waitUntil("offline panel") { organizations.view?.findViewById<View>(R.id.offline) != null }

        // With the failures cleared, the retry loads the list, and the loader must end up hidden.
        StandIns.rest.failures.clear()
        organizations.requireView().findViewById<View>(R.id.notification_positive_button).performClick()
        organizations.list(R.id.list_organization, 2)
        assertEquals(View.GONE, organizations.requireView().findViewById<View>(R.id.loader_root).visibility)

        // A pull to refresh that fails stops the spinner, so the list can be pulled again.
        StandIns.rest.failures["organizations.json"] = 500
        pullToRefresh(organizations.requireView().findViewById(R.id.swipeRefreshLayout))
        waitUntil("server error panel") { organizations.view?.findViewById<View>(R.id.server_error) != null }
        // If the spinner stayed on after a failure, the layout would not start another refresh.
        assertEquals(false, organizations.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing)
    }

    /**
     * What a pull does: the layout shows its spinner and calls its refresh listener (Robolectric
     * does not draw, so the spinner's animation, at whose end the listener is called, never ends).
     */
    private fun pullToRefresh(swipe: SwipeRefreshLayout) {
        swipe.isRefreshing = true
        // Reads the layout's private listener field by reflection, since the listener cannot be
        // obtained any other way.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
        (listener as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun aRefusedTokenShowsTheCannotAccessDialogWhichLeadsToLogin() {
        val activity = Robolectric.buildActivity(
            SelectorActivity::class.java,
            SelectorActivity.intent { _, extras ->
                extras.tokenContainer = OAuthAuthenticator.TokenContainer("not-issued", "user-1", "external", Long.MAX_VALUE, "", null)
            }
        ).setup().get()
        val organizations = activity.awaitScreen<OrganizationSelectorFragment>()
        waitUntil("dialog") { organizations.childFragmentManager.findFragmentByTag("DIALOG_CANNOT_ACCESS_CHANNEL") != null }
        organizations.childFragmentManager.pressDialogButton("DIALOG_CANNOT_ACCESS_CHANNEL", android.content.DialogInterface.BUTTON_POSITIVE)
        // peek leaves the intent in the queue, so the next line can still take it.
        waitUntil("login") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun loggingOutClearsTheTokenAndReturnsToLogin() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // Seeds a stored token value, so the final assertion shows that logging out removed it.
        prefs.edit().putString(OAuthAuthenticator.TokenContainer::class.java.canonicalName, "{}").commit()
        val activity = openSelector(SignInStandIn.User("user-1", "external"))
        val organizations = activity.awaitScreen<OrganizationSelectorFragment>()
        organizations.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.selector_organization_toolbar)
            .menu.performIdentifierAction(R.id.action_logout, 0)
        // The logout confirmation is tagged with its class name in the organization screen's
        // parent manager.
        organizations.parentFragmentManager.pressDialogButton(LogoutActivity.ConfirmationDialog::class.java.name, android.content.DialogInterface.BUTTON_POSITIVE)

        waitUntil("log out") { shadowOf(activity).peekNextStartedActivity() != null }
        val logout = shadowOf(activity).nextStartedActivity
        assertEquals(LogoutActivity::class.java.name, logout.component!!.className)
        // Building LogoutActivity from the captured intent runs it, and it in turn starts the
        // login screen.
        val logoutActivity = Robolectric.buildActivity(LogoutActivity::class.java, logout).setup().get()
        val login = shadowOf(logoutActivity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertTrue(login.getBooleanExtra(LoginFragment.FLAG_LOGOUT, false))
        // FLAG_ACTIVITY_CLEAR_TASK must be set, so the login screen starts with the earlier
        // screens cleared from the task.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertNull(prefs.getString(OAuthAuthenticator.TokenContainer::class.java.canonicalName, null))
    }
}
