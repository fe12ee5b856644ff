/*
 * Reaches a channel's details screen through the selector with openChannelDetails. It then checks,
 * against the data in StandIns.rest, what that screen shows and does: name, chat and recording
 * states, a refresh after a server-side change, sharing, going live, and the recording settings.
 * For user-1, row 0 is the offline "Morning Show" (1001) and row 1 the live "Evening News".
 * details stores the hosting SelectorActivity so tests can read the intents it starts and deliver
 * results to it.
 */
package broadcaster.app.channel

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import broadcaster.app.awaitScreen
import broadcaster.app.broadcast.BroadcastActivity
import broadcaster.app.broadcast.BroadcastConfiguration
import broadcaster.app.openChannelDetails
import broadcaster.app.pressDialogButton
import broadcaster.app.selector.SelectorActivity
import broadcaster.app.startProviders
import broadcaster.app.waitUntil
import com.google.gson.JsonPrimitive
import com.ibm.watsonmedia.videostreaming.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StandIns

@RunWith(RobolectricTestRunner::class)
class ChannelDetailsTest {
    /**
     * Set only by details, so it must be called before activity is read.
     */
    private lateinit var activity: SelectorActivity

    @Before
    fun start() {
        startProviders()
        StandIns.start()
        StandIns.reset()
    }

    /**
     * Each call builds a new SelectorActivity through openChannelDetails and repoints activity at
     * it.
     */
    private fun details(row: Int, user: String = "user-1"): ChannelDetailsFragment =
        openChannelDetails(row, user).also { activity = it.requireActivity() as SelectorActivity }

    private fun ChannelDetailsFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /**
     * Polls because the details load asynchronously, and the text is empty or stale until then.
     */
    private fun ChannelDetailsFragment.awaitText(id: Int, expected: String) =
        waitUntil("'$expected'") { text(id) == expected }

    @Test
    fun detailsShowTheChannelWithItsChatAndRecordingStates() {
        val details = details(0)
        details.awaitText(R.id.channel_details_channel_name, "Morning Show")
        details.awaitText(R.id.channel_details_channel_recording_desc, "Private")
        waitUntil("chat state") { details.text(R.id.channel_details_channel_chat_desc).isNotEmpty() }
    }

    @Test
    fun aRefreshPicksUpAChangeOnTheServer() {
        val details = details(0)
        details.awaitText(R.id.channel_details_channel_name, "Morning Show")
        // Changes the title on the server only; the screen keeps the old title until something
        // reloads it.
        StandIns.rest.setChannelField("1001", "title", JsonPrimitive("Morning Show Live"))
        val refresh = details.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // A pull runs the layout's refresh listener.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        details.awaitText(R.id.channel_details_channel_name, "Morning Show Live")
    }

    @Test
    fun shareSendsTheChannelLink() {
        val details = details(0)
        details.awaitText(R.id.channel_details_channel_name, "Morning Show")
        val menu = details.requireView().findViewById<Toolbar>(R.id.channel_details_toolbar).menu
        // The share item is enabled once all the details are loaded.
        waitUntil("share enabled") { menu.findItem(R.id.action_share).isEnabled }
        // Runs the share item's action as a tap on the menu item would.
        menu.performIdentifierAction(R.id.action_share, 0)
        // nextStartedActivity removes the intent from the shadow's queue, so each started activity
        // is read only once.
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("https://video.example/channel/ms1001", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun goLiveOpensTheBroadcastWithTheEditedTitleItsEndShowsADialogAndALiveChannelOnlyShowsADialog() {
        val details = details(0)
        details.awaitText(R.id.channel_details_channel_name, "Morning Show")
        details.requireView().findViewById<View>(R.id.channel_details_channel_title).performClick()
        waitUntil("title editor") { details.parentFragmentManager.findFragmentByTag("EditBroadcastTitleFragment")?.view != null }
        val editor = details.parentFragmentManager.findFragmentByTag("EditBroadcastTitleFragment")!!
        // The text is set directly on the input. The toolbar's save action then stores it.
        editor.requireView().findViewById<TextView>(R.id.edit_broadcast_title_input).text = "Opening night"
        editor.requireView().findViewById<Toolbar>(R.id.edit_broadcast_title_toolbar).menu.performIdentifierAction(R.id.action_save, 0)
        details.awaitText(R.id.channel_details_broadcast_title, "Opening night")

        waitUntil("go live enabled") { details.requireView().findViewById<View>(R.id.channel_details_fab).isEnabled }
        details.requireView().findViewById<View>(R.id.channel_details_fab).performClick()
        val broadcast = shadowOf(activity).nextStartedActivity
        assertEquals(BroadcastActivity::class.java.name, broadcast.component!!.className)
        val configuration = BroadcastConfiguration.fromIntent(broadcast)
        // Comparing a list puts both the id and the title into one failure message.
        assertEquals(listOf(1001L, "Opening night"), listOf(configuration.channel.id, configuration.broadcastTitle))
        // The broadcast ending with RESULT_OK brings the ended dialog up over the details.
        shadowOf(activity).receiveResult(broadcast, Activity.RESULT_OK, broadcast)
        // The ended dialog lives in the details fragment's child manager, not the activity's.
        details.childFragmentManager.pressDialogButton("BROADCAST_ENDED_DIALOG_ID", DialogInterface.BUTTON_POSITIVE)

        activity.supportFragmentManager.popBackStackImmediate()
        // This opens a new SelectorActivity and repoints activity at it, so the final check looks
        // at that activity's queue.
        val live = details(1)
        live.awaitText(R.id.channel_details_channel_name, "Evening News")
        waitUntil("go live enabled") { live.requireView().findViewById<View>(R.id.channel_details_fab).isEnabled }
        live.requireView().findViewById<View>(R.id.channel_details_fab).performClick()
        live.childFragmentManager.pressDialogButton("CHANNEL_IS_LIVE_DIALOG_ID", DialogInterface.BUTTON_POSITIVE)
        // Null means the live channel's go-live button started no activity; only the dialog
        // appeared.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    private fun RecordingSettingsFragment.view(id: Int) = requireView().findViewById<View>(id)

    private fun RecordingSettingsFragment.save() =
        requireView().findViewById<Toolbar>(R.id.recording_settings_toolbar).menu.performIdentifierAction(R.id.action_save, 0)

    @Test
    fun recordingSettingsSaveScheduledWithDaysAndDisabledAfterConfirming() {
        // Waits for "Private" before opening the settings so they start from the loaded state.
        details(0).also { it.awaitText(R.id.channel_details_channel_recording_desc, "Private") }
            .requireView().findViewById<View>(R.id.channel_details_channel_recording).performClick()
        var settings = activity.awaitScreen<RecordingSettingsFragment>()
        // The private choice being checked shows the settings have loaded the current state.
        waitUntil("choices") { (settings.view(R.id.recording_settings_private_group_choice) as android.widget.RadioButton).isChecked }
        settings.view(R.id.recording_settings_public_group_choice).performClick()
        settings.view(R.id.recording_settings_la_block).performClick()
        val days = settings.view(R.id.recording_settings_la_days) as android.widget.AutoCompleteTextView
        // Calls the days field's item listener for position 1 directly, with null views, without
        // opening its dropdown.
        days.onItemClickListener.onItemClick(null, null, 1, 0)
        settings.save()
        activity.awaitScreen<ChannelDetailsFragment>().awaitText(R.id.channel_details_channel_recording_desc, "Scheduled")
        // Reads the autorecord settings stored on StandIns.rest and joins type and days, so one
        // assert checks both.
        assertEquals("scheduled 7", StandIns.rest.autorecord("1001")!!.let { "${it.get("type").asString} ${it.get("days").asLong}" })

        activity.awaitScreen<ChannelDetailsFragment>().requireView().findViewById<View>(R.id.channel_details_channel_recording).performClick()
        settings = activity.awaitScreen()
        waitUntil("choices") { (settings.view(R.id.recording_settings_public_group_choice) as android.widget.RadioButton).isChecked }
        settings.view(R.id.recording_settings_disabled_group_choice).performClick()
        // Choosing disabled asks for confirmation first. Save only runs after the positive button.
        settings.parentFragmentManager.pressDialogButton("rec_settings_disable_dialog", DialogInterface.BUTTON_POSITIVE)
        settings.save()
        activity.awaitScreen<ChannelDetailsFragment>().awaitText(R.id.channel_details_channel_recording_desc, "Disabled")
        assertEquals("disabled", StandIns.rest.autorecord("1001")!!.get("type").asString)
    }

    @Test
    fun aChannelWithoutRecordingSupportReadsAsDisabled() {
        // user-2 takes the second account in openChannelDetails, where this channel has no
        // recording support.
        details(0, user = "user-2").awaitText(R.id.channel_details_channel_recording_desc, "Disabled")
    }
}
