/*
 * Tests the broadcast's chat panel end to end under Robolectric. broadcast goes live from a
 * channel's details and builds BroadcastActivity from the intent that details started. The chat
 * then connects to StandIns.chat on channel cid. Helpers find the chat's current screen through
 * the activity's own NavHostFragment, wait for it, and read or bind list rows. Tests cover
 * receiving and sending messages, the user list, deleting, banning and unbanning, pause and slow
 * mode, clearing history, choosing a nickname, and losing the token or the chat. Each checks both
 * the service's state and the views, and leave tears the activity down after every test.
 */
package broadcaster.app.chat

import android.content.DialogInterface
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import broadcaster.app.awaitScreen
import broadcaster.app.broadcast.BroadcastActivity
import broadcaster.app.channel.ChannelDetailsFragment
import broadcaster.app.channel.RecordingSettingsFragment
import broadcaster.app.chat.details.ChatUserAndMessageDetailsFragment
import broadcaster.app.chat.logic.ChatViewModel
import broadcaster.app.chat.messagelist.ChatMessageListAdapter
import broadcaster.app.chat.messagelist.ChatMessageListFragment
import broadcaster.app.chat.settings.ChatSettingsFragment
import broadcaster.app.chat.userlist.ChatUserListFragment
import broadcaster.app.dialog.SimpleInputDialog
import broadcaster.app.openChannelDetails
import broadcaster.app.pressDialogButton
import broadcaster.app.startProviders
import broadcaster.app.tap
import broadcaster.app.waitUntil
import com.google.android.material.textfield.TextInputLayout
import com.ibm.watsonmedia.videostreaming.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.Device
import stubs.StandIns

/** The chat panel of a broadcast on the Morning Show, whose chat.json gives the chat stand-in's credentials. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The chat channel id that every StandIns.chat check in these tests reads and writes.
     */
    private val cid = "livestream:chat-1001"

    /**
     * Null until a test calls broadcast, so leave does nothing for tests that never open one.
     */
    private var controller: ActivityController<BroadcastActivity>? = null

    @Before
    fun start() {
        startProviders()
        StandIns.start()
        StandIns.reset()
    }

    /** Leaving the broadcast stops the chat, as the app's own stop does. */
    @After
    fun leave() {
        // The safe-call chain does nothing when no broadcast was built.
        controller?.pause()?.stop()?.destroy()
    }

    /** Goes live from the channel's details, as the app does, and opens the broadcast it starts. */
    private fun broadcast(details: ChannelDetailsFragment = openChannelDetails(0)): BroadcastActivity {
        // The details screen only enables go live once it has loaded, so the click must wait.
        waitUntil("go live enabled") { details.requireView().findViewById<View>(R.id.channel_details_fab).isEnabled }
        details.requireView().findViewById<View>(R.id.channel_details_fab).performClick()
        Device.install(app)
        // Built from exactly the intent the details screen started, taken from the selector's
        // queue of started activities.
        controller = Robolectric.buildActivity(BroadcastActivity::class.java, shadowOf(details.requireActivity()).nextStartedActivity).setup()
        return controller!!.get()
    }

    /**
     * The chat's own nav container inside BroadcastActivity, separate from the selector's
     * nav_host_fragment. It is nullable because it may not exist yet while polling.
     */
    private fun BroadcastActivity.chatScreen(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment?)
            ?.childFragmentManager?.primaryNavigationFragment

    private inline fun <reified T : Fragment> BroadcastActivity.awaitChat(): T {
        // Also requires the view, so callers can call requireView at once.
        waitUntil(T::class.java.simpleName) { chatScreen() is T && chatScreen()!!.view != null }
        return chatScreen() as T
    }

    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id)

    /**
     * Reads the texts from the adapter's data rather than from views, so messages scrolled out of
     * view count too.
     */
    private fun RecyclerView.texts() = (adapter as ChatMessageListAdapter).messages.map { it.text }

    /** The message list once the chat is connected and shows the given messages. */
    private fun BroadcastActivity.connectedChat(vararg texts: String): ChatMessageListFragment {
        val chat = awaitChat<ChatMessageListFragment>()
        val messages = chat.requireView().findViewById<RecyclerView>(R.id.messages)
        waitUntil("connected with ${texts.toList()}") {
            // An enabled input marks a connected chat. The texts must match exactly and in order,
            // so calling with no texts waits for an empty list.
            chat.requireView().findViewById<View>(R.id.message_input).isEnabled && messages.texts() == texts.toList()
        }
        return chat
    }

    /** Each row of a list as its adapter binds it, on screen or not. */
    private fun RecyclerView.rows(): List<RecyclerView.ViewHolder> = adapter!!.let { adapter ->
        (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(this, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
        }
    }

    /**
     * Every row's item view must be a TextView; any other kind of row would fail the cast.
     */
    private fun RecyclerView.rowTexts() = rows().map { (it.itemView as TextView).text.toString() }

    private fun BroadcastActivity.userList(): RecyclerView {
        awaitChat<ChatMessageListFragment>().requireView().findViewById<View>(R.id.button_users).performClick()
        return awaitChat<ChatUserListFragment>().requireView().findViewById(R.id.users)
    }

    private fun BroadcastActivity.settings(): ChatSettingsFragment {
        awaitChat<ChatMessageListFragment>().requireView().findViewById<View>(R.id.button_chat_settings).performClick()
        return awaitChat()
    }

    private fun Fragment.chatViewModel() = ViewModelProvider(requireActivity()).get(ChatViewModel::class.java)

    private fun Fragment.back() = requireView().findViewById<View>(R.id.nav_back).performClick()

    private fun ChatMessageListFragment.send(text: String) {
        val input = requireView().findViewById<TextInputLayout>(R.id.message_input).editText!!
        input.setText(text)
        // Sends as the keyboard's send key does, without any button press.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
    }

    /** Confirms the details screen's dialog and waits for the message list. */
    private fun BroadcastActivity.confirm(details: ChatUserAndMessageDetailsFragment, button: Int, dialog: String) {
        details.requireView().findViewById<View>(button).performClick()
        details.parentFragmentManager.pressDialogButton(dialog, DialogInterface.BUTTON_POSITIVE)
        awaitChat<ChatMessageListFragment>()
    }

    private fun BroadcastActivity.banOrUnban(user: String, dialog: String) {
        // first throws if no row carries that name, which fails the test at once.
        userList().rows().first { (it.itemView as TextView).text == user }.itemView.performClick()
        confirm(awaitChat(), R.id.button_ban_unban, dialog)
    }

    private fun BroadcastActivity.persistentStatus() =
        awaitChat<ChatMessageListFragment>().text(R.id.persistent_status_notification).let { if (it.isShown) it.text.toString() else "" }

    private val history = arrayOf("Hello from Ann", "Ben says hi")

    @Test
    fun theChatShowsTheHistoryAndAnotherClientsMessageWithTheUnreadBadge() {
        val chat = broadcast().connectedChat(*history)
        val badge = chat.text(R.id.newMessageNotification)
        val unread = { badge.visibility == View.VISIBLE && badge.text.isNotEmpty() }
        // The persistent status stays hidden while the chat is connected normally.
        assertEquals(View.GONE, chat.text(R.id.persistent_status_notification).visibility)

        // More messages than the list shows at once, so the newest are below the visible rows.
        repeat(12) { StandIns.chat.send(cid, "viewer-1", "Ann is back $it") }
        val messages = chat.requireView().findViewById<RecyclerView>(R.id.messages)
        waitUntil("the new messages") { messages.texts().lastOrNull() == "Ann is back 11" }
        // The condition is passed by name because it is a lambda held in a value.
        waitUntil("the unread badge", condition = unread)
    }

    @Test
    fun aSentMessageReachesTheChatService() {
        val activity = broadcast()
        val chat = activity.connectedChat(*history)
        chat.send("Welcome to the show")
        waitUntil("the message on the service") { StandIns.chat.channel(cid).messages.lastOrNull()?.text == "Welcome to the show" }
        // The service attributes the message to user-1, the user the session's token was issued
        // for.
        assertEquals("user-1", StandIns.chat.channel(cid).messages.last().user.id)
        activity.connectedChat(*history, "Welcome to the show")
    }

    @Test
    fun theUserListShowsTheBannedTheModeratorsAndTheConnected() {
        val activity = broadcast()
        activity.connectedChat(*history)
        val users = activity.userList()
        // 8 rows: three section headers plus one banned user, two moderators and two connected
        // users.
        waitUntil("the sections") { users.adapter!!.itemCount == 8 }
        assertEquals(
            listOf("Banned (1)", "Zed", "Moderators (2)", "Example Portal", "Mia", "Connected (2)", "Ann", "Ben"),
            users.rowTexts()
        )
    }

    @Test
    fun deletingAMessageAndBanningThenUnbanningAUserReachTheServiceAndTheViews() {
        val activity = broadcast()
        val chat = activity.connectedChat(*history)
        val messages = chat.requireView().findViewById<RecyclerView>(R.id.messages)
        // Opens the details of the second history message by clicking its card.
        messages.rows()[1].itemView.findViewById<View>(R.id.card_container).performClick()
        activity.confirm(activity.awaitChat(), R.id.button_delete_message, "message_delete")
        // The deleted message stays at index 1 with type "deleted" instead of being removed from
        // the service's list.
        waitUntil("the message deleted") { StandIns.chat.channel(cid).messages[1].type == "deleted" }
        // Waits until the list shows only the first history message.
        activity.connectedChat(history[0])

        activity.banOrUnban("Ann", "ban")
        // viewer-1 is the service id behind the user row clicked above.
        waitUntil("Ann banned on the service") { "viewer-1" in StandIns.chat.channel(cid).bans }
        val users = activity.userList()
        // The banned header's count goes from 1 to 2, and the newly banned user is listed first in
        // that section.
        waitUntil("Ann in the banned section") { users.rowTexts().take(3) == listOf("Banned (2)", "Ann", "Zed") }
        // Another user's ban is not the own user's.
        assertEquals(false, activity.awaitChat<ChatUserListFragment>().chatViewModel().isSelfUserBanned.value)
        activity.awaitChat<ChatUserListFragment>().back()

        activity.banOrUnban("Ann", "unban")
        waitUntil("Ann unbanned on the service") { "viewer-1" !in StandIns.chat.channel(cid).bans }
        val again = activity.userList()
        // The banned header's count drops back to 1.
        waitUntil("one ban left") { again.rowTexts().take(2) == listOf("Banned (1)", "Zed") }
    }

    @Test
    fun pauseAndSlowModeSwitchTheChannelAndHoldBackMessages() {
        val activity = broadcast()
        activity.connectedChat(*history)
        val paused = app.getString(R.string.chat_status_paused)
        // Both texts come from the app's resources, so the checks follow its wording.
        val refused = app.getString(R.string.chat_message_list_not_moderator_error_notification)

        val settings = activity.settings()
        settings.requireView().findViewById<View>(R.id.pauseMode).performClick()
        waitUntil("a frozen channel") { StandIns.chat.channel(cid).frozen }
        settings.back()
        waitUntil("the paused status") { activity.persistentStatus() == paused }
        val chat = activity.awaitChat<ChatMessageListFragment>()
        chat.send("Anyone there?")
        // A send while paused is refused and the refusal text appears in the badge.
        waitUntil("the pause notice") { chat.text(R.id.newMessageNotification).text == refused }
        // The service still holds only the two history messages, so the refused one never left the
        // app.
        assertEquals(2, StandIns.chat.channel(cid).messages.size)

        activity.settings().apply {
            requireView().findViewById<View>(R.id.pauseMode).performClick()
            // The first click turns pause off again; the second turns slow mode on.
            requireView().findViewById<View>(R.id.slowMode).performClick()
        }.back()
        // The service must show a cooldown of 30 and an unfrozen channel, so both switches reached
        // it.
        waitUntil("slow mode on the service") { StandIns.chat.channel(cid).cooldown == 30 && !StandIns.chat.channel(cid).frozen }
        waitUntil("the slow mode status") { activity.persistentStatus() == app.getString(R.string.chat_status_slow_mode) }
        chat.send("First")
        // 3 is the two history messages plus "First".
        waitUntil("the first message") { StandIns.chat.channel(cid).messages.size == 3 }
        chat.send("Second")
        // A second send within the cooldown is refused, and the service's last message is still
        // "First".
        waitUntil("the slow mode notice") { chat.text(R.id.newMessageNotification).text == refused }
        assertEquals("First", StandIns.chat.channel(cid).messages.last().text)
    }

    @Test
    fun clearingTheHistoryEmptiesTheChannel() {
        val activity = broadcast()
        activity.connectedChat(*history)
        val settings = activity.settings()
        settings.requireView().findViewById<View>(R.id.clear_room_button).performClick()
        // The clear confirmation is shown in the settings fragment's child manager, under the
        // fragment's own tag constant.
        settings.childFragmentManager.pressDialogButton(ChatSettingsFragment.DIALOG_CLEAR_CONFIRMATION, DialogInterface.BUTTON_POSITIVE)
        waitUntil("an empty channel") { StandIns.chat.channel(cid).messages.isEmpty() }
        // With no texts, this waits for a connected chat with an empty list.
        activity.connectedChat()
    }

    @Test
    fun aTakenNickAsksAgainAndAFreeOneIsSaved() {
        // The own user starts with an empty name, so the chat asks for a nickname once it opens.
        StandIns.chat.user("user-1").name = ""
        val activity = broadcast()
        val chat = activity.awaitChat<ChatMessageListFragment>()
        // A local function, so each call looks at the dialogs showing at that moment.
        fun nickDialogs() = chat.parentFragmentManager.fragments.filterIsInstance<SimpleInputDialog>()
            .mapNotNull { it.dialog as AlertDialog? }.filter { it.isShowing }
        fun AlertDialog.error() = findViewById<TextInputLayout>(R.id.editTextWrapper)!!.error
        fun AlertDialog.enterNick(nick: String) {
            findViewById<TextView>(R.id.editText)!!.text = nick
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Idling lets the dialog's result be handled before the next check.
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        waitUntil("the nick dialog") { nickDialogs().isNotEmpty() }
        // last() takes the dialog showing most recently.
        nickDialogs().last().enterNick("ann")
        // The taken nick asks again, saying why.
        val taken = app.getString(R.string.chat_nick_dialog_error_taken)
        waitUntil("the taken error") { nickDialogs().any { it.error() == taken } }
        // Answers in the dialog that shows the taken error.
        nickDialogs().first { it.error() == taken }.enterNick("Anna")
        waitUntil("the nick on the service") { StandIns.chat.user("user-1").name == "Anna" }
        val users = activity.userList()
        waitUntil("the new nick in the list") { "Anna" in users.rowTexts() }
    }

    @Test
    fun theOwnUsersBanStopsTheChatAndShowsTheBannedState() {
        val activity = broadcast()
        activity.connectedChat(*history)
        // The service bans the own user, user-1, while the chat is connected.
        StandIns.chat.ban(cid, "user-1")
        waitUntil("the banned status") { activity.persistentStatus() == app.getString(R.string.chat_status_banned) }
    }

    @Test
    fun aRefusedTokenShowsTheChatsErrorState() {
        // With no tokens registered, the service refuses every token the chat presents.
        StandIns.chat.tokens.clear()
        val activity = broadcast()
        val chat = activity.awaitChat<ChatMessageListFragment>()
        waitUntil("the disconnected status") { activity.persistentStatus() == app.getString(R.string.chat_status_disconnected) }
        // The input stays disabled while the chat cannot connect.
        assertEquals(false, chat.requireView().findViewById<View>(R.id.message_input).isEnabled)
    }

    @Test
    fun aTokenRevokedWhileConnectedIsReportedAndTheRenewedOneReconnects() {
        val activity = broadcast()
        activity.connectedChat(*history)
        StandIns.chat.tokens.clear()
        StandIns.chat.tokens["chat-token-2"] = "user-1"
        // Old tokens are revoked, chat-token-2 is registered for user-1, and REST now hands out
        // the new one.
        StandIns.rest.chatToken = "chat-token-2"
        // Cleared so the later check sees only requests made after the token was revoked.
        StandIns.rest.requests.clear()
        // A new event ends the waiting long-poll; the next one is refused.
        StandIns.chat.send(cid, "viewer-2", "Still here")
        val disconnected = app.getString(R.string.chat_status_disconnected)
        waitUntil("the disconnected status", 30_000) { activity.persistentStatus() == disconnected }
        // The refused token makes the chat ask the REST service for its settings again.
        waitUntil("the renewed chat settings") { StandIns.rest.requests.any { it.contains("/chat") } }
        var settle = 0
        // The condition fails 25 times before passing. Each of those rounds idles the looper 20 ms
        // and sleeps 10 ms, giving the reconnection time to settle before the tap.
        waitUntil { ++settle > 25 }
        // After this click, the chat must reconnect and show the history plus the message sent
        // while it was down.
        activity.awaitChat<ChatMessageListFragment>().text(R.id.persistent_status_notification).performClick()
        activity.connectedChat(*history, "Still here")
    }

    @Test
    fun theTitleInputARecordingOptionASettingsSwitchAndAUserRowWorkByTouch() {
        val details = openChannelDetails(0)
        val selector = details.requireActivity()
        waitUntil("the details") { details.text(R.id.channel_details_channel_recording_desc).text == "Private" }
        // tap sends real touch events to whatever is drawn at the view's middle, so covered or
        // misplaced views fail here, unlike with performClick.
        tap(details.requireView().findViewById(R.id.channel_details_channel_title))
        waitUntil("the title editor") { details.parentFragmentManager.findFragmentByTag("EditBroadcastTitleFragment")?.view != null }
        val editor = details.parentFragmentManager.findFragmentByTag("EditBroadcastTitleFragment")!!.requireView()
        val input = editor.findViewById<TextView>(R.id.edit_broadcast_title_input)
        tap(input)
        // Focus shows the touch reached the input itself.
        assertTrue(input.isFocused)
        input.text = "By touch"
        tap(editor.findViewById(R.id.action_save))
        waitUntil("the new title") { details.text(R.id.channel_details_broadcast_title).text == "By touch" }

        tap(details.requireView().findViewById(R.id.channel_details_channel_recording))
        val settings = selector.awaitScreen<RecordingSettingsFragment>()
        val disabled = settings.requireView().findViewById<RadioButton>(R.id.recording_settings_disabled_group_choice)
        waitUntil("the options") { disabled.isShown }
        // Taps the option's block, not its radio button. After the confirmation the radio must
        // still end up checked.
        tap(settings.requireView().findViewById(R.id.recording_settings_disabled_block))
        settings.parentFragmentManager.pressDialogButton("rec_settings_disable_dialog", DialogInterface.BUTTON_POSITIVE)
        assertTrue(disabled.isChecked)
        // Returns to the details screen so the broadcast starts from there.
        selector.onBackPressed()

        // awaitScreen's type comes from broadcast's parameter, so this waits for
        // ChannelDetailsFragment.
        val activity = broadcast(selector.awaitScreen())
        val chat = activity.connectedChat(*history)
        tap(chat.requireView().findViewById(R.id.button_chat_settings))
        // Taps the switch inside the pause row, not the row itself.
        tap(activity.awaitChat<ChatSettingsFragment>().requireView().findViewById<View>(R.id.pauseMode).findViewById(R.id.chat_settings_switch))
        waitUntil("a frozen channel") { StandIns.chat.channel(cid).frozen }
        tap(activity.awaitChat<ChatSettingsFragment>().requireView().findViewById(R.id.nav_back))

        tap(activity.awaitChat<ChatMessageListFragment>().requireView().findViewById(R.id.button_users))
        val users = activity.awaitChat<ChatUserListFragment>().requireView().findViewById<RecyclerView>(R.id.users)
        waitUntil("the users") { users.adapter!!.itemCount == 8 }
        // Position 6 is the first connected user in the 8-row list. It is scrolled into place
        // because tap needs its holder laid out on screen.
        users.scrollToPosition(6)
        waitUntil("Ann's row") { users.findViewHolderForAdapterPosition(6) != null }
        tap(users.findViewHolderForAdapterPosition(6)!!.itemView)
        assertEquals("Ann", activity.awaitChat<ChatUserAndMessageDetailsFragment>().text(R.id.user_nick).text)
    }
}
