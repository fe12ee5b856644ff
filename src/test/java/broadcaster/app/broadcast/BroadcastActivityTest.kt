/*
 * Drives BroadcastActivity under Robolectric, from its permission request through going live,
 * stopping and each error dialog. Every test starts the providers and StandIns and resets them. It
 * then launches the activity for channel 1001 with a token for user-1, and the Device helper
 * installs the camera hardware unless the test leaves it out. Live tests press record and wait in
 * streaming until StandIns.ingest has seen enough audio and video. They then either check the
 * publish's commands, headers and timestamps, or cause a failure on the ingest, camera or REST
 * side and answer the dialog that follows, found by its tag.
 */
package broadcaster.app.broadcast

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.hardware.camera2.CaptureRequest
import android.view.View
import androidx.appcompat.app.AlertDialog
import broadcaster.app.dialog.SingleChoiceDialog
import broadcaster.app.pressDialogButton
import broadcaster.app.startProviders
import broadcaster.app.waitUntil
import com.ibm.watsonmedia.videostreaming.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.Device
import stubs.DeviceCaptureSession
import stubs.IngestStandIn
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
        // Reset after start, so whatever earlier tests left in the shared StandIns is cleared
        // before this test's first request.
        StandIns.reset()
    }

    /**
     * Kept so a test can drive the activity's lifecycle later, as the pause, stop, start and
     * resume that stand for leaving the app do.
     */
    private lateinit var controller: ActivityController<BroadcastActivity>

    private fun launch(device: Boolean = true): BroadcastActivity {
        // With device false nothing is installed, so the activity finds no camera.
        if (device) Device.install(app)
        // Channel 1001 is offline. Its id is what the ingest app path "live/1001", the stream key,
        // the title map and the event log's selected_channel are checked against.
        val channel = Channel(1001, "Morning Show", ChannelStatus.offline, emptyMap(), null, null, "morning-show")
        val token = StandIns.signIn.tokenFor(SignInStandIn.User("user-1", "external"))
        val intent = BroadcastActivity.createIntent(app, token, BroadcastConfiguration(channel, "Opening night", null))
        // setup runs create, start, resume and visible. By the time launch returns, the permission
        // request has been made and can be read from the shadow.
        controller = Robolectric.buildActivity(BroadcastActivity::class.java, intent).setup()
        return controller.get()
    }

    /** The broadcast screen once the user granted camera and microphone and the broadcaster is ready. */
    private fun launchGranted(): BroadcastActivity {
        val activity = launch()
        grant(activity)
        // The record button is only enabled once the broadcaster is ready, so callers can press it
        // at once.
        waitUntil("record button enabled") { activity.findViewById<View>(R.id.record_button).isEnabled }
        return activity
    }

    /** The user grants the permissions the screen asked for. */
    private fun grant(activity: BroadcastActivity) {
        // Reads back exactly the permissions the activity asked for, so the grant matches the
        // request whatever it contains.
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // PERMISSION_GRANTED is 0, so an array of zeros of the request's length reports every
        // permission as granted.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
    }

    @Test
    fun refusedPermissionsShowTheAccessErrorPanel() {
        val activity = launch()
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // Same request, but every result is -1 (denied). The activity sees a refusal even though
        // the shadow app holds the permissions, which shows the results passed to the callback are
        // what count.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { -1 })
        waitUntil("access panel") { activity.findViewById<View>(R.id.broadcast_access_error_root)?.visibility == View.VISIBLE }
        assertEquals(false, activity.findViewById<View>(R.id.record_button).isEnabled)
    }

    @Test
    fun aDeviceWithoutCamerasShowsTheCannotUseCameraDialog() {
        val activity = launch(device = false)
        // The dialog must appear before any grant. Granting afterwards still leaves no broadcaster
        // and a disabled record button.
        waitUntil("cannot-use-camera dialog") { activity.supportFragmentManager.findFragmentByTag("DIALOG_CANNOT_USE_CAMERA_ERROR") != null }
        grant(activity)
        assertEquals(false, activity.hasBroadcaster)
        assertEquals(false, activity.findViewById<View>(R.id.record_button).isEnabled)
    }

    @Test
    fun grantedPermissionsOpenTheBackCameraAndSwitchingOpensTheFrontOne() {
        val activity = launchGranted()
        val torch = activity.findViewById<View>(R.id.toggle_torch)
        // Both controls enabled means the back camera is open and has a flash.
        waitUntil("back camera with its torch") { torch.isEnabled && activity.findViewById<View>(R.id.toggle_camera).isEnabled }
        activity.findViewById<View>(R.id.toggle_camera).performClick()
        // The front camera has no flash, so the torch control goes off once it is open.
        waitUntil("front camera") { !torch.isEnabled }
        assertTrue(activity.findViewById<View>(R.id.broadcast_access_error_root)?.visibility != View.VISIBLE)
    }

    @Test
    fun theTorchReachesTheCameraRequest() {
        val activity = launchGranted()
        val torch = activity.findViewById<View>(R.id.toggle_torch)
        waitUntil("torch control") { torch.isEnabled }
        torch.performClick()
        // The torch state is read from the flash mode of DeviceCaptureSession's repeating request,
        // not from the view, so this shows the click reached the camera.
        waitUntil("torch on") { DeviceCaptureSession.repeatingRequest?.get(CaptureRequest.FLASH_MODE) == CaptureRequest.FLASH_MODE_TORCH }
        torch.performClick()
        waitUntil("torch off") { DeviceCaptureSession.repeatingRequest?.get(CaptureRequest.FLASH_MODE) == CaptureRequest.FLASH_MODE_OFF }
    }

    @Test
    fun aNewResolutionRebuildsTheBroadcaster() {
        val activity = launchGranted()
        // Kept to compare by identity, since a rebuilt broadcaster is a different object.
        val first = activity.androidBroadcaster
        activity.findViewById<View>(R.id.button_broadcast_quality).performClick()
        waitUntil("quality dialog") { activity.supportFragmentManager.fragments.any { it is SingleChoiceDialog } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<SingleChoiceDialog>().single().dialog as AlertDialog
        val choices = dialog.listView
        // Picks the row after the checked one and wraps around. With 3 choices and row 2 checked,
        // (2+1)%3 = 0. With nothing checked (-1), the result is row 0. It differs from the current
        // choice whenever there are at least two rows.
        val other = (choices.checkedItemPosition + 1) % choices.count
        choices.performItemClick(choices.getChildAt(other), other, choices.getItemIdAtPosition(other))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A new object alone is not enough; the camera switch must also be enabled, which means
        // the new broadcaster is ready.
        waitUntil("broadcaster rebuilt and ready") { activity.androidBroadcaster !== first && activity.findViewById<View>(R.id.toggle_camera).isEnabled }
    }

    // Going live, publishing to the ingest stand-in.

    private fun pressRecord(activity: BroadcastActivity) = activity.findViewById<View>(R.id.record_button).performClick()

    /** Waits for the nth publish to stream audio and video. */
    private fun streaming(count: Int = 1): IngestStandIn.Publish {
        waitUntil("streaming", 20_000) {
            // getOrNull lets the wait poll before the nth publish exists; count is 1-based, so
            // streaming(2) reads index 1. More than five messages of each kind means media is
            // flowing, not just the headers.
            StandIns.ingest.publishes.getOrNull(count - 1)?.let { it.videoMessages > 5 && it.audioMessages > 5 } == true
        }
        return StandIns.ingest.publishes[count - 1]
    }

    @Test
    fun goLiveStreamsToTheIngestAndStopEndsTheBroadcast() {
        // Empties StandIns.eventLog's batches before this broadcast begins.
        StandIns.eventLog.batches.clear()
        val activity = launchGranted()
        pressRecord(activity)
        val publish = streaming()
        assertEquals("live/1001", publish.app)
        // The publish name is passed as the message, so a failure shows the actual name.
        assertTrue(publish.name, publish.name.endsWith("?key=key-1001"))
        // Only the first five commands are checked here. The rest arrive after stop and are
        // checked then.
        assertEquals(listOf("connect", "releaseStream", "FCPublish", "createStream", "publish"), publish.commands.take(5))
        assertEquals(7.0, publish.metadata["videocodecid"])
        assertEquals(1, publish.audioSequenceHeaders)
        assertEquals(1, publish.videoSequenceHeaders)
        assertTrue(publish.keyFrames >= 1)
        // Timestamps never go backwards: the sorted copy equals the list as received.
        assertEquals(publish.timestamps.sorted(), publish.timestamps.toList())
        // The title from BroadcastConfiguration must reach the REST service under the channel id.
        waitUntil("title sent") { StandIns.rest.broadcastTitles["1001"] == "Opening night" }

        // A second press on record asks to stop, and the stop only goes ahead after the confirm
        // dialog's positive button.
        pressRecord(activity)
        activity.supportFragmentManager.pressDialogButton("DIALOG_CONFIRM_BC_STOP", DialogInterface.BUTTON_POSITIVE)
        waitUntil("stopped", 20_000) { activity.isFinishing }
        // drop(5) leaves everything after the publish commands. It must be exactly these two, in
        // this order.
        assertEquals(listOf("FCUnpublish", "deleteStream"), publish.commands.drop(5))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The engine's event log reaches the event-log stand-in (it sends each minute), for the
        // channel broadcast on, with the stop asked for (and the broadcast's length) and done.
        val messages = { StandIns.eventLog.messages.filter { it["selected_channel"] == "1001" } }
        val events = { messages().map { "${it["item"]} ${it["action"]}" } }
        // The 70-second limit allows for one full send interval plus some slack.
        waitUntil("engine events", 70_000) { events().containsAll(listOf("broadcast stop requested", "broadcast stopped")) }
        // Each performance log sent while live carries the bitrate the video encoder was built with.
        val bitrate = { item: String -> messages().filter { it["item"] == item }.map { it["preferred_video_encoder_output_bitrate"] } }
        val logged = bitrate("log")
        assertTrue(logged.isNotEmpty())
        // single() fails unless there is exactly one start event. Every performance log must then
        // carry that same bitrate and no other.
        assertEquals(listOf(bitrate("broadcast start").single()), logged.distinct())
    }

    @Test
    fun muteSendsSilenceAndLeavingTheAppWhileLiveShowsTheSwitchedAppDialog() {
        val activity = launchGranted()
        pressRecord(activity)
        val publish = streaming()
        activity.findViewById<View>(R.id.toggle_mute).performClick()
        // The first two bytes of the last audio message are left out of the check; every byte
        // after them must be zero.
        waitUntil("silence") { publish.lastAudio.size > 2 && publish.lastAudio.drop(2).all { it.toInt() == 0 } }

        // Stopping and then restarting the activity while live is what leaving the app and coming
        // back looks like to it.
        controller.pause().stop()
        controller.start().resume()
        waitUntil("switched-app dialog") { activity.supportFragmentManager.findFragmentByTag("DIALOG_SWITCHED_TO_OTHER_APP") != null }
    }

    @Test
    fun aRefusedPublishShowsTheRejectDialog() {
        // Set before launch so the ingest refuses the first publish with this status. A refused
        // publish is never added to publishes.
        StandIns.ingest.refusePublish = "NetStream.Publish.BadName"
        val activity = launchGranted()
        pressRecord(activity)
        waitUntil("reject dialog", 20_000) { activity.supportFragmentManager.findFragmentByTag("DIALOG_VIDEO_RECORDING_ERROR") != null }
        assertTrue(StandIns.ingest.publishes.isEmpty())
    }

    @Test
    fun aDroppedConnectionShowsTheConnectionDialogAndRetryPublishesAgain() {
        val activity = launchGranted()
        pressRecord(activity)
        streaming()
        StandIns.ingest.dropConnections()
        // The broadcast stops behind the dialog; the camera switch comes back once it is ready again.
        waitUntil("ready again", 20_000) { activity.findViewById<View>(R.id.toggle_camera).isEnabled }
        // Two dialogs in order: first the retry after the interruption, then the prompt to go live
        // once the connection is back.
        activity.supportFragmentManager.pressDialogButton("DIALOG_RETRY_BROADCAST_AFTER_INTERRUPT", DialogInterface.BUTTON_POSITIVE)
        activity.supportFragmentManager.pressDialogButton("DIALOG_CONNECTION_RESTORED_GO_LIVE", DialogInterface.BUTTON_POSITIVE)
        val again = streaming(2)
        // The new publish sends its own video sequence header again.
        assertEquals(1, again.videoSequenceHeaders)
    }

    @Test
    fun aRefusedIngestConnectionShowsTheConnectionDialog() {
        // Saved here and restored in finally, so later tests get the usual ingest URL even if this
        // one fails.
        val ingestUrl = StandIns.rest.ingestUrl
        // Nothing listens on RTMP's port at this address of the machine.
        StandIns.rest.ingestUrl = "rtmp://127.0.0.2/live"
        try {
            val activity = launchGranted()
            pressRecord(activity)
            waitUntil("connection dialog", 20_000) { activity.supportFragmentManager.findFragmentByTag("DIALOG_RETRY_BROADCAST_AFTER_INTERRUPT") != null }
        } finally {
            StandIns.rest.ingestUrl = ingestUrl
        }
    }

    /** After the error's dialog the broadcaster is ready again, and going live publishes once more. */
    private fun readyAgainAfter(activity: BroadcastActivity, dialog: String) {
        activity.supportFragmentManager.pressDialogButton(dialog, DialogInterface.BUTTON_POSITIVE)
        // The 20-second wait covers the broadcaster rebuilding after the error before record is
        // enabled again.
        waitUntil("go live enabled", 20_000) { activity.findViewById<View>(R.id.record_button).isEnabled }
        pressRecord(activity)
        // The second publish on the ingest shows the screen went live again after the error.
        streaming(2)
    }

    @Test
    fun aBroadcastTakenOverShowsItsDialogAndTheScreenIsReadyAgain() {
        val activity = launchGranted()
        pressRecord(activity)
        streaming()
        StandIns.ingest.takeOver()
        readyAgainAfter(activity, "DIALOG_BROADCAST_OVERRIDE")
    }

    @Test
    fun aCameraLostWhileLiveShowsItsDialogAndTheScreenIsReadyAgain() {
        val activity = launchGranted()
        pressRecord(activity)
        streaming()
        // The shadow CameraManager reports a disconnect while the broadcast is live.
        shadowOf(app.getSystemService(android.hardware.camera2.CameraManager::class.java)).triggerDisconnect()
        readyAgainAfter(activity, "DIALOG_CAMERA_ERROR")
    }

    @Test
    fun refusedIngestSettingsShowTheCannotAccessChannelDialog() {
        // The REST service answers 404 to the ingest settings request, so pressing record never
        // reaches the ingest.
        StandIns.rest.failures["channels/1001/ingest.json"] = 404
        val activity = launchGranted()
        pressRecord(activity)
        waitUntil("cannot-access dialog") { activity.supportFragmentManager.findFragmentByTag("DIALOG_CANNOT_ACCESS_CHANNEL") != null }
        assertTrue(StandIns.ingest.publishes.isEmpty())
    }
}
