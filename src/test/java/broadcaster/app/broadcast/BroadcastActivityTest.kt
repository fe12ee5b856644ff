package broadcaster.app.broadcast

import android.Manifest
import android.view.View
import broadcaster.app.startProviders
import broadcaster.app.waitUntil
import com.ibm.watsonmedia.videostreaming.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.Device
import stubs.SignInStandIn
import stubs.StandIns
import tv.velbedex.api.data.Channel
import tv.velbedex.api.data.ChannelStatus

@RunWith(RobolectricTestRunner::class)
class BroadcastActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        startProviders()
        StandIns.start()
        StandIns.reset()
    }

    private fun launch(device: Boolean = true): BroadcastActivity {
        if (device) Device.install(app)
        val channel = Channel(1001, "Morning Show", ChannelStatus.offline, emptyMap(), null, null, "morning-show")
        val token = StandIns.signIn.tokenFor(SignInStandIn.User("user-1", "external"))
        val intent = BroadcastActivity.createIntent(app, token, BroadcastConfiguration(channel, "Opening night", null))
        return Robolectric.buildActivity(BroadcastActivity::class.java, intent).setup().get()
    }

    @Test
    fun refusedPermissionsShowTheAccessErrorPanel() {
        val activity = launch()
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { -1 })
        waitUntil("access panel") { activity.findViewById<View>(R.id.broadcast_access_error_root)?.visibility == View.VISIBLE }
        assertEquals(false, activity.findViewById<View>(R.id.record_button).isEnabled)
    }

    @Test
    fun aDeviceWithoutCamerasShowsTheCannotUseCameraDialog() {
        val activity = launch(device = false)
        waitUntil("cannot-use-camera dialog") { activity.supportFragmentManager.findFragmentByTag("DIALOG_CANNOT_USE_CAMERA_ERROR") != null }
        assertEquals(false, activity.hasBroadcaster)
        assertEquals(false, activity.findViewById<View>(R.id.record_button).isEnabled)
    }
}
