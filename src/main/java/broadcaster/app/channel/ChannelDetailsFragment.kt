/*
 * Shows one channel's details and launches a broadcast from them, using a view model that holds
 * the channel, its auto-record and chat settings, the broadcast titles and the status of the last
 * channel API call. onCreate copies the navigation arguments into fields, seeds the model on a
 * fresh start and builds a periodic refresh task. onCreateView binds whichever layout variant was
 * inflated and disables actions until data arrives. onStart attaches observers and starts the
 * refresh task; onStop stops it and removes the observers again. The result of the broadcast
 * activity and the dialog callbacks come back through onActivityResult and the
 * MessageDialogListener methods.
 */
package broadcaster.app.channel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import broadcaster.app.FullScreenFragment
import broadcaster.app.broadcast.BroadcastActivity
import broadcaster.app.broadcast.BroadcastConfiguration
import broadcaster.app.coil.RectangleCropTransformation
import broadcaster.app.dialog.MessageDialog
import broadcaster.app.dialog.MessageDialog.MessageDialogConfig
import broadcaster.app.login.LoginActivity
import broadcaster.app.menuClickHandler
import broadcaster.app.rest.RestCallAggregator.Status
import broadcaster.app.rest.RestClientProvider
import broadcaster.app.tracking.Tracking
import broadcaster.app.tracking.trackingScreenParam
import coil.load
import coil.size.OriginalSize
import coil.size.ViewSizeResolver
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.ibm.cloudvideo.android.broadcaster.app.databinding.ChannelDetailsFragmentBinding
import com.ibm.cloudvideo.android.broadcaster.app.databinding.ChannelDetailsFragmentImplBinding
import com.ibm.watsonmedia.videostreaming.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import org.slf4j.LoggerFactory
import tv.velbedex.api.VelbedexApiService
import tv.velbedex.api.data.Account
import tv.velbedex.api.data.AutoRecord
import tv.velbedex.api.data.AutoRecordType
import tv.velbedex.api.data.Channel
import tv.velbedex.api.data.ChannelStatus
import tv.velbedex.api.data.Organization

/**
 * Listens to the MessageDialog callbacks for every dialog it shows; each dialog is told apart by
 * its dialogId string.
 */
class ChannelDetailsFragment : Fragment(), MessageDialog.MessageDialogListener {

    /**
     * Returns the fragment that FullScreenFragment.show gives back, so the lambda's type follows
     * that call's result.
     */
    private val onChannelTitleClick: () -> EditBroadcastTitleFragment = {
        Tracking.Channel.editBroadcastTitleButtonClick()
        FullScreenFragment.show<EditBroadcastTitleFragment>(parentFragmentManager)
    }

    /**
     * Hands the current token, channel, organization, account and custom title to the recording
     * settings screen through the generated navigation directions.
     */
    private val onRecordingSettingsClick: () -> Unit = {
        Tracking.Channel.recordingSettingsButtonClick()
        val action = ChannelDetailsFragmentDirections.actionChannelDetailsFragmentToRecordingSettingsFragment(
            token,
            selectedChannel,
            selectedOrganization,
            selectedAccount,
            model.customBroadcastTitle.value
        )
        findNavController().navigate(action)
    }

    /**
     * Shows an informational dialog with a single OK button; the tracking event is sent before the
     * dialog appears, as in the other dialog paths here.
     */
    private val onChatStateClick: () -> MessageDialog = {
        Tracking.Channel.chatSettingsButtonClick()
        val messageDialogConfig = MessageDialogConfig(
            resources,
            R.string.chat_settings_title,
            R.string.chat_settings_message,
            R.string.button_ok,
            dialogId = CHAT_SETTINGS_DIALOG_ID
        )
        Tracking.ChatSettings.dialogDisplayed(trackingScreenParam)
        MessageDialog.show(getChildFragmentManager(), messageDialogConfig)
    }

    /**
     * Uses the model's last known channel status, which the periodic refresh keeps current, to
     * decide whether a new broadcast may start.
     */
    private val onBroadcastButtonClick: () -> Any = {
        Tracking.Channel.openBroadcasterButtonClick()
        when (model.channel().value?.status) {
            // A channel that is already live gets a warning dialog instead of the broadcaster; the
            // message includes the viewer count when the stats have one.
            ChannelStatus.live -> {
                val messageDialogConfig = MessageDialogConfig(
                    getString(R.string.channel_details_channel_is_live_title),
                    getChannelIsLiveMessage(requireContext(), model.channel().value),
                    getString(R.string.button_ok),
                    null,
                    dialogId = CHANNEL_IS_LIVE_DIALOG_ID
                )
                Tracking.ChannelIsAlreadyLive.dialogDisplayed(trackingScreenParam)
                MessageDialog.show(getChildFragmentManager(), messageDialogConfig)
            }
            else -> {
                // A null broadcast title becomes an empty string; the channel value is read with
                // !!, so this branch needs the model to hold a channel.
                val broadcastConfiguration = BroadcastConfiguration(
                    model.channel().value!!,
                    model.broadcastTitle().value ?: "",
                    model.streamChatSettings().value
                )

                val intent = BroadcastActivity.createIntent(requireContext(), token, broadcastConfiguration)
                // Started for a result so that onActivityResult can show the broadcast-ended
                // dialog when BROADCAST_REQUEST_CODE comes back with RESULT_OK.
                requireActivity().startActivityFromFragment(this, intent, BROADCAST_REQUEST_CODE)
            }
        }
    }

    /**
     * Gives one set of view properties over two generated bindings, since the inflated layout can
     * produce either ChannelDetailsFragmentBinding or ChannelDetailsFragmentImplBinding depending
     * on its root. The constructor is private and both bindFrom overloads pass one of those two
     * types, so the else branches that throw ClassCastException can only be reached by some other
     * ViewBinding. Each property is resolved once, when the wrapper is built.
     */
    class ChannelDetailsFragmentBindingWrapper private constructor(private val binding: ViewBinding) {
        companion object {
            /**
             * The overloads pick the binding type at compile time; onCreateView chooses between
             * them by checking the root view's class.
             */
            internal fun bindFrom(binding: ChannelDetailsFragmentBinding) = ChannelDetailsFragmentBindingWrapper(binding)

            internal fun bindFrom(binding: ChannelDetailsFragmentImplBinding) = ChannelDetailsFragmentBindingWrapper(binding)
        }

        val channelDetailsBackground: ImageView = when (binding) {
            is ChannelDetailsFragmentImplBinding -> binding.channelDetailsBackground
            is ChannelDetailsFragmentBinding -> binding.channelDetailsBackground
            else -> throw ClassCastException();
        }

        val channelDetailsBroadcastSettings: MaterialTextView = when (binding) {
            is ChannelDetailsFragmentImplBinding -> binding.channelDetailsBroadcastSettings
            is ChannelDetailsFragmentBinding -> binding.channelDetailsBroadcastSettings
            else -> throw ClassCastException();
        }

        val channelDetailsBroadcastTitle: MaterialTextView = when (binding) {
            is ChannelDetailsFragmentImplBinding -> binding.channelDetailsBroadcastTitle
            is ChannelDetailsFragmentBinding -> binding.channelDetailsBroadcastTitle
            else -> throw ClassCastException();
        }

        val channelDetailsChannelImage: ImageView = when (binding) {
            is ChannelDetailsFragmentImplBinding -> binding.channelDetailsChannelImage
            is ChannelDetailsFragmentBinding -> binding.channelDetailsChannelImage
            else -> throw ClassCastException();
        }

        val channelDetailsChannelName: MaterialTextView = when (binding) {
            is ChannelDetailsFragmentImplBinding -> binding.channelDetailsChannelName
            is ChannelDetailsFragmentBinding -> binding.channelDetailsChannelName
            else -> throw ClassCastException();
        }

        val channelDetailsChannelRecording: RelativeLayout = when (binding) {
            is ChannelDetailsFragmentImplBinding -> binding.channelDetailsChannelRecording
            is ChannelDetailsFragmentBinding -> binding.channelDetailsChannelRecording
            else -> throw ClassCastException();
        }

        val channelDetailsChannelRecordingDesc: MaterialTextView = when (binding) {
            is ChannelDetailsFragmentImplBinding -> binding.channelDetailsChannelRecordingDesc
            is ChannelDetailsFragmentBinding -> binding.channelDetailsChannelRecordingDesc
            else -> throw ClassCastException();
        }

        val channelDetailsChannelRecordingInfo: View = when (binding) {
            is ChannelDetailsFragmentImplBinding -> binding.channelDetailsChannelRecordingInfo
            is ChannelDetailsFragmentBinding -> binding.channelDetailsChannelRecordingInfo
            else -> throw ClassCastException();
        }

        val channelDetailsChannelChatState: RelativeLayout = when (binding) {
            is ChannelDetailsFragmentImplBinding -> binding.channelDetailsChannelChatState
            is ChannelDetailsFragmentBinding -> binding.channelDetailsChannelChatState
            else -> throw ClassCastException();
        }

        val channelDetailsChannelChatDesc: MaterialTextView = when (binding) {
            is ChannelDetailsFragmentImplBinding -> binding.channelDetailsChannelChatDesc
            is ChannelDetailsFragmentBinding -> binding.channelDetailsChannelChatDesc
            else -> throw ClassCastException();
        }

        val channelDetailsChannelTitle: RelativeLayout = when (binding) {
            is ChannelDetailsFragmentImplBinding -> binding.channelDetailsChannelTitle
            is ChannelDetailsFragmentBinding -> binding.channelDetailsChannelTitle
            else -> throw ClassCastException();
        }

        val channelDetailsChannelTitleEdit: View = when (binding) {
            is ChannelDetailsFragmentImplBinding -> binding.channelDetailsChannelTitleEdit
            is ChannelDetailsFragmentBinding -> binding.channelDetailsChannelTitleEdit
            else -> throw ClassCastException();
        }

        val channelDetailsFab: MaterialButton = when (binding) {
            is ChannelDetailsFragmentImplBinding -> binding.channelDetailsFab
            is ChannelDetailsFragmentBinding -> binding.channelDetailsFab
            else -> throw ClassCastException();
        }

        val channelDetailsLabelBcTitle: MaterialTextView = when (binding) {
            is ChannelDetailsFragmentImplBinding -> binding.channelDetailsLabelBcTitle
            is ChannelDetailsFragmentBinding -> binding.channelDetailsLabelBcTitle
            else -> throw ClassCastException();
        }

        val channelDetailsLabelRecording: MaterialTextView = when (binding) {
            is ChannelDetailsFragmentImplBinding -> binding.channelDetailsLabelRecording
            is ChannelDetailsFragmentBinding -> binding.channelDetailsLabelRecording
            else -> throw ClassCastException();
        }

        val channelDetailsLive: View = when (binding) {
            is ChannelDetailsFragmentImplBinding -> binding.channelDetailsLive
            is ChannelDetailsFragmentBinding -> binding.channelDetailsLive
            else -> throw ClassCastException();
        }

        val channelDetailsToolbar: MaterialToolbar = when (binding) {
            is ChannelDetailsFragmentImplBinding -> binding.channelDetailsToolbar
            is ChannelDetailsFragmentBinding -> binding.channelDetailsToolbar
            else -> throw ClassCastException();
        }

        val swipeRefreshLayout: SwipeRefreshLayout = when (binding) {
            is ChannelDetailsFragmentImplBinding -> binding.swipeRefreshLayout
            is ChannelDetailsFragmentBinding -> binding.swipeRefreshLayout
            else -> throw ClassCastException();
        }
    }

    companion object {
        private val logger = LoggerFactory.getLogger(ChannelDetailsFragment::class.java.simpleName)

        /**
         * Request code for the broadcast activity; 60 * 1024 + 1 evaluates to 61441.
         */
        const val BROADCAST_REQUEST_CODE = 60 * 1024 + 1

        private const val COMMUNICATION_ERROR_DIALOG_ID = "COMMUNICATION_ERROR_DIALOG_ID"

        private const val OFFLINE_DIALOG_ID = "OFFLINE_DIALOG_ID"

        private const val BROADCAST_ENDED_DIALOG_ID = "BROADCAST_ENDED_DIALOG_ID"

        private const val CHAT_SETTINGS_DIALOG_ID = "CHAT_SETTINGS_DIALOG_ID"

        private const val CHANNEL_IS_LIVE_DIALOG_ID = "CHANNEL_IS_LIVE_DIALOG_ID"

        private const val AUTO_REFRESH_DELAY_MILLIS = 120_000L // every 2 minutes

        /**
         * The viewer count falls back to -1 when the channel, its stats or its viewer value is
         * null, and a negative count gives an empty string. For example, a count of 3 selects the
         * plural form for 3 and formats 3 into it, and that text is inserted into the outer
         * message; a count of 0 still uses the plural resource.
         */
        fun getChannelIsLiveMessage(context: Context, channel: Channel?): String {
            val viewerCount = channel?.stats?.viewer?.toInt() ?: -1
            val viewerCountStr: String = if (viewerCount >= 0) {
                context.resources.getQuantityString(
                    R.plurals.channel_details_channel_is_live_message_plural,
                    viewerCount,
                    viewerCount
                )
            } else String()
            return context.getString(R.string.channel_details_channel_is_live_message, viewerCountStr)
        }

        /**
         * Builds a share URL from the configured prefix and the last path segment of the channel's
         * tinyurl, falling back to the last segment of nameUrlFragment when the tinyurl is null or
         * blank. For example, a tinyurl ending in "a/b/xyz" gives prefix + "xyz". The text goes
         * out through a plain ACTION_SEND intent with no chooser.
         */
        fun shareChannel(channel: Channel, activity: FragmentActivity) {
            val channelURLSuffix =
                activity.getString(R.string.app_share_channel_url_prefix)
            // substringAfterLast returns the whole string when it has no "/", so a tinyurl without
            // slashes is used as it is.
            val tinyURLSuffix = channel.tinyurl?.toString()?.substringAfterLast("/") ?: ""
            val channelURL: String = if (tinyURLSuffix.isNotBlank()) {
                channelURLSuffix + tinyURLSuffix
            } else {
                channelURLSuffix + channel.nameUrlFragment.substringAfterLast("/")
            }
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, channelURL)
            }
            activity.startActivity(sendIntent)
        }
    }

    /**
     * Navigation arguments; onCreate reads them once into the fields below.
     */
    val args: ChannelDetailsFragmentArgs by navArgs()

    private val model: ChannelDetailsViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: ChannelDetailsFragmentBindingWrapper? = null

    private val binding: ChannelDetailsFragmentBindingWrapper
        get() = _binding!!

    private lateinit var token: String

    private lateinit var apiService: VelbedexApiService

    private lateinit var selectedChannel: Channel

    /**
     * The account and organization may be absent from the arguments, so they stay nullable; they
     * are passed on to navigation and to the shared menu handler.
     */
    private var selectedAccount: Account? = null

    private var selectedOrganization: Organization? = null

    /**
     * Built in onCreate from the saved state; started in onStart, stopped in onStop, and its state
     * written in onSaveInstanceState.
     */
    private lateinit var timedRefreshTask: PeriodicalCoroutineTask

    /**
     * Views that stay disabled from onCreateView until updateUI receives the first channel data.
     */
    private lateinit var viewList: List<View>

    /**
     * The background drawable is the same resource in every configuration, but the memory cache
     * key differs by orientation and night mode. For example, portrait in night mode gives
     * "channelDetailsBackgroundPortraitNight". A transformed bitmap cached under one configuration
     * is therefore not reused after a rotation or theme switch.
     */
    private fun loadBgImage() {
        val imageName = StringBuilder(
            if (resources.configuration.orientation == ORIENTATION_LANDSCAPE)
                "channelDetailsBackgroundLandscape"
            else "channelDetailsBackgroundPortrait"
        ).apply {
            // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits; any value other
            // than NO or YES maps to "Undefined".
            append(
                when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_NO -> "Day"
                    Configuration.UI_MODE_NIGHT_YES -> "Night"
                    else -> "Undefined"
                }
            )
        }.toString()

        // Coil loads the drawable with its lifecycle tied to this fragment. It keeps the original
        // size and then applies the rectangle crop, which resolves its target size from the
        // background view.
        binding.channelDetailsBackground.load(
            resources.getDrawable(R.drawable.bg_channel_details, requireContext().theme)
        ) {
            lifecycle(this@ChannelDetailsFragment)
            crossfade(true)
            memoryCacheKey(imageName)
            size(OriginalSize)
            val transformation = RectangleCropTransformation(ViewSizeResolver(binding.channelDetailsBackground), 0.5f, 0.5f)
            transformations(transformation)
        }

    }

    /**
     * The when over AutoRecordType has no else branch, so it covers each enum constant; a new
     * constant would have to be added here for this to compile.
     */
    private fun updateAutoRecordUI(autoRecord: AutoRecord) {
        binding.channelDetailsChannelRecordingDesc.text = when (autoRecord.type) {
            AutoRecordType.PRIVATE -> {
                getString(R.string.recording_settings_fragment_private_title)
            }
            AutoRecordType.PUBLIC -> {
                getString(R.string.recording_settings_fragment_public_title)
            }
            AutoRecordType.SCHEDULED -> {
                getString(R.string.channel_details_fragment_autorecord_scheduled)
            }
            AutoRecordType.DISABLED -> {
                getString(R.string.recording_settings_fragment_disabled_title)
            }
        }
    }

    /**
     * Runs on every channel update from the model, so it has to tolerate being called repeatedly
     * with fresh data.
     */
    @SuppressLint("ResourceType")
    private fun updateUI(channelData: Channel) {
        // INVISIBLE rather than GONE keeps the live badge's space in the layout when the channel
        // is off air.
        binding.channelDetailsLive.visibility =
            if (channelData.status == ChannelStatus.live) View.VISIBLE else View.INVISIBLE

        binding.channelDetailsChannelName.text = channelData.title

        // Sorting the picture map's keys and taking the last one picks the greatest key in natural
        // order, and the URL under that key is loaded.
        val key = channelData.picture.keys.sorted().last()
        val pictureUrl = channelData.picture[key]
        logger.debug("nr => picture [$key]: $pictureUrl")


        binding.channelDetailsChannelImage.load(pictureUrl?.toString()) {
            crossfade(true)
            listener(onSuccess = { _, _ ->
                Tracking.Channel.channelImageLoaded()
            })
        }

        // The first successful channel update turns on the broadcast button and the recording
        // settings row that onCreateView disabled.
        viewList.forEach { it.isEnabled = true }
    }

    /**
     * Only a successful return from the broadcast activity shows the broadcast-ended dialog; every
     * result still reaches the superclass afterwards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == BROADCAST_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // With null data the configuration and title are null, and the null title is formatted
            // into the dialog title string.
            val broadcastConfiguration =
                data?.let { it.getSerializableExtra(BroadcastActivity.INTENT_EXTRA_BROADCAST_CONFIGURATION) as BroadcastConfiguration }
            val bcTitle = broadcastConfiguration?.broadcastTitle
            val messageDialogConfig = MessageDialogConfig(
                getString(R.string.bc_ended_dialog_title, bcTitle),
                getString(R.string.bc_ended_dialog_message),
                getString(R.string.button_ok),
                null,
                dialogId = BROADCAST_ENDED_DIALOG_ID
            )
            Tracking.BroadcastEnded.dialogDisplayed(trackingScreenParam)
            MessageDialog.show(getChildFragmentManager(), messageDialogConfig)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Fields come from the navigation arguments on every creation; the model is seeded only on a
     * fresh start or when it holds no channel yet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        token = args.accessToken
        apiService = RestClientProvider.getRestApiClient(token).velbedexApiService
        selectedChannel = args.channel
        selectedAccount = args.account
        selectedOrganization = args.organization

        // Applying the argument title only on a fresh start, or when no channel is loaded, keeps a
        // title already held by the surviving view model from being overwritten on recreation.
        if (args.broadcastTitle != null && (savedInstanceState == null || model.channel().value == null)) {
            model.customBroadcastTitle.value = args.broadcastTitle
        }

        // The refresh runs on the main dispatcher every AUTO_REFRESH_DELAY_MILLIS and reloads the
        // channel together with its details; the saved state is passed in when the fragment is
        // recreated.
        timedRefreshTask = PeriodicalCoroutineTask(
            Dispatchers.Main,
            AUTO_REFRESH_DELAY_MILLIS, savedInstanceState
        ) {
            model.refreshChannelData(
                apiService,
                selectedChannel.id,
                getChannelDetailsAlso = true
            )
        }

        // Seeds the title values only when they are null or empty, so values that survived in the
        // view model are kept.
        if (savedInstanceState == null || model.channel().value == null) {
            if (model.customBroadcastTitle.value.isNullOrEmpty()) {
                model.customBroadcastTitle.value = ""
            }
            if (model.defaultBroadcastTitle.value.isNullOrEmpty()) {
                // Uses the device's localized short date pattern, formatted in the default locale,
                // to build the default title from today's date; the cast assumes the platform date
                // format is a SimpleDateFormat.
                val pattern = (android.text.format.DateFormat.getDateFormat(context) as SimpleDateFormat).toLocalizedPattern()
                model.defaultBroadcastTitle.value = getString(
                    R.string.channel_details_broadcast_title_template,
                    SimpleDateFormat(pattern, Locale.getDefault()).format(Date())
                )
            }

            // The initial channel from the arguments is given to the model only once; afterwards
            // the model's own value is used.
            if (model.channel().value == null) {
                model.setInitialChannelData(selectedChannel, apiService)
            }
        }
    }

    /**
     * The same layout resource can inflate a CoordinatorLayout root or a different root, so the
     * binding is chosen by checking the inflated view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.channel_details_fragment,
            container,
            false
        )

        val bindingHolder = if (view is CoordinatorLayout) {
            ChannelDetailsFragmentImplBinding.bind(view).let {
                ChannelDetailsFragmentBindingWrapper.bindFrom(it)
            }
        } else {
            ChannelDetailsFragmentBinding.bind(view).let {
                ChannelDetailsFragmentBindingWrapper.bindFrom(it)
            }
        }

        _binding = bindingHolder

        // These views stay disabled until updateUI sees channel data, so nothing that needs the
        // channel can be clicked before then.
        viewList = listOf<View>(binding.channelDetailsFab, binding.channelDetailsChannelRecording)
        viewList.forEach { it.isEnabled = false }

        binding.channelDetailsChannelTitle.setOnClickListener { onChannelTitleClick() }
        binding.channelDetailsChannelRecording.setOnClickListener { onRecordingSettingsClick() }
        binding.channelDetailsChannelChatState.setOnClickListener { onChatStateClick() }
        binding.channelDetailsFab.setOnClickListener { onBroadcastButtonClick() }

        loadBgImage()

        // Pull-to-refresh asks the timed task for an immediate refresh; the spinner follows
        // lastChannelApiCallStatus, not this listener.
        binding.swipeRefreshLayout.setOnRefreshListener {
            timedRefreshTask.runNowThenResume()
        }

        binding.channelDetailsToolbar.setNavigationOnClickListener {
            Tracking.Channel.backButtonClick()
            findNavController().popBackStack()
        }

        binding.channelDetailsToolbar.also {
            it.inflateMenu(R.menu.channel_details)
            it.inflateMenu(R.menu.base_items)
            // The shared menuClickHandler gets each item first; share is handled here only when
            // that call returns false.
            it.setOnMenuItemClickListener { item ->
                menuClickHandler(requireContext(), parentFragmentManager, item, selectedChannel, selectedAccount, selectedOrganization, "Channel") || when (item.itemId) {
                    R.id.action_share -> {
                        logger.debug("share clicked")
                        Tracking.Channel.shareButtonClick()
                        // Share uses the model's channel with !!; onStart keeps the share item
                        // disabled until detailsLoaded is true.
                        shareChannel(model.channel().value!!, requireActivity())
                        true
                    }
                    else -> false
                }
            }
        }

        return view
    }

    /**
     * The view model outlives a configuration change, so its network request is cancelled only
     * when the activity is not changing configurations; the binding is always released.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // requireActivity throws if the fragment is not attached at this point.
        if (!requireActivity().isChangingConfigurations) {
            model.cancelNetworkRequest()
        }
        _binding = null
    }

    /**
     * Dismissal only reports tracking; dialog ids not listed are ignored.
     */
    override fun onMessageDialogDismissed(dialogId: String) {
        when (dialogId) {
            COMMUNICATION_ERROR_DIALOG_ID -> Tracking.CommunicationError.dialogClosed(trackingScreenParam)
            OFFLINE_DIALOG_ID -> Tracking.YouAreOffline.dialogClosed(trackingScreenParam)
            BROADCAST_ENDED_DIALOG_ID -> Tracking.BroadcastEnded.dialogClosed(trackingScreenParam)
            CHAT_SETTINGS_DIALOG_ID -> Tracking.ChatSettings.dialogClosed(trackingScreenParam)
            CHANNEL_IS_LIVE_DIALOG_ID -> Tracking.ChannelIsAlreadyLive.dialogClosed(trackingScreenParam)
            "DIALOG_CANNOT_ACCESS_CHANNEL" -> Tracking.CannotAccessChannel.dialogClosed(trackingScreenParam)
        }
    }

    /**
     * Only the offline and communication error dialogs send a negative-button event.
     */
    override fun onMessageDialogNegativeClick(dialogId: String) {
        when (dialogId) {
            COMMUNICATION_ERROR_DIALOG_ID -> Tracking.CommunicationError.dismissButtonClick(trackingScreenParam)
            OFFLINE_DIALOG_ID -> Tracking.YouAreOffline.dismissButtonClick(trackingScreenParam)
        }
    }

    /**
     * Routes each positive click by dialogId; only the offline and cannot-access dialogs do more
     * than tracking.
     */
    override fun onMessageDialogPositiveClick(dialogId: String) {
        when (dialogId) {
            OFFLINE_DIALOG_ID -> {
                Tracking.YouAreOffline.retryButtonClick(trackingScreenParam)
                // Retrying from the offline dialog runs the refresh at once instead of waiting for
                // the next interval.
                timedRefreshTask.runNowThenResume()
            }
            COMMUNICATION_ERROR_DIALOG_ID -> Tracking.CommunicationError.retryButtonClick(trackingScreenParam)
            BROADCAST_ENDED_DIALOG_ID -> Tracking.BroadcastEnded.oKButtonClick(trackingScreenParam)
            CHAT_SETTINGS_DIALOG_ID -> Tracking.ChatSettings.oKButtonClick(trackingScreenParam)
            CHANNEL_IS_LIVE_DIALOG_ID -> Tracking.ChannelIsAlreadyLive.oKButtonClick(trackingScreenParam)
            "DIALOG_CANNOT_ACCESS_CHANNEL" -> {
                // On the cannot-access dialog the login screen is started and finishAffinity
                // closes this task's activities; nothing happens if the fragment is detached.
                val activity = this.getActivity()
                if (activity != null) {
                    Tracking.CannotAccessChannel.dismissButtonClick(trackingScreenParam)
                    activity.startActivity(LoginActivity.createIntent(activity))
                    activity.finishAffinity()
                }
            }
        }
    }

    /**
     * Writes the refresh task's state so the task can be rebuilt from it in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        timedRefreshTask.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Observers use the fragment as lifecycle owner and are attached in every onStart, so onStop
     * has to remove them to keep them from piling up.
     */
    override fun onStart() {
        super.onStart()
        // Displays the model's broadcastTitle value, which may be the custom or the default title.
        model.broadcastTitle().observe(this, Observer {
            binding.channelDetailsBroadcastTitle.text = it
        })

        model.channel().observe(this, Observer {
            it?.let {
                updateUI(it)
            }
        })

        model.autoRecordSettings().observe(this, Observer {
            it?.let {
                updateAutoRecordUI(it)
            }
        })

        // FAB and share are enabled only while details are loaded; the chat text is updated only
        // when loading finishes and is empty for a null or unknown chat state.
        model.detailsLoaded().observe(this, Observer {
            binding.channelDetailsFab.isEnabled = it
            binding.channelDetailsToolbar.menu.findItem(R.id.action_share).isEnabled = it
            if (it) {
                val state = model.streamChatState().value
                val desc = when (state) {
                    StreamChatState.ENABLED -> getString(R.string.chat_settings_on)
                    StreamChatState.DISABLED -> getString(R.string.chat_settings_off)
                    StreamChatState.UNSUPPORTED_VERSION -> getString(R.string.chat_settings_unsupported_version)
                    else -> ""
                }
                binding.channelDetailsChannelChatDesc.text = desc
            }
        })

        // The refresh spinner is shown only while a call is in progress. A network error opens the
        // offline dialog with retry and cancel. HTTP 401, 403 or 404 open the cannot-access dialog
        // that leads to login, and any other HTTP error opens the communication error dialog.
        model.lastChannelApiCallStatus().observe(
            this,
            Observer { status ->
                binding.swipeRefreshLayout.isRefreshing = status == Status.InProgress
                if (status is Status.NetworkError) {
                    Tracking.YouAreOffline.dialogDisplayed(trackingScreenParam)
                    val messageDialogConfig = MessageDialogConfig(
                        resources,
                        R.string.loader_offline_title,
                        R.string.loader_offline_desc,
                        R.string.loader_retry,
                        R.string.button_cancel,
                        dialogId = OFFLINE_DIALOG_ID
                    )
                    MessageDialog.show(getChildFragmentManager(), messageDialogConfig)
                } else if (status is Status.HttpError) {
                    // For example, a 404 goes to the cannot-access dialog, while a 500 goes to the
                    // communication error dialog.
                    if (status.errorCode == 401 || status.errorCode == 403 || status.errorCode == 404) {
                        Tracking.CannotAccessChannel.dialogDisplayed(trackingScreenParam)
                        val messageDialogConfig = MessageDialogConfig(
                            resources,
                            R.string.error_dialog_cannot_access_channel_title,
                            R.string.error_dialog_cannot_access_channel_description,
                            R.string.button_dismiss,
                            dialogId = "DIALOG_CANNOT_ACCESS_CHANNEL"
                        )
                        MessageDialog.show(getChildFragmentManager(), messageDialogConfig)
                    } else {
                        Tracking.CommunicationError.dialogDisplayed(trackingScreenParam)
                        val messageDialogConfig = MessageDialogConfig(
                            resources,
                            R.string.broadcast_error_communication_error_title,
                            R.string.broadcast_error_you_are_good_temp_issue_our_side,
                            negativeButtonTitle = R.string.button_dismiss,
                            dialogId = COMMUNICATION_ERROR_DIALOG_ID
                        )
                        MessageDialog.show(getChildFragmentManager(), messageDialogConfig)
                    }
                }
            }
        )

        // The screen is reported as "live" only when the channel is known and live; a null channel
        // counts as off-air.
        Tracking.Channel.screenDisplayed(hashMapOf("channel_status" to if (model.channel().value?.status == ChannelStatus.live) "live" else "off-air"))
        timedRefreshTask.start()
    }

    /**
     * Stops the refresh first so no update arrives after the observers are removed.
     */
    override fun onStop() {
        timedRefreshTask.stop()
        model.broadcastTitle().removeObservers(this)
        model.channel().removeObservers(this)
        model.autoRecordSettings().removeObservers(this)
        model.detailsLoaded().removeObservers(this)
        model.lastChannelApiCallStatus().removeObservers(this)
        super.onStop()
    }
}
