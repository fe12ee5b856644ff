/*
 * Shows the chat settings screen, where switches for allowing links, pausing chat and slow mode
 * send chat commands through the view model shared by the activity. Each switch is also driven by
 * that view model's LiveData, and a tag on the switch tells its listener to skip changes made by
 * those observers. The clear button opens a confirmation dialog whose positive answer sends a
 * clear-room command and returns to the message list. The bindings are set in onCreateView before
 * onViewCreated wires the controls, because setupControls reads them.
 */
package broadcaster.app.chat.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController

import broadcaster.app.chat.layoututils.smoothScrollToBottomOnLayout
import broadcaster.app.chat.logic.ChatCommand
import broadcaster.app.chat.logic.ChatViewModel
import broadcaster.app.chat.logic.SlowMode
import broadcaster.app.dialog.MessageDialog

import com.ibm.cloudvideo.android.broadcaster.app.BuildConfig
import com.ibm.cloudvideo.android.broadcaster.app.databinding.ChatSettingsFragmentBinding
import com.ibm.cloudvideo.android.broadcaster.app.databinding.ChatSettingsItemBinding
import com.ibm.watsonmedia.videostreaming.R

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class ChatSettingsFragment : Fragment(), MessageDialog.MessageDialogListener {

    /**
     * Assigned in onCreateView; reading any of these lateinit bindings earlier throws.
     */
    private lateinit var binding: ChatSettingsFragmentBinding
    private lateinit var allowUrlsBinding: ChatSettingsItemBinding
    private lateinit var slowModeBinding: ChatSettingsItemBinding
    private lateinit var pauseBinding: ChatSettingsItemBinding

    private val logger: Logger = LoggerFactory.getLogger(ChatSettingsFragment::class.java.canonicalName)!!
    /**
     * Resolved from the view on first use, so navigating needs the view to exist, or requireView
     * throws.
     */
    private val navController: NavController by lazy { requireView().findNavController() }
    /**
     * Scoped to the activity, so this screen and the message list share one instance and its
     * states.
     */
    private val chatViewModel: ChatViewModel by activityViewModels()

    private fun goBack() {
        // The pop is not inclusive, so the message list stays on top of the back stack.
        navController.popBackStack(R.id.chatMessageListFragment, false)
    }

    // The tag marks programmatic state changes so the checked listeners skip them.
    internal fun CompoundButton.setCompoundIgnoreNotification(shouldIgnore: Boolean) {
        tag = shouldIgnore
    }

    private fun setupControls() {
        binding.navBack.setOnClickListener {
            goBack()
        }

        // When the build flag is false, the row is hidden and gets no listener or observer.
        if (BuildConfig.STREAM_ALLOWURL) {
            allowUrlsBinding.chatSettingsSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.shouldCompoundIgnoreNotification()) {
                    return@setOnCheckedChangeListener
                }
                chatViewModel.sendCommandAsync(ChatCommand.AllowURLs(isChecked))
            }
            allowUrlsBinding.chatSettingsSwitchText.setText(R.string.chat_settings_allow_links)
            allowUrlsBinding.chatSettingsSwitchDescription.setText(R.string.chat_settings_allow_links_description)
            // Tapping anywhere on the row toggles the switch, which runs the checked listener just
            // like a direct tap.
            allowUrlsBinding.root.setOnClickListener {
                allowUrlsBinding.chatSettingsSwitch.toggle()
            }

            chatViewModel.isAllowURLs.observe(viewLifecycleOwner, Observer {
                // The tag is set before isChecked and cleared after it. Otherwise the listener
                // would send each observed value back as a new command.
                allowUrlsBinding.chatSettingsSwitch.setCompoundIgnoreNotification(true)
                allowUrlsBinding.chatSettingsSwitch.isChecked = it
                allowUrlsBinding.chatSettingsSwitch.setCompoundIgnoreNotification(false)
            })
        } else {
            allowUrlsBinding.root.visibility = View.GONE
        }

        pauseBinding.chatSettingsSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.shouldCompoundIgnoreNotification()) {
                return@setOnCheckedChangeListener
            }
            chatViewModel.sendCommandAsync(ChatCommand.PauseMode(isChecked))
        }
        pauseBinding.chatSettingsSwitchText.setText(R.string.chat_settings_pause_chat)
        pauseBinding.chatSettingsSwitchDescription.setText(R.string.chat_settings_pause_chat_description)
        pauseBinding.root.setOnClickListener {
            pauseBinding.chatSettingsSwitch.toggle()
        }

        chatViewModel.isPauseMode.observe(viewLifecycleOwner, Observer {
            pauseBinding.chatSettingsSwitch.setCompoundIgnoreNotification(true)
            pauseBinding.chatSettingsSwitch.isChecked = it
            pauseBinding.chatSettingsSwitch.setCompoundIgnoreNotification(false)
        })

        slowModeBinding.chatSettingsSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.shouldCompoundIgnoreNotification()) {
                return@setOnCheckedChangeListener
            }
            // Turning the switch on always sends the fixed value 30L, and turning it off sends
            // SlowMode.Off.
            val newMode = if (isChecked) {
                SlowMode.On(30L)
            } else {
                SlowMode.Off
            }

            chatViewModel.sendCommandAsync(ChatCommand.SlowMode(newMode))
        }
        slowModeBinding.chatSettingsSwitchText.setText(R.string.chat_settings_slow_mode)
        slowModeBinding.chatSettingsSwitchDescription.setText(R.string.chat_settings_slow_mode_description)
        slowModeBinding.root.setOnClickListener {
            slowModeBinding.chatSettingsSwitch.toggle()
        }

        chatViewModel.isSlowMode.observe(viewLifecycleOwner, Observer {
            slowModeBinding.chatSettingsSwitch.setCompoundIgnoreNotification(true)
            // Any SlowMode.On value checks the switch, whatever its number; every other value
            // unchecks it.
            slowModeBinding.chatSettingsSwitch.isChecked = it is SlowMode.On
            slowModeBinding.chatSettingsSwitch.setCompoundIgnoreNotification(false)
        })

        binding.clearRoomButton.setOnClickListener {
            // The dialog reports back with DIALOG_CLEAR_CONFIRMATION, but the callbacks below do
            // not check the id.
            MessageDialog.show(
                childFragmentManager,
                MessageDialog.MessageDialogConfig(
                    resources,
                    R.string.chat_settings_clear_dialog_title,
                    R.string.chat_settings_clear_dialog_description,
                    R.string.chat_settings_clear_dialog_clear_button,
                    R.string.chat_settings_clear_dialog_cancel_button,
                    DIALOG_CLEAR_CONFIRMATION))
        }
    }

    /**
     * Compares the tag with true, so a null or non-Boolean tag counts as not ignored.
     */
    private fun CompoundButton.shouldCompoundIgnoreNotification(): Boolean {
        return this.tag == true
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here; the fragment manager attaches the returned root.
        binding = ChatSettingsFragmentBinding.inflate(inflater, container, false)
        allowUrlsBinding = binding.allowURLs
        slowModeBinding = binding.slowMode
        pauseBinding = binding.pauseMode
        return binding.root
    }

    /**
     * Sends the command without waiting for its result, then returns to the message list.
     */
    override fun onMessageDialogPositiveClick(dialogId: String) {
        chatViewModel.sendCommandAsync(ChatCommand.ClearRoom)
        goBack()
    }

    /**
     * Cancelling or dismissing the dialog leaves the settings screen open with nothing sent.
     */
    override fun onMessageDialogNegativeClick(dialogId: String) {}
    override fun onMessageDialogDismissed(dialogId: String) {}

    override fun onStart() {
        super.onStart()

        // Runs on every start, so the scroller scrolls to its bottom once layout completes.
        binding.chatSettingsScroller.smoothScrollToBottomOnLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Wired here because viewLifecycleOwner, which the observers need, exists only once the
        // view is created.
        setupControls()
    }

    companion object {
        /**
         * Identifies the clear-room confirmation dialog.
         */
        const val DIALOG_CLEAR_CONFIRMATION = "DIALOG_CLEAR_CONFIRMATION"
    }
}
