package broadcaster.app

import android.os.Looper
import java.time.Duration
import androidx.startup.InitializationProvider
import org.junit.Assert.assertTrue
import splitties.intents.intent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Starts the content providers the app declares, as the system does at an app's start and
 * Robolectric does not (App Startup, which gives splitties its application context).
 */
fun startProviders() {
    Robolectric.setupContentProvider(InitializationProvider::class.java, "com.ibm.watsonmedia.videostreaming.androidx-startup")
}

/**
 * Runs the main looper until the condition holds; background work (HTTP calls, the stand-ins)
 * goes on meanwhile.
 */
fun waitUntil(what: String = "condition", timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }
}

/** Opens the selector as a finished login does, for a user the sign-in stand-in signs in. */
fun openSelector(user: stubs.SignInStandIn.User): broadcaster.app.selector.SelectorActivity {
    val token = com.ibm.cloudvideo.android.authenticator.oauth.OAuthAuthenticator.TokenContainer(
        stubs.StandIns.signIn.tokenFor(user), user.subject, user.userType, System.currentTimeMillis() + 3_600_000, "", user.loginSource
    )
    val intent = broadcaster.app.selector.SelectorActivity.intent { _, extras -> extras.tokenContainer = token }
    return Robolectric.buildActivity(broadcaster.app.selector.SelectorActivity::class.java, intent).setup().get()
}

/** Reaches a channel's details as the app does: organization, account, then the channel's row. */
fun openChannelDetails(row: Int, user: String = "user-1"): broadcaster.app.channel.ChannelDetailsFragment {
    val activity = openSelector(stubs.SignInStandIn.User(user, "external"))
    activity.awaitScreen<broadcaster.app.selector.OrganizationSelectorFragment>().list(com.ibm.watsonmedia.videostreaming.R.id.list_organization, 2).clickRow(0)
    activity.awaitScreen<broadcaster.app.selector.AccountSelectorFragment>().list(com.ibm.watsonmedia.videostreaming.R.id.list_accounts, 2).clickRow(if (user == "user-1") 0 else 1)
    activity.awaitScreen<broadcaster.app.selector.ChannelSelectorFragment>().list(com.ibm.watsonmedia.videostreaming.R.id.list_channels, if (user == "user-1") 2 else 1).clickRow(row)
    return activity.awaitScreen()
}

fun androidx.fragment.app.FragmentActivity.screen(): androidx.fragment.app.Fragment? =
    (supportFragmentManager.findFragmentById(com.ibm.watsonmedia.videostreaming.R.id.nav_host_fragment)
        as androidx.navigation.fragment.NavHostFragment).childFragmentManager.primaryNavigationFragment

inline fun <reified T : androidx.fragment.app.Fragment> androidx.fragment.app.FragmentActivity.awaitScreen(): T {
    waitUntil(T::class.java.simpleName) { screen() is T && screen()!!.view != null }
    return screen() as T
}

/** The list once it shows the given number of rows. */
fun androidx.fragment.app.Fragment.list(id: Int, count: Int): androidx.recyclerview.widget.RecyclerView {
    val list = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(id)
    waitUntil("$count rows") { list.adapter?.itemCount == count && list.findViewHolderForAdapterPosition(0) != null }
    return list
}

/**
 * Scrolls the view onto the screen, lets scrolling come to rest (a touch on a moving list only
 * stops it) and touches the screen at the view's middle, as a finger does: the touch goes to
 * whatever is drawn there.
 */
fun tap(view: android.view.View) {
    view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    val location = IntArray(2).also { view.getLocationInWindow(it) }
    val x = location[0] + view.width / 2f
    val y = location[1] + view.height / 2f
    val time = android.os.SystemClock.uptimeMillis()
    listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach {
        view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, it, x, y, 0))
    }
    shadowOf(Looper.getMainLooper()).idle()
}

fun androidx.recyclerview.widget.RecyclerView.clickRow(position: Int) =
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()

/** Waits for the dialog fragment with the tag and presses one of its buttons. */
fun androidx.fragment.app.FragmentManager.pressDialogButton(tag: String, which: Int) {
    waitUntil("dialog $tag") { (findFragmentByTag(tag) as androidx.fragment.app.DialogFragment?)?.dialog?.isShowing == true }
    val dialog = (findFragmentByTag(tag) as androidx.fragment.app.DialogFragment).dialog as androidx.appcompat.app.AlertDialog
    dialog.getButton(which).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
