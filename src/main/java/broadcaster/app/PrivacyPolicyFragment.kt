/*
 * Shows the bundled privacy policy HTML in a full-screen WebView, reading the asset on the IO
 * dispatcher and loading the text on the main thread against the terms fragment's asset base URL.
 * Link taps are caught and opened in a Custom Tab rather than inside the WebView. The toolbar
 * navigation tracks the click and then dismisses. An "isInfo" argument changes only the navigation
 * icon and description, not what the button does.
 */
package broadcaster.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.graphics.drawable.toBitmap
import broadcaster.app.tracking.Tracking
import com.ibm.cloudvideo.android.broadcaster.app.databinding.PrivacyPolicyFragmentBinding
import com.ibm.watsonmedia.videostreaming.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class PrivacyPolicyFragment : FullScreenFragment() {
    override val fragmentTag = "PrivacyPolicyFragment"
    private var _binding: PrivacyPolicyFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the non-null assertion throws outside
     * that window.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = PrivacyPolicyFragmentBinding.inflate(inflater, container, false)
        val view = binding.root

        // open links in a custom tab instead of inside the web view
        binding.privacyPolicyText.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from navigating itself; a null request falls
            // through to the default handling.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                request?.let {
                    CustomTabsIntent.Builder()
                        .setCloseButtonIcon(resources.getDrawable(R.drawable.ic_arrow_back_ccnormal, null).toBitmap())
                        .build()
                        .launchUrl(requireContext(), it.url)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        val isInfo = arguments?.getBoolean("isInfo", false) ?: false

        // set the close button in toolbar to fragment dismiss
        binding.privacyPolicyToolbar.apply {
            setNavigationContentDescription(R.string.desc_close)
            setNavigationOnClickListener {
                Tracking.PrivacyPolicy.backButtonClick()
                dismiss()
            }
            // This runs after the close description is set, so in info mode the back-arrow icon
            // and back description replace it while the click listener stays the same.
            if (isInfo) {
                setNavigationIcon(R.drawable.ic_arrow_back_ccnormal)
                setNavigationContentDescription(R.string.desc_navigate_back)
            }
        }

        // load content from html file
        val assetManager = resources.assets
        val content = GlobalScope.async(Dispatchers.IO) {
            assetManager.open("privacy_policy.html").use { it.bufferedReader().readText() }
        }

        GlobalScope.launch(Dispatchers.Main) {
            val text = content.await()
            // This uses _binding with safe calls, so if the view was destroyed before the asset
            // read finished, the load is skipped instead of throwing.
            _binding?.privacyPolicyText?.loadDataWithBaseURL(
                TermsAndConditionsFragment.ASSET_BASE_URL,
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

        _binding = null
    }

    override fun onStart() {
        super.onStart()

        Tracking.PrivacyPolicy.screenDisplayed()
    }
}
