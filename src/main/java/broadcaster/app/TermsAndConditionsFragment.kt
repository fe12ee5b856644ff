/*
 * Shows the bundled terms and conditions HTML and records the user's acceptance. Agreeing writes
 * REQUIRED_TERMS_VERSION under PREFERENCES_KEY in the default shared preferences, posts true to
 * the activity-scoped TermsViewModel and dismisses. Disagreeing opens a confirmation MessageDialog
 * whose results come back through the MessageDialogListener callbacks, matched by dialog id. The
 * model is fetched in onCreate, before either click handler can run. The HTML is read on the IO
 * dispatcher and loaded on the main thread through loadJob, which onDestroyView cancels before
 * clearing the binding.
 */
package broadcaster.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.lifecycle.ViewModelProviders
import androidx.preference.PreferenceManager
import broadcaster.app.dialog.MessageDialog
import broadcaster.app.dialog.MessageDialog.MessageDialogConfig
import broadcaster.app.dialog.MessageDialog.MessageDialogListener
import broadcaster.app.login.LoginActivity
import broadcaster.app.login.TermsViewModel
import broadcaster.app.tracking.Tracking
import broadcaster.app.tracking.trackingScreenParam
import com.ibm.cloudvideo.android.broadcaster.app.databinding.TermsAndConditionsFragmentBinding
import com.ibm.watsonmedia.videostreaming.R
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class TermsAndConditionsFragment : FullScreenFragment(), MessageDialogListener {
    companion object {
        const val PREFERENCES_KEY = "LAST_TERMS_VERSION"
        /**
         * The value written under PREFERENCES_KEY when the user agrees.
         */
        const val REQUIRED_TERMS_VERSION = 1L

        private const val ASSET_PROTOCOL = "file"
        private const val ASSET_HOST = ""
        private const val ASSET_PATH = "/android_asset/"

        private const val DIALOG_DISAGREE_CLOSE = "tac_disagree_and_close"

        /**
         * Built from the file protocol and the /android_asset/ path, and also used by
         * PrivacyPolicyFragment, so relative references in both HTML files resolve against the
         * app's assets.
         */
        val ASSET_BASE_URL = URL(ASSET_PROTOCOL, ASSET_HOST, ASSET_PATH).toExternalForm()
    }

    override val fragmentTag = "TermsAndConditionsFragment"

    private var _binding: TermsAndConditionsFragmentBinding? = null
    private val binding get() = _binding!!

    private var loadJob: Job? = null

    lateinit var model: TermsViewModel

    /**
     * Saves the version before posting to the shared model, then dismisses. postValue delivers on
     * the main thread later, so observers run after this lambda returns.
     */
    val agreeOnClick: () -> Unit = {
        Tracking.TermsAndConditions.agreeButtonClick()
        save()
        model.isAgreed.postValue(true)
        dismiss()
    }

    /**
     * Returns the shown dialog; the user's choice arrives later through the onMessageDialog
     * callbacks, matched on DIALOG_DISAGREE_CLOSE.
     */
    val disagreeOnClick: () -> MessageDialog = {
        Tracking.DisagreeAndCloseThisApp.dialogDisplayed(trackingScreenParam)
        MessageDialog.show(
            childFragmentManager, MessageDialogConfig(
                resources,
                R.string.disagree_and_close,
                R.string.terms_are_use_sure,
                R.string.button_ok,
                R.string.button_cancel,
                DIALOG_DISAGREE_CLOSE
            )
        )
    }

    private fun save() {
        PreferenceManager.getDefaultSharedPreferences(requireContext()).edit {
            putLong(PREFERENCES_KEY, REQUIRED_TERMS_VERSION)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the agreement posted here reaches any other observer of the
        // same TermsViewModel.
        model = ViewModelProviders.of(requireActivity()).get(TermsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = TermsAndConditionsFragmentBinding.inflate(inflater, container, false)
        val view = binding.root

        binding.termsConditionsDisagree.setOnClickListener { disagreeOnClick() }

        binding.termsConditionsAgree.setOnClickListener { agreeOnClick() }

        val isInfo = arguments?.getBoolean("isInfo", false) ?: false
        // In info mode the agree/disagree bar is hidden and the toolbar acts as a back button;
        // otherwise no navigation listener is set here.
        if (isInfo) {
            binding.bottomNavigation.visibility = View.GONE
            binding.termsConditionsToolbar.apply {
                setNavigationContentDescription(R.string.desc_navigate_back)
                setNavigationOnClickListener {
                    Tracking.TermsAndConditions.backButtonClick()
                    dismiss()
                }
                setNavigationIcon(R.drawable.ic_arrow_back_ccnormal)
            }
        }

        // load content from html file
        val assets = resources.assets
        val content = GlobalScope.async(Dispatchers.IO) {
            assets.open("terms_and_conditions.html").use { it.bufferedReader().readText() }
        }

        // Unlike PrivacyPolicyFragment, this uses binding directly, so it depends on onDestroyView
        // cancelling this job while the view is torn down.
        loadJob = GlobalScope.launch(Dispatchers.Main) {
            val text = content.await()
            binding.termsAndConditionsText.loadDataWithBaseURL(
                ASSET_BASE_URL,
                text,
                "text/html",
                "UTF-8",
                null
            )
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cancel before nulling the binding, so a pending load cannot resume and hit the assertion
        // in binding.
        loadJob?.cancel()
        loadJob = null
        _binding = null
    }

    override fun onMessageDialogDismissed(dialogId: String) {
        if (dialogId == DIALOG_DISAGREE_CLOSE) {
            Tracking.DisagreeAndCloseThisApp.dialogClosed(trackingScreenParam)
        }
    }

    override fun onMessageDialogNegativeClick(dialogId: String) {
        if (dialogId == DIALOG_DISAGREE_CLOSE) {
            Tracking.DisagreeAndCloseThisApp.cancelButtonClick(trackingScreenParam)
        }
    }

    override fun onMessageDialogPositiveClick(dialogId: String) {
        if (dialogId == DIALOG_DISAGREE_CLOSE) {
            Tracking.DisagreeAndCloseThisApp.oKButtonClick(trackingScreenParam)
            // Finishes the activity only when it is a LoginActivity; under any other host only the
            // tracking event is sent.
            activity?.takeIf { it is LoginActivity }?.finish()
        }
    }

    override fun onStart() {
        super.onStart()

        Tracking.TermsAndConditions.screenDisplayed()
    }
}
