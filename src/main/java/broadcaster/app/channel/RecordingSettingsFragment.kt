/*
 * Shows a channel's auto-record choices (disabled, private, public, and a scheduled unpublish
 * option nested under public), lets the user change them, and saves them through the view model.
 * onCreate seeds the view model with the navigation channel and starts a settings fetch once.
 * onCreateView wires the save toolbar, tags each control with its AutoRecordType and hides every
 * block. When the view model reports details loaded, the observer resets the controls, reveals the
 * allowed options, restores the selection and attaches the click listeners that route into
 * onClicked, which writes model.selectedOption. A second observer turns API call status into the
 * refresh spinner and error dialogs, whose buttons come back through the dialog callbacks keyed by
 * id.
 */
package broadcaster.app.channel

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RadioButton
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import broadcaster.app.channel.RecordingSettingsFragment.UnpublishItems.*
import broadcaster.app.dialog.MessageDialog
import broadcaster.app.rest.RestCallAggregator.Status
import broadcaster.app.rest.RestClientProvider
import broadcaster.app.tracking.Tracking
import broadcaster.app.tracking.trackingScreenParam
import com.ibm.cloudvideo.android.broadcaster.app.databinding.ChannelRecordingSettingsFragmentBinding
import com.ibm.watsonmedia.videostreaming.R
import org.slf4j.LoggerFactory
import tv.velbedex.api.VelbedexApiService
import tv.velbedex.api.data.Account
import tv.velbedex.api.data.AutoRecordType
import tv.velbedex.api.data.AutoRecordType.DISABLED
import tv.velbedex.api.data.AutoRecordType.PRIVATE
import tv.velbedex.api.data.AutoRecordType.PUBLIC
import tv.velbedex.api.data.AutoRecordType.SCHEDULED
import tv.velbedex.api.data.Channel
import tv.velbedex.api.data.Organization
import tv.velbedex.centrallog.network.NetworkStateChecker

/**
 * Every dialog shown here passes this fragment as listener, so button presses come back through
 * the three MessageDialogListener callbacks and are told apart only by the dialog id string.
 */
class RecordingSettingsFragment : Fragment(),
    MessageDialog.MessageDialogListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws on the !! if
     * used outside that window.
     */
    private var _binding: ChannelRecordingSettingsFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * Lazy so the context is read on first use, after the fragment is attached.
     */
    private val networkStateChecker by lazy { NetworkStateChecker(context) }

    /**
     * Radio buttons for the options currently shown, rebuilt by handleAutoRecordOptions; the code
     * keeps them mutually exclusive by hand. The scheduled checkbox is never in this list.
     */
    private val choices = mutableListOf<RadioButton>()
    /**
     * Preset unpublish durations in days; handleSelectedDays appends a Custom entry when the
     * stored day count matches none of them.
     */
    private val items = mutableListOf(
        OneDay,
        OneWeek,
        TwoWeeks,
        OneMonth,
        TwoMonths,
        ThreeMonths,
        SixMonths,
        OneYear
    )
    internal val model: RecordingSettingsViewModel by viewModels()
    internal val args: RecordingSettingsFragmentArgs by navArgs()
    /**
     * All of these are read lazily from the navigation arguments; the service is built from the
     * access token on its first use.
     */
    internal val token: String by lazy { args.accessToken }
    internal val selectedChannel: Channel by lazy { args.channel }
    internal val selectedAccount: Account? by lazy { args.account }
    internal val selectedOrganization: Organization? by lazy { args.organization }
    internal val service: VelbedexApiService by lazy {
        RestClientProvider.getRestApiClient(
            token
        ).getVelbedexApiService()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model outlives recreation, so settings are fetched only when no channel is
        // loaded yet.
        if (model.channel.value == null) {
            model.channel.value = selectedChannel
            model.refreshSettings(service)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ChannelRecordingSettingsFragmentBinding.inflate(inflater, container, false)
        // Pull-to-refresh is switched off for the user; the spinner is only driven by the API
        // status observer.
        binding.swipeRefreshLayout.isEnabled = false
        binding.recordingSettingsToolbar.apply {
            inflateMenu(R.menu.save_action)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_save -> {
                        // When the view model rejects the current selection, no save starts and an
                        // informational dialog with id DIALOG_NO_SAVE is shown; no callback acts
                        // on that id.
                        if (model.canSave()) {
                            // When offline, checkNetworkDialog has already shown its dialog and
                            // the save is skipped.
                            if (checkNetworkDialog()) {
                                model.saveSettings(service) {
                                    // Runs only when the view model invokes the callback; it
                                    // returns to channel details with the same arguments this
                                    // screen received.
                                    val action =
                                        RecordingSettingsFragmentDirections.actionRecordingSettingsFragmentToChannelDetailsFragment(
                                            selectedChannel,
                                            selectedOrganization,
                                            selectedAccount,
                                            token,
                                            args.broadcastTitle
                                        )
                                    findNavController().navigate(action)
                                }
                            }
                        } else {
                            MessageDialog.MessageDialogConfig(resources,
                                R.string.recording_settings_fragment_scheduled_missing_title,
                                R.string.recording_settings_fragment_scheduled_missing_desc,
                                R.string.button_ok,
                                0,
                                DIALOG_NO_SAVE).also { dialogConfig ->
                                MessageDialog.show(
                                    parentFragmentManager,
                                    dialogConfig,
                                    this@RecordingSettingsFragment
                                )
                            }
                        }
                        // The save item is reported as handled whatever the outcome, so the click
                        // is consumed.
                        true
                    }
                    else -> false
                }
            }
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
        // onClicked reads these tags to learn which AutoRecordType a clicked view stands for; the
        // checkbox carries SCHEDULED although it is not a radio choice.
        binding.recordingSettingsDisabledGroupChoice.tag = DISABLED
        binding.recordingSettingsPrivateGroupChoice.tag = PRIVATE
        binding.recordingSettingsPublicGroupChoice.tag = PUBLIC
        binding.recordingSettingsLaCheck.tag = SCHEDULED
        // Every block starts hidden; handleAutoRecordOptions reveals only those the loaded options
        // allow.
        binding.recordingSettingsDisabledBlock.visibility = View.GONE
        binding.recordingSettingsPrivateBlock.visibility = View.GONE
        binding.recordingSettingsPublicBlock.visibility = View.GONE
        binding.recordingSettingsLaBlock.visibility = View.GONE
        binding.recordingSettingsLaDaysBlock.visibility = View.GONE
        disableLimited()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Returns true unless the network type is disconnected; in the offline case it also logs a
     * tracking event and shows the offline dialog before returning false.
     */
    internal fun checkNetworkDialog(): Boolean {
        val hasInternet = networkStateChecker.networkType != NetworkStateChecker.Type.disconnected
        if (!hasInternet) {
            Tracking.YouAreOffline.dialogDisplayed(trackingScreenParam)
            MessageDialog.MessageDialogConfig(
                resources,
                R.string.loader_offline_title,
                R.string.loader_offline_desc,
                R.string.button_ok,
                0,
                DIALOG_NO_NETWORK_BEFORE_SAVE
            ).also { dialogConfig ->
                MessageDialog.show(parentFragmentManager, dialogConfig, this)
            }
        }
        return hasInternet
    }

    /**
     * Greys out and makes unclickable the scheduled checkbox, its row, title and day picker; it
     * does not untick the checkbox or hide anything.
     */
    private fun disableLimited() {
        binding.recordingSettingsLaTitle.isEnabled = false
        binding.recordingSettingsLaBlock.isEnabled = false
        binding.recordingSettingsLaBlock.isClickable = false
        binding.recordingSettingsLaCheck.isEnabled = false
        binding.recordingSettingsLaDaysTil.isEnabled = false
        binding.recordingSettingsLaDaysTil.isClickable = false
    }

    /**
     * For each allowed type, shows its block and, for radio types, adds the radio to choices.
     * SCHEDULED has no radio, so it only reveals the checkbox row and day picker. Blocks are only
     * made visible here, never hidden again. The metadata notice shows whenever PUBLIC is absent,
     * including for an empty list.
     */
    internal fun handleAutoRecordOptions(availableOptions: List<AutoRecordType>) {
        logger.debug("handleAutoRecordOptions => $availableOptions")
        choices.clear()
        availableOptions.forEach { type ->
            when (type) {
                DISABLED -> {
                    binding.recordingSettingsDisabledBlock.visibility = View.VISIBLE
                    choices.add(binding.recordingSettingsDisabledGroupChoice)
                }
                PUBLIC -> {
                    binding.recordingSettingsPublicBlock.visibility = View.VISIBLE
                    choices.add(binding.recordingSettingsPublicGroupChoice)
                }
                PRIVATE -> {
                    binding.recordingSettingsPrivateBlock.visibility = View.VISIBLE
                    choices.add(binding.recordingSettingsPrivateGroupChoice)
                }
                SCHEDULED -> {
                    binding.recordingSettingsLaBlock.visibility = View.VISIBLE
                    binding.recordingSettingsLaDaysBlock.visibility = View.VISIBLE
                }
            }
        }
        binding.recordingSettingsMetadataRequired.visibility =
            if (availableOptions.contains(PUBLIC)) View.GONE else View.VISIBLE
    }

    /**
     * Confirmation of the disable dialog: only now is DISABLED written to the model; the scheduled
     * controls are greyed and among the shown radios only the disabled one stays checked.
     */
    private fun handleDisableOnClickedPositive() {
        model.selectedOption.value = DISABLED
        disableLimited()
        choices.forEach {
            it.isChecked = it.id == R.id.recording_settings_disabled_group_choice
        }
    }

    /**
     * Cancelling the disable dialog unticks the disabled radio; the model's selection is left as
     * it was.
     */
    private fun handleDisableOnClickedNegative() {
        binding.recordingSettingsDisabledGroupChoice.isChecked = false
    }

    /**
     * Picks the dropdown entry for the stored day count. Example: 30 matches only OneMonth and
     * selects it; 45 matches nothing, so Custom(45) is appended and selected, and a later call
     * with 45 then finds that single Custom. Null matches nothing, builds no Custom and leaves the
     * text untouched.
     */
    internal fun handleSelectedDays(selectedDays: Long?) {
        logger.debug("handleSelectedDays => $selectedDays")
        val selectedUnpublishItem: UnpublishItems? =
            if (items.count { item -> item.days.toLong() == selectedDays } == 1) {
                items.first { it.days.toLong() == selectedDays }
            } else {
                selectedDays?.let {
                    items.add(Custom(selectedDays.toInt()))
                    items.last()
                }
            }
        // Each item's text must be cached before the adapter displays it, because toString reads a
        // lateinit field; this also covers a Custom just appended.
        items.forEach { it.setup(resources) }
        val adapter = ArrayAdapter(requireContext(), android.R.layout.select_dialog_item, items)
        binding.recordingSettingsLaDays.setAdapter(adapter)
        if (selectedUnpublishItem != null) {
            // The false argument keeps the dropdown from filtering its list by the text being set.
            binding.recordingSettingsLaDays.setText(selectedUnpublishItem.toString(), false)
        }
    }

    /**
     * Mirrors a stored type onto the controls without writing the model. PUBLIC and SCHEDULED both
     * check the public radio and enable the scheduled row; SCHEDULED additionally ticks the
     * checkbox and enables the day picker. A null type only logs an error.
     */
    internal fun handleSelectedOption(selectedOption: AutoRecordType?) {
        logger.debug("handleSelectedOption => $selectedOption")
        fun enableScheduledBlock() {
            binding.recordingSettingsPublicGroupChoice.isChecked = true
            binding.recordingSettingsLaBlock.isEnabled = true
            binding.recordingSettingsLaBlock.isClickable = true
            binding.recordingSettingsLaCheck.isEnabled = true
            binding.recordingSettingsLaTitle.isEnabled = true
        }
        selectedOption?.let {
            when (it) {
                DISABLED -> {
                    binding.recordingSettingsDisabledGroupChoice.isChecked = true
                }
                PRIVATE -> {
                    binding.recordingSettingsPrivateGroupChoice.isChecked = true
                }
                PUBLIC -> {
                    enableScheduledBlock()
                }
                SCHEDULED -> {
                    enableScheduledBlock()
                    // No listener is attached to the checkbox at this point (resetViewState
                    // removed it), so ticking it here does not reach onClicked.
                    binding.recordingSettingsLaCheck.isChecked = true
                    binding.recordingSettingsLaDaysTil.isEnabled = true
                    binding.recordingSettingsLaDaysTil.isClickable = true
                }
            }
        } ?: run {
            logger.error("received autorecord type is null")
        }
    }

    /**
     * Handles a tap on a radio or a checked change of the scheduled checkbox. DISABLED only opens
     * a confirmation dialog, leaving the model to the positive callback; every other type updates
     * the model at once and then adjusts which scheduled controls are enabled.
     */
    internal fun onClicked(button: View) {
        // Only views tagged in onCreateView may reach here; any other tag would fail this cast.
        val newType = button.tag as AutoRecordType
        val id = button.id
        if (newType == DISABLED) {
            MessageDialog.MessageDialogConfig(
                resources,
                R.string.recording_settings_fragment_disable_dialog_title,
                R.string.recording_settings_fragment_disable_dialog_message,
                R.string.recording_settings_fragment_disable_dialog_positive_button,
                R.string.recording_settings_fragment_disable_dialog_negative_button,
                DISABLE_DIALOG_ID,
                false
            ).also { dialogConfig ->
                MessageDialog.show(parentFragmentManager, dialogConfig, this)
            }
        } else {
            if (newType != SCHEDULED) { // the scheduled checkbox leaves the radio choices unchanged
                // Manual exclusivity: among the shown radios only the tapped one stays checked.
                choices.forEach {
                    it.isChecked = it.id == id
                }
            }
            // The checkbox stands for a variant of public: ticked gives SCHEDULED, unticked falls
            // back to PUBLIC. Example: unticking it stores PUBLIC.
            model.selectedOption.value = when {
                newType == SCHEDULED && binding.recordingSettingsLaCheck.isChecked -> SCHEDULED
                newType == SCHEDULED -> PUBLIC
                else -> newType
            }
            when (id) {
                R.id.recording_settings_la_check -> {
                    // The checkbox state already reflects the change, since this path is reached
                    // from its checked-change listener.
                    val enabled = binding.recordingSettingsLaCheck.isChecked
                    binding.recordingSettingsLaDaysTil.isEnabled = enabled
                    binding.recordingSettingsLaDaysTil.isClickable = enabled
                }
                // Choosing public enables the scheduled row; the day picker follows only if the
                // checkbox was already ticked.
                R.id.recording_settings_public_group_choice -> {
                    val enabled = binding.recordingSettingsPublicGroupChoice.isChecked
                    binding.recordingSettingsLaBlock.isEnabled = enabled
                    binding.recordingSettingsLaBlock.isClickable = enabled
                    binding.recordingSettingsLaCheck.isEnabled = enabled
                    binding.recordingSettingsLaTitle.isEnabled = enabled
                    if (binding.recordingSettingsLaCheck.isChecked) {
                        binding.recordingSettingsLaDaysTil.isEnabled = enabled
                        binding.recordingSettingsLaDaysTil.isClickable = enabled
                    }
                }
                else -> {
                    // Any other choice (private) greys the scheduled controls while keeping the
                    // checkbox's tick.
                    disableLimited()
                }
            }
        }
    }

    /**
     * The checkbox listener is removed first so that unticking it here does not run onClicked and
     * overwrite model.selectedOption.
     */
    internal fun resetViewState() {
        binding.recordingSettingsLaCheck.setOnCheckedChangeListener(null)
        binding.recordingSettingsLaDays.setText("")
        binding.recordingSettingsLaCheck.isChecked = false
        binding.recordingSettingsDisabledGroupChoice.isChecked = false
        binding.recordingSettingsPrivateGroupChoice.isChecked = false
        binding.recordingSettingsPublicGroupChoice.isChecked = false
        disableLimited()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: controls are reset, options revealed and the selection restored before
        // the listeners are attached, so the programmatic checks fire no handlers. Without saved
        // state the selection comes from the loaded server settings; after recreation it comes
        // from the user's edits kept in the view model.
        model.detailsLoaded().observe(viewLifecycleOwner, {
            if (it) {
                resetViewState()
                handleAutoRecordOptions(model.autoRecordOptions().value ?: listOf())
                if (savedInstanceState == null) {
                    handleSelectedOption(model.autoRecordSettings().value?.type)
                    handleSelectedDays(model.autoRecordSettings().value?.days)
                } else {
                    handleSelectedOption(model.selectedOption.value)
                    handleSelectedDays(model.selectedDays.value)
                }

                // callOnClick runs only the radio's click listener, so tapping a row acts like
                // tapping its radio; the checked state then comes from onClicked's loop or the
                // disable confirmation.
                binding.recordingSettingsDisabledBlock.setOnClickListener { binding.recordingSettingsDisabledGroupChoice.callOnClick() }
                binding.recordingSettingsPrivateBlock.setOnClickListener { binding.recordingSettingsPrivateGroupChoice.callOnClick() }
                binding.recordingSettingsPublicBlock.setOnClickListener { binding.recordingSettingsPublicGroupChoice.callOnClick() }

                binding.recordingSettingsDisabledGroupChoice.setOnClickListener { onClicked(it) }
                binding.recordingSettingsPrivateGroupChoice.setOnClickListener { onClicked(it) }
                binding.recordingSettingsPublicGroupChoice.setOnClickListener { onClicked(it) }

                // Tapping the scheduled row flips the checkbox, whose listener then calls
                // onClicked.
                binding.recordingSettingsLaBlock.setOnClickListener { binding.recordingSettingsLaCheck.isChecked = !binding.recordingSettingsLaCheck.isChecked }
                binding.recordingSettingsLaCheck.setOnCheckedChangeListener { button, _ -> onClicked(button) }

                binding.recordingSettingsLaDays.setOnItemClickListener { _, _, position, _ ->
                    val value =
                        binding.recordingSettingsLaDays.adapter.getItem(position) as UnpublishItems
                    logger.debug("clicked value => pos: $position value: $value")
                    // Only the day count is stored; a Custom entry yields its own day count.
                    model.selectedDays.value = value.days.toLong()
                }
            }
        })
        // Maps each call status to a log message and an optional dialog: 401, 403 and 404 give the
        // cannot-access dialog, other HTTP codes a generic communication dialog, and a network
        // error a retry dialog. Every status except InProgress stops the spinner, and every status
        // is logged at error level, success included.
        model.lastApiCallStatus().observe(viewLifecycleOwner, { status ->
            val (logMessage, dialogConfig) = when (status) {
                is Status.HttpError -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    when (status.errorCode) {
                        401, 403, 404 -> "Permission Error: ${status.errorCode}" to MessageDialog.MessageDialogConfig(
                            resources,
                            R.string.error_dialog_cannot_access_channel_title,
                            R.string.error_dialog_cannot_access_channel_description,
                            R.string.button_dismiss,
                            0,
                            DIALOG_CANNOT_ACCESS_CHANNEL,
                            false
                        )
                        else -> "Communication Error: ${status.errorCode}" to MessageDialog.MessageDialogConfig(
                            resources,
                            R.string.broadcast_error_communication_error_title,
                            R.string.broadcast_error_you_are_good_temp_issue_our_side,
                            R.string.button_dismiss
                        )
                    }
                }
                Status.InProgress -> {
                    binding.swipeRefreshLayout.isRefreshing = true
                    "RestCallAggregator.Status.InProgress" to null
                }
                Status.Success -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    "RestCallAggregator.Status.Success" to null
                }
                Status.EmptyResponse -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    "RestCallAggregator.Status.EmptyResponse" to null
                }
                Status.NetworkError -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    "Connection Error:" to MessageDialog.MessageDialogConfig(
                        resources,
                        R.string.loader_offline_title,
                        R.string.broadcast_error_connect_to_the_internet,
                        R.string.loader_retry,
                        R.string.button_dismiss,
                        DIALOG_RETRY,
                        false
                    )
                }
                Status.Cancelled -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    "RestCallAggregator.Status.Cancelled" to null
                }
            }
            // Non-error statuses yield no config, so no dialog appears.
            dialogConfig?.run { MessageDialog.show(parentFragmentManager, this, this@RecordingSettingsFragment) }
            logger.error(logMessage)
        })
    }

    override fun onMessageDialogPositiveClick(dialogId: String) {
        when (dialogId) {
            // Only re-runs the network check, which shows the offline dialog again if still
            // disconnected; the save itself is not retried.
            DIALOG_NO_NETWORK_BEFORE_SAVE -> {
                checkNetworkDialog()
            }
            DISABLE_DIALOG_ID -> {
                handleDisableOnClickedPositive()
            }
            // Retry starts a fresh settings fetch; DIALOG_NO_SAVE and DIALOG_CANNOT_ACCESS_CHANNEL
            // have no positive action.
            DIALOG_RETRY -> {
                model.refreshSettings(service)
            }
        }
    }

    override fun onMessageDialogNegativeClick(dialogId: String) {
        when (dialogId) {
            DISABLE_DIALOG_ID -> {
                handleDisableOnClickedNegative()
            }
            // Declining the retry leaves this screen.
            DIALOG_RETRY -> {
                findNavController().navigateUp()
            }
        }
    }

    override fun onMessageDialogDismissed(dialogId: String) {
        // no operation
    }

    /**
     * A dropdown entry: a day count plus a format resource that receives the count as its
     * argument. toString returns the text cached by setup, so setup must run before any display or
     * string use. The presets are singleton objects, so their cached text is shared across
     * fragment instances and rewritten on each setup.
     */
    internal sealed class UnpublishItems(val days: Int, @StringRes val formatString: Int) {
        private lateinit var asString: String

        object OneDay : UnpublishItems(1, R.string.recording_settings_fragment_dropdown_day)
        object OneWeek : UnpublishItems(7, R.string.recording_settings_fragment_dropdown_one_week)
        object TwoWeeks :
            UnpublishItems(14, R.string.recording_settings_fragment_dropdown_two_weeks)

        object OneMonth :
            UnpublishItems(30, R.string.recording_settings_fragment_dropdown_one_month)

        object TwoMonths :
            UnpublishItems(60, R.string.recording_settings_fragment_dropdown_two_months)

        object ThreeMonths :
            UnpublishItems(90, R.string.recording_settings_fragment_dropdown_three_months)

        object SixMonths :
            UnpublishItems(180, R.string.recording_settings_fragment_dropdown_six_months)

        object OneYear :
            UnpublishItems(365, R.string.recording_settings_fragment_dropdown_one_year)

        data class Custom(val differentDays: Int) :
            UnpublishItems(differentDays, R.string.recording_settings_fragment_dropdown_x_days) {
            /**
             * Uses the base class's cached text in place of the generated data class string, so a
             * custom entry displays like the presets.
             */
            override fun toString(): String = super.toString()
        }

        fun setup(resources: Resources) {
            asString = resources.getString(formatString, days)
        }

        override fun toString(): String {
            return asString
        }
    }

    /**
     * Dialog ids are matched as plain strings in the callbacks, so each must stay distinct from
     * the others.
     */
    companion object {
        private const val DIALOG_NO_NETWORK_BEFORE_SAVE =
            "DIALOG_NO_NETWORK_BEFORE_SAVE"
        private const val DISABLE_DIALOG_ID = "rec_settings_disable_dialog"
        private const val DIALOG_NO_SAVE = "DIALOG_NO_SAVE"
        private const val DIALOG_CANNOT_ACCESS_CHANNEL =
            "DIALOG_CANNOT_ACCESS_CHANNEL"
        private const val DIALOG_RETRY =
            "DIALOG_RETRY"
        internal val logger = LoggerFactory.getLogger("RecordingSettingsFragment")!!
    }
}
