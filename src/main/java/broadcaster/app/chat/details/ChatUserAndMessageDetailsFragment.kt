/*
 * Shows details for a chat user, or for one of their messages when a message is passed in, and
 * offers ban, unban and delete actions behind confirmation dialogs. onCreateView reads the user
 * and the optional message from the arguments, and onViewCreated fills whichever section applies.
 * Each action button opens a MessageDialog with this fragment as listener, and a positive answer
 * is matched by dialog id to a ChatCommand sent through the activity-scoped ChatViewModel. The
 * fragment then returns to the chat message list, and the message text's link handling depends on
 * the broadcast state in the shared activity view model.
 */
package broadcaster.app.chat.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import broadcaster.app.chat.layoututils.smoothScrollToBottomOnLayout
import broadcaster.app.chat.layoututils.ChatMessageCardConfigurator
import broadcaster.app.chat.logic.ChatBroadcasterSharedStateVM
import broadcaster.app.chat.logic.ChatCommand
import broadcaster.app.chat.logic.ChatUser
import broadcaster.app.chat.logic.ChatViewModel
import broadcaster.app.chat.urlinteraction.ConditionalLinkMovementMethod
import broadcaster.app.dialog.MessageDialog
import com.ibm.cloudvideo.android.broadcaster.app.databinding.ChatUserAndMessageDetailsFragmentBinding
import com.ibm.watsonmedia.videostreaming.R
import quince.Strings
import tv.velbedex.android.chat2.api.message.Message

class ChatUserAndMessageDetailsFragment : Fragment(), MessageDialog.MessageDialogListener {
    private lateinit var binding: ChatUserAndMessageDetailsFragmentBinding
    private lateinit var user: ChatUser
    private var message: Message? = null
    /**
     * Lazy because requireView only succeeds once the view exists; the first use is in goBack,
     * which only runs from click handlers after onViewCreated.
     */
    private val navController: NavController by lazy { requireView().findNavController() }
    private val chatViewModel by activityViewModels<ChatViewModel>()
    private val broadcasterSharedState by activityViewModels<ChatBroadcasterSharedStateVM>()

    private fun goBack() {
        // With inclusive set to false, every destination above chatMessageListFragment is popped
        // and that list stays on top.
        navController.popBackStack(R.id.chatMessageListFragment, false)
    }

    private fun updateMessageControls() {
        // This and the user group in updateUserControls are exclusive: a message shows only the
        // message section, no message shows only the user section.
        binding.groupMessageDetails.isVisible = (message != null)
        message?.let {
            binding.message.run {
                // The movement method gets a lambda that reports whether the broadcast is active,
                // with a null LiveData value counted as false, and the nick style uses isModerator
                // with null also counted as false.
                ChatMessageCardConfigurator(cardContainer, messageNick, messageDate, messageText)
                    .withMessage(it)
                    .withMessageTextMovementMethod(ConditionalLinkMovementMethod(
                        requireContext(),
                        computeLinkVisibility = {
                            broadcasterSharedState.isBroadcastActive.value ?: false
                        }
                    ))
                    .withNickStyle(user.isModerator ?: false)
                    .onMessageDetails()
            }
        }
        // The dialog id "message_delete" must match the branch in onMessageDialogPositiveClick, or
        // confirming does nothing but go back.
        binding.buttonDeleteMessage.setOnClickListener {
            val message = String.format(resources.getString(R.string.chat_message_details_delete_question),
                user.nickOrUserId())
            MessageDialog.show(parentFragmentManager,
                MessageDialog.MessageDialogConfig(
                    title = null,
                    message = message,
                    positiveButtonTitle = resources.getString(R.string.chat_message_details_delete_button),
                    negativeButtonTitle = resources.getString(R.string.button_cancel),
                    dialogId = "message_delete"
                ), this)
        }
    }

    private fun updateUserControls() {
        binding.groupUserDetails.isVisible = (message == null)
        binding.userNick.text = user.nickOrUserId()
        // Buttons
        val buttonBanOrUnban = binding.buttonBanUnban
        // isBanned is nullable, so both null and false show the ban action; only true shows unban.
        if (user.isBanned != true) {
            // ban user
            buttonBanOrUnban.run {
                setText(R.string.chat_button_ban_user)
                setIconResource(R.drawable.ic_chat_ban_cprimary)
                setOnClickListener {
                    MessageDialog.show(parentFragmentManager,
                        MessageDialog.MessageDialogConfig(
                            title = null,
                            message = String.format(resources.getString(R.string.chat_user_details_ban_question),
                                user.nickOrUserId()),
                            positiveButtonTitle = resources.getString(R.string.chat_user_details_ban_button),
                            negativeButtonTitle = resources.getString(R.string.button_cancel),
                            dialogId = "ban"
                        ), this@ChatUserAndMessageDetailsFragment)
                }
            }
        } else {
            // unban user
            buttonBanOrUnban.run {
                setText(R.string.chat_button_unban_user)
                setIconResource(R.drawable.ic_chat_unban_cprimary)
                setOnClickListener {
                    MessageDialog.show(parentFragmentManager,
                        MessageDialog.MessageDialogConfig(
                            title = null,
                            message = String.format(resources.getString(R.string.chat_user_details_unban_question),
                                user.nickOrUserId()),
                            positiveButtonTitle = resources.getString(R.string.chat_user_details_unban_button),
                            negativeButtonTitle = resources.getString(R.string.button_cancel),
                            dialogId = "unban"
                        ), this@ChatUserAndMessageDetailsFragment)
                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both entries are keyed by the fully qualified class name; the user cast is non-null and
        // throws if the user entry is missing, while the message cast allows null, so a missing
        // message yields null.
        user = requireArguments().getSerializable(ChatUser::class.qualifiedName) as ChatUser
        message = requireArguments().getSerializable(Message::class.qualifiedName) as Message?
        binding = ChatUserAndMessageDetailsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onMessageDialogNegativeClick(dialogId: String) {
        // do nothing
    }

    /**
     * The ids here are the ones passed to MessageDialog.show above; any other id sends no command
     * but still navigates back.
     */
    override fun onMessageDialogPositiveClick(dialogId: String) {
        when (dialogId) {
            "ban" -> chatViewModel.sendCommandAsync(ChatCommand.BanUser(userId = user.userId))
            "unban" -> chatViewModel.sendCommandAsync(ChatCommand.UnbanUser(
                userId = user.userId,
                ip = Strings.nullToEmpty(user.ip)
            ))
            "message_delete" -> chatViewModel.sendCommandAsync(ChatCommand.DeleteMessage(msgId = message!!.id))
        }
        // Runs right after the command is queued, so the screen closes without waiting for the
        // asynchronous send to finish.
        goBack()
    }

    override fun onMessageDialogDismissed(dialogId: String) {
        // do nothing
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background, so the content scrolls to
        // its bottom once laid out.
        binding.root.smoothScrollToBottomOnLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.navBack.setOnClickListener { goBack() }
        // Both calls need user and message, which onCreateView has already read from the
        // arguments.
        updateUserControls()
        updateMessageControls()
    }
}
