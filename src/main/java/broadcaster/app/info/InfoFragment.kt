/*
 * Shows a full-screen list of info rows and lets the user change the app's night mode.
 * onCreateView builds the list with InfoAdapter, whose shared click callback routes on each row's
 * string resource id to the theme dialog, licences, privacy policy or terms screen. The theme
 * dialog is built from nightModeChoices, and the SingleChoiceDialogListener callbacks here read
 * its positions back through that same list. A picked mode is saved through
 * NightModePreferenceHelper, then applied through AppCompatDelegate on a posted task, after which
 * the list rebinds. Each user step is also reported to Tracking.
 */
package broadcaster.app.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import broadcaster.app.FirstItemMarginDecorator
import broadcaster.app.FullScreenFragment
import broadcaster.app.PrivacyPolicyFragment
import broadcaster.app.TermsAndConditionsFragment
import broadcaster.app.dialog.SingleChoiceDialog
import broadcaster.app.tracking.Tracking
import broadcaster.app.tracking.trackingName
import broadcaster.app.tracking.trackingScreenParam
import broadcaster.app.tracking.toScreenParam
import broadcaster.app.uimode.NightModePreferenceHelper
import com.ibm.cloudvideo.android.broadcaster.app.databinding.InfoFragmentBinding
import com.ibm.cloudvideo.android.broadcaster.app.databinding.InfoItemBinding
import com.ibm.watsonmedia.videostreaming.R

class InfoFragment : FullScreenFragment(), SingleChoiceDialog.SingleChoiceDialogListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the view hierarchy is not held past the
     * view's lifetime.
     */
    private var _binding: InfoFragmentBinding? = null
    private lateinit var nightModePreferenceHelper: NightModePreferenceHelper

    override val fragmentTag: String = "InfoFragment"

    /**
     * Throws when read before onCreateView or after onDestroyView, while _binding is null.
     */
    private val binding: InfoFragmentBinding get() = _binding!!

    /**
     * Built once and reused by both the dialog setup and the positive-click callback, so position
     * i in the dialog is element i here. It reads resources, so first use must happen while the
     * fragment is attached.
     */
    private val nightModeChoices by lazy {
        NightModePreferenceHelper.getPlatformNightModeChoices().map {
            SingleChoiceDialog.ChoiceItem(
                it,
                this.resources.getString(stringResFromNightMode(it))
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = InfoFragmentBinding.inflate(inflater, container, false)

        val root = binding.root

        binding.infoToolbar.run {
            setNavigationOnClickListener {
                Tracking.Info.closeButtonClick()
                dismiss()
            }
        }

        // Created with each new view, before any row click can reach it.
        nightModePreferenceHelper = NightModePreferenceHelper(requireContext())

        binding.infoItems.run {
            addItemDecoration(FirstItemMarginDecorator(R.dimen.list_first_item_top_offset))

            // Reading items.value here first resolves the lazy list, after the fragment is
            // attached. Clicks are matched on the row's string resource id, not its position, so
            // reordering rows needs no change here.
            adapter = InfoAdapter(items.value) {
                when (it.itemId) {
                    R.string.info_item_night_mode -> {
                        Tracking.Info.themeButtonClick()

                        val currentPreference = nightModePreferenceHelper.getNightModePreference()
                        // indexOfFirst gives -1 when the saved preference is not among the
                        // platform choices, and that -1 is passed to the dialog unchanged.
                        val initialChoice =
                            nightModeChoices.indexOfFirst { choice ->
                                choice.item == currentPreference
                            }
                        SingleChoiceDialog.show(
                            childFragmentManager,
                            SingleChoiceDialog.DialogConfig(
                                this@InfoFragment.resources,
                                R.string.dialog_night_mode_title,
                                nightModeChoices.map { choice -> choice.displayName },
                                initialChoice,
                                R.string.button_ok
                            )
                        )
                        // A fresh parameter map for each dialog, carrying under "theme" the
                        // preference as it was before the user picks anything.
                        val trackingParam = trackingName.toScreenParam()
                        trackingParam["theme"] =
                            nightModePreferenceHelper.getNightModePreferenceTrackingName(
                                currentPreference
                            )
                        Tracking.Theme.dialogDisplayed(trackingParam)
                    }
                    R.string.info_item_os_licences -> {
                        Tracking.Info.opensourceLicensesButtonClick()
                        // The licences screen gets no arguments, unlike the two screens below.
                        show<LicencesFragment>(
                            parentFragmentManager
                        )
                    }
                    R.string.info_item_privacy_policy -> {
                        Tracking.Info.privacyPolicyButtonClick()
                        // Privacy policy and terms both receive ARG_IS_INFO set to true.
                        show<PrivacyPolicyFragment>(
                            parentFragmentManager,
                            bundleOf(ARG_IS_INFO to true)
                        )
                    }
                    R.string.info_item_terms_of_use -> {
                        Tracking.Info.termsOfUseButtonClick()
                        show<TermsAndConditionsFragment>(
                            parentFragmentManager,
                            bundleOf(ARG_IS_INFO to true)
                        )
                    }
                }
            }
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * dialogId is not checked, so any single-choice dialog that reports here is tracked as the
     * theme dialog.
     */
    override fun onSingleChoiceDialogDismissed(dialogId: String) {
        Tracking.Theme.dialogClosed(trackingScreenParam)
    }

    override fun onSingleChoiceDialogNegativeClick(dialogId: String) {
        Tracking.Theme.cancelButtonClick(trackingScreenParam)
    }

    override fun onSingleChoiceDialogPositiveClick(selectedIndex: Int, dialogId: String) {
        // OK with nothing chosen keeps the current mode.
        if (selectedIndex == SingleChoiceDialog.NO_SELECTION) return
        // selectedIndex is a position in the dialog's list, which was mapped from nightModeChoices
        // in the same order. For example, index 2 picks the third platform choice.
        val selectedMode = nightModeChoices[selectedIndex].item
        // Saved first, so the stored preference and the tracked "switch_theme_to" value name the
        // same mode.
        nightModePreferenceHelper.saveNightModePreference(selectedMode)
        val trackingParam = trackingName.toScreenParam()
        trackingParam["switch_theme_to"] =
            nightModePreferenceHelper.getNightModePreferenceTrackingName(
                selectedMode
            )
        Tracking.Theme.applyButtonClick(trackingParam)

        // Deferred to the list's message queue so the mode change runs after this dialog callback
        // has returned. notifyDataSetChanged then rebinds every row, so the night-mode subtitle is
        // read again from getDefaultNightMode.
        binding.infoItems.post {
            AppCompatDelegate.setDefaultNightMode(selectedMode)
            binding.infoItems.adapter?.notifyDataSetChanged()
        }
    }

    override fun onStart() {
        super.onStart()
        Tracking.Info.screenDisplayed()
    }

    /**
     * itemId is both the title's string resource and the key that bind and the click router switch
     * on.
     */
    data class InfoItem(
        @StringRes val itemId: Int,
        val item: String
    )

    // Resolved lazily because the context is only available once the fragment is attached
    private val items = lazy {
        /**
         * The order of this list is the display order.
         */
        listOf(
            R.string.info_item_night_mode,
            R.string.info_item_terms_of_use,
            R.string.info_item_privacy_policy,
            R.string.info_item_os_licences,
            R.string.info_item_build_version
        ).map { InfoItem(it, requireContext().getString(it)) }
    }

    /**
     * Adapter over a fixed list. Every clickable row passes its own InfoItem to the single
     * onItemClick callback.
     */
    class InfoAdapter(
        private val myDataset: List<InfoItem>,
        private val onItemClick: (InfoItem) -> Unit = {}
    ) : RecyclerView.Adapter<InfoAdapter.ViewHolder>() {

        inner class ViewHolder(private val binding: InfoItemBinding) : RecyclerView.ViewHolder(binding.root) {

            /**
             * Both values are read once per holder. spaceSingleLine pads title-only rows and
             * spaceTwoLine pads rows with a subtitle, each applied to both the top and bottom
             * spacers.
             */
            var spaceSingleLine = binding.root.context.resources.getDimensionPixelSize(R.dimen.info_item_space_12)
            var spaceTwoLine = binding.root.context.resources.getDimensionPixelSize(R.dimen.info_item_space_10)

            fun bind(item: InfoItem, onItemClick: (InfoItem) -> Unit) {
                binding.infoItemTitle.text = item.item

                // The build-version row shows a subtitle and sets no click listener of its own.
                // The night-mode row shows a subtitle and is clickable. Every other row is
                // title-only and clickable.
                when (item.itemId) {
                    R.string.info_item_build_version -> {

                        configureTwoLine()

                        // Fills version_number_template with two string arguments, the version
                        // name and the version code.
                        binding.infoItemSubtitle.text = binding.infoItemSubtitle.context.getString(
                            R.string.version_number_template,
                            "1.3.0",
                            10300045.toString()
                        )
                    }
                    R.string.info_item_night_mode -> {

                        configureTwoLine()

                        // Reads the mode AppCompat currently applies, not the saved preference.
                        // After a pick, the subtitle shows the new mode once the posted
                        // setDefaultNightMode has run and the list rebinds.
                        val nightMode = AppCompatDelegate.getDefaultNightMode()
                        binding.infoItemSubtitle.text =
                            binding.infoItemSubtitle.context.getString(
                                stringResFromNightMode(
                                    nightMode
                                )
                            )

                        itemView.setOnClickListener {
                            onItemClick(item)
                        }
                    }
                    else -> {
                        configureSingleLine()

                        itemView.setOnClickListener {
                            onItemClick(item)
                        }
                    }
                }
            }

            private fun configureSingleLine() {
                // GONE rather than INVISIBLE, so the hidden subtitle takes no space in the row.
                binding.infoItemSubtitle.visibility = View.GONE

                binding.listItemTopSpace.run {
                    // Reassigning layoutParams, rather than only changing height in place, makes
                    // the spacer request a new layout with the new height.
                    layoutParams = layoutParams.apply {
                        height = spaceSingleLine
                    }
                }
                binding.listItemBottomSpace.run {
                    layoutParams = layoutParams.apply {
                        height = spaceSingleLine
                    }
                }
            }

            private fun configureTwoLine() {
                binding.infoItemSubtitle.visibility = View.VISIBLE

                binding.listItemTopSpace.run {
                    layoutParams = layoutParams.apply {
                        height = spaceTwoLine
                    }
                }
                binding.listItemBottomSpace.run {
                    layoutParams = layoutParams.apply {
                        height = spaceTwoLine
                    }
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            val binding =  InfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        // There is one view type, so every row shares the same layout and differs only through
        // bind.
        override fun onBindViewHolder(holder: ViewHolder, position: Int) =
            holder.bind(myDataset[position], onItemClick)

        override fun getItemCount() = myDataset.size
    }

    companion object {

        @StringRes
        fun stringResFromNightMode(nightMode: Int) = when (nightMode) {
            AppCompatDelegate.MODE_NIGHT_YES -> R.string.night_mode_yes
            AppCompatDelegate.MODE_NIGHT_NO -> R.string.night_mode_no
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> R.string.night_mode_system
            AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY -> R.string.night_mode_battery_auto
            else -> R.string.night_mode_unknown
        }

        /**
         * Argument key passed with the value true to the privacy policy and terms screens opened
         * from this list.
         */
        const val ARG_IS_INFO = "isInfo"
    }
}
