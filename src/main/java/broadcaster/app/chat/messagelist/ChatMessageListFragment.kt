/*
 * Shows the live chat message list with a message input, and navigates to the user list, chat
 * settings and user details screens. setupControls, called from onViewCreated, builds the adapter
 * and notification helpers and subscribes them to the activity-scoped chat view model and
 * broadcaster shared state; every observer is bound to viewLifecycleOwner, so subscriptions end
 * with the view. Between onStart and onStop a coroutine drains the chat view model's error channel
 * and turns some errors into a nick dialog or a transient notice. InstanceState carries the last
 * seen message id and the chosen nick across recreation through the saved-instance bundle.
 */
package broadcaster.app.chat.messagelist

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import broadcaster.app.chat.layoututils.PersistentNotificationManager
import broadcaster.app.chat.layoututils.TransientNotificationManager
import broadcaster.app.chat.logic.ChatBroadcasterSharedStateVM
import broadcaster.app.chat.logic.ChatCommand
import broadcaster.app.chat.logic.ChatConnectionStatus
import broadcaster.app.chat.logic.ChatUser
import broadcaster.app.chat.logic.ChatViewModel
import broadcaster.app.chat.logic.SlowMode
import broadcaster.app.chat.urlinteraction.ConditionalLinkMovementMethod
import broadcaster.app.dialog.SimpleInputDialog
import broadcaster.app.putByClass
import com.ibm.cloudvideo.android.broadcaster.app.databinding.ChatMessageListFragmentBinding
import com.ibm.watsonmedia.videostreaming.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import tv.velbedex.android.chat2.api.client.ChatError
import tv.velbedex.android.chat2.api.message.Message
import tv.velbedex.android.chat2.api.message.User

class ChatMessageListFragment :
    Fragment(),
    SimpleInputDialog.SimpleInputDialogListener {
    private val logger: Logger = LoggerFactory.getLogger(ChatMessageListFragment::class.java.canonicalName)

    /**
     * Resolved once, on first use; because it calls requireView, that first use must happen while
     * the view exists.
     */
    private val navController: NavController by lazy { requireView().findNavController() }

    /**
     * Activity-scoped, so the same instance is shared with the activity's other fragments and
     * outlives this fragment's view.
     */
    private val chatViewModel: ChatViewModel by activityViewModels()

    private val broadcasterSharedState: ChatBroadcasterSharedStateVM by activityViewModels()

    /**
     * Assigned in onCreateView; any access before that throws.
     */
    private lateinit var binding: ChatMessageListFragmentBinding

    /**
     * Both managers are assigned in setupControls, and onStop reads unreadMessageManager, so
     * onViewCreated must have run before the fragment stops.
     */
    private lateinit var unreadMessageManager: UnreadMessageManager
    private lateinit var transientNotificationManager: TransientNotificationManager

    /**
     * Set in onStart and cancelled in onStop, so at most one error loop runs while the fragment is
     * started.
     */
    private var errorWaiterJob: Job? = null

    /**
     * Created in onCreateView only when not already set, so a fragment instance that keeps its
     * fields keeps its in-memory state instead of re-reading the bundle.
     */
    internal lateinit var instanceState: InstanceState

    /**
     * Prefers the view model's known user for this id; if none is found, builds one from the raw
     * message user.
     */
    private fun findChatUser(user: User): ChatUser {
        return chatViewModel.findUser(user.userId) ?: ChatUser.from(user, false)
    }

    /**
     * Tapping a message does nothing unless moderator actions are enabled; a null LiveData value
     * counts as disabled. The message and resolved user go into the bundle keyed by class for the
     * details screen.
     */
    private fun onMessageSelected(message: Message) {
        if (chatViewModel.isModeratorActionsEnabled.value == true) {
            val chatUser = findChatUser(message.user)
            Bundle().also {
                it.putByClass(message)
                it.putByClass(chatUser)
                navController.navigate(R.id.action_chatMessageListFragment_to_chatUserDetailsFragment, it)
            }
        }
    }

    private fun setupControls() {
        logger.debug("setupControls")

        binding.buttonUsers.setOnClickListener {
            navController.navigate(R.id.action_chatMessageListFragment_to_chatUserListFragment)
        }

        binding.buttonChatSettings.setOnClickListener {
            navController.navigate(R.id.action_chatMessageListFragment_to_chatSettingsFragment)
        }

        chatViewModel.isModeratorActionsEnabled.observe(viewLifecycleOwner) {
            binding.buttonChatSettings.visibility = if (it) View.VISIBLE else View.GONE
        }

        // Tapping the notification scrolls to the last item; with an empty or missing adapter the
        // target becomes 0 - 1 = -1.
        transientNotificationManager =
            TransientNotificationManager(binding.newMessageNotification) {
                binding.messages.smoothScrollToPosition((binding.messages.adapter?.itemCount ?: 0) - 1)
            }

        binding.messages.setHasFixedSize(true)

        // Links react only while the broadcast-active value is true; a null value counts as false.
        val linkMovementMethod = ConditionalLinkMovementMethod(requireContext()) {
            broadcasterSharedState.isBroadcastActive.value == true
        }
        val chatMessageListAdapter =
            ChatMessageListAdapter(
                linkMovementMethod,
                this::findChatUser,
                this::onMessageSelected
            )
        binding.messages.adapter = chatMessageListAdapter

        // Starts counting from the last seen id saved in instanceState and forwards each
        // unread-count change to the transient notification manager.
        unreadMessageManager = UnreadMessageManager(
            binding.messages,
            instanceState.lastSeenMessageId,
            transientNotificationManager::onUnreadCountUpdated
        )

        chatViewModel.selfUserId().observe(viewLifecycleOwner) {
            chatMessageListAdapter.selfUserId = it
        }

        chatViewModel.messages().observe(viewLifecycleOwner) {
            chatMessageListAdapter.messages = it
        }

        // Its callback asks the view model to connect.
        val persistentNotificationManager =
            PersistentNotificationManager(binding.persistentStatusNotification) {
                chatViewModel.sendCommandAsync(ChatCommand.Connect)
            }

        chatViewModel.isSlowMode.observe(viewLifecycleOwner) { slowMode ->
            persistentNotificationManager.setSlowModeState(slowMode is SlowMode.On)
        }
        chatViewModel.isPauseMode.observe(viewLifecycleOwner) { paused ->
            persistentNotificationManager.setPauseModeState(paused)
        }
        broadcasterSharedState.isNetworkActive.observe(viewLifecycleOwner) { networkActive ->
            persistentNotificationManager.setOfflineState(!networkActive)
        }
        // When the self id arrives and the matching user has an empty nick, the nick saved in
        // instanceState is resent; if none is saved, the dialog asks for one. The users LiveData
        // must already hold a value, or the !! throws.
        chatViewModel.selfUserId().observe(viewLifecycleOwner) {
            val userList = chatViewModel.users().value!!
            userList.firstOrNull { user ->
                user.userId == it
            }?.takeIf {
                it.nick.isEmpty()
            }?.let {
                if (instanceState.nick.isNullOrBlank()) {
                    showNickNameDialog()
                } else {
                    chatViewModel.sendCommandAsync(ChatCommand.ChangeNick(instanceState.nick!!))
                }
            }
        }
        // Only Connected enables the buttons and the input; every other status disables them and
        // is passed on to the status banner.
        chatViewModel.chatConnectionStatus().observe(viewLifecycleOwner) {
            val connected = (it == ChatConnectionStatus.Connected)
            binding.buttonUsers.isEnabled = connected
            binding.buttonChatSettings.isEnabled = connected
            binding.messageInput.isEnabled = connected
            persistentNotificationManager.setChatConnectionState(it)
        }
        chatViewModel.isSelfUserBanned.observe(viewLifecycleOwner) {
            persistentNotificationManager.setSelfUserBannedState(it)
        }

        // Assumes the input layout holds an edit text; the !! throws otherwise.
        binding.messageInput.editText!!.apply {
            val label = this@ChatMessageListFragment.resources
                .getString(R.string.chat_message_list_send_message_keyboard_button)
            setImeActionLabel(label, KeyEvent.KEYCODE_ENTER)
            // Only IME_ACTION_SEND is consumed by returning true; other actions return false so
            // default handling applies. Empty text still consumes the send action but sends
            // nothing.
            setOnEditorActionListener { editText, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    val message = editText.text.toString()
                    if (message.isNotEmpty()) {
                        chatViewModel.sendCommandAsync(ChatCommand.Send(message))
                        editText.text = ""
                        val inputMethodService = requireContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE
                        ) as InputMethodManager
                        inputMethodService.hideSoftInputFromWindow(editText.windowToken, 0)
                        editText.clearFocus()
                        // Targets position itemCount, one past the adapter's current last index.
                        binding.messages.smoothScrollToPosition(chatMessageListAdapter.itemCount)
                    }
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }
    }

    /**
     * Called with no argument for the first prompt, and with the taken-nick string after
     * NickAlreadyInUse. The dialog is configured as not cancellable, and its result comes back
     * through the listener methods below.
     */
    private fun showNickNameDialog(@StringRes errorMessage: Int = 0) {
        SimpleInputDialog.show(
            parentFragmentManager,
            SimpleInputDialog.DialogConfig(
                resources,
                R.string.chat_nick_dialog_title,
                positiveButtonTitle = android.R.string.ok,
                errorMessage = errorMessage,
                cancellable = false
            ),
            this
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        logger.debug("onCreateView")
        if (!this::instanceState.isInitialized) {
            // A missing bundle or a missing entry under the class's qualified name yields a fresh
            // InstanceState(null).
            instanceState =
                savedInstanceState?.getSerializable(InstanceState::class.qualifiedName).let {
                    it as InstanceState?
                } ?: InstanceState(null)
        }

        binding = ChatMessageListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored keyed by class, so a recreated fragment can restore the nick and last seen id in
        // onCreateView.
        outState.putByClass(instanceState)
        super.onSaveInstanceState(outState)
    }

    override fun onSimpleInputDialogPositiveClick(value: String, dialogId: String) {
        // Saved before sending so that a later self-user update with an empty nick resends this
        // value instead of opening the dialog again.
        instanceState.nick = value
        chatViewModel.sendCommandAsync(ChatCommand.ChangeNick(value))
    }

    override fun onSimpleInputDialogNegativeClick(dialogId: String) {
        // no-op
    }

    override fun onSimpleInputDialogDismissed(dialogId: String) {
        // no-op
    }

    override fun onStart() {
        super.onStart()
        // GlobalScope is not tied to the lifecycle, so the cancel in onStop is the only thing that
        // stops this loop. Each receive suspends until the next error arrives.
        errorWaiterJob = GlobalScope.launch(Dispatchers.Main) {
            try {
                while (isActive) {
                    when (chatViewModel.errors.receive()) {
                        // A guest cannot speak until it has a nick, so the nick dialog is shown;
                        // a taken nick shows it again, this time with an error message.
                        ChatError.GuestUserCantSpeak -> showNickNameDialog()
                        ChatError.NickAlreadyInUse -> showNickNameDialog(R.string.chat_nick_dialog_error_taken)
                        // These three errors all show the same not-moderator notice.
                        ChatError.PauseModeActive, ChatError.SlowModeActive, ChatError.Forbidden -> {
                            transientNotificationManager.onErrorOccurred(
                                getString(R.string.chat_message_list_not_moderator_error_notification)
                            )
                        }
                        ChatError.NotConnected -> {
                            logger.warn("'NotConnected' error received, the chat should have been connected?!")
                        }
                        // The other errors are not shown on the message list.
                        else -> {
                        }
                    }
                }
            } catch (e: CancellationException) {
                // the job is cancelled in onStop
            } catch (e: ClosedReceiveChannelException) {
                // A closed channel ends the loop, and errors are not handled again until the next
                // onStart launches a new one.
                logger.error("Channel closed error while processing errors channel.", e)
            }
        }
        // Stays true from here until onStop, letting other screens sharing this state know the
        // list is visible.
        broadcasterSharedState.isChatMessageListShowing.value = true
    }

    override fun onStop() {
        broadcasterSharedState.isChatMessageListShowing.value = false
        // Saves the newest read id, so the next view creation resumes unread counting from that
        // message.
        instanceState.lastSeenMessageId = unreadMessageManager.getNewestReadMessageId()
        super.onStop()
        // The resulting CancellationException is caught inside the loop, so cancelling ends it
        // quietly.
        errorWaiterJob?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logger.debug("onViewCreated")

        // Needs the binding and instanceState that onCreateView has already set.
        setupControls()
    }
}
