/*
 * Runs the login screen: a login button, links for sign-up and the privacy policy, and a
 * background image. A click either opens the terms screen or starts authentication through the
 * activity-scoped AuthenticatorViewModel, whose LiveData results are observed in onCreateView. A
 * valid token container opens SelectorActivity, finishes this activity and is stored as JSON in
 * the default shared preferences. An error leads to an offline dialog, a token reset or a
 * communication-error dialog. When the view is created, a stored valid token starts authentication
 * on its own, unless terms are required or the activity carries the logout flag.
 */
package broadcaster.app.login

import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.preference.PreferenceManager
import broadcaster.app.FullScreenFragment
import broadcaster.app.PrivacyPolicyFragment
import broadcaster.app.TermsAndConditionsFragment
import broadcaster.app.coil.BackgroundViewTarget
import broadcaster.app.coil.MaxSizeResolver
import broadcaster.app.coil.RectangleCropTransformation
import broadcaster.app.dialog.MessageDialog
import broadcaster.app.selector.SelectorActivity
import broadcaster.app.tracking.Tracking
import broadcaster.app.tracking.trackingScreenParam
import coil.ImageLoader
import coil.request.ImageRequest
import coil.size.OriginalSize
import coil.size.ViewSizeResolver
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.ibm.cloudvideo.android.authenticator.oauth.OAuthAuthenticator
import com.ibm.cloudvideo.android.broadcaster.app.databinding.LoginFragmentBinding
import com.ibm.watsonmedia.videostreaming.R
import org.slf4j.LoggerFactory
import splitties.intents.intent
import tv.velbedex.centrallog.network.NetworkStateChecker

class LoginFragment : Fragment(), MessageDialog.MessageDialogListener {

  companion object {
    private val logger = LoggerFactory.getLogger(LoginFragment::class.java.canonicalName)

    /**
     * Dialog ids passed to MessageDialog and matched again in the three listener callbacks to tell
     * the two dialogs apart.
     */
    const val DIALOG_COMMUNICATION_ERROR = "communication_error"
    const val DIALOG_LOGIN_NETWORK_RETRY = "login_network_retry"

    /**
     * Boolean extra on the host activity's intent; when it is true, onViewCreated clears the token
     * container instead of trying an automatic login.
     */
    const val FLAG_LOGOUT = "logout"

    /**
     * Lays the content out behind the status bar and the navigation bar.
     */
    const val FLAG_TRANSPARENT_NAV_AND_NOTIFICATION =
      View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
          View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
          View.SYSTEM_UI_FLAG_LAYOUT_STABLE
  }

  /**
   * Assigned in onCreateView. authenticateIfHasNetwork reads it, so any call before onCreateView
   * throws UninitializedPropertyAccessException.
   */
  private lateinit var networkStateChecker: NetworkStateChecker

  /**
   * All three view models are scoped to the host activity, so other fragments of that activity
   * share the same instances and state.
   */
  private val model: LoginIntentViewModel by activityViewModels()
  private val authModel: AuthenticatorViewModel by activityViewModels()
  private val termsModel: TermsViewModel by activityViewModels()

  /**
   * Backing field for binding, set in onCreateView and nulled in onDestroyView; the binding getter
   * throws IllegalStateException while it is null.
   */
  private var _binding: LoginFragmentBinding? = null

  // This property is only valid between onCreateView and
  // onDestroyView.
  private val binding: LoginFragmentBinding
    get() =
      checkNotNull(_binding)

  /**
   * Opens the sign-up URL string resource in a Custom Tab instead of a WebView in this app.
   */
  private val signupOnClick: () -> Unit = {
    Tracking.Splash.signUpForAnAccountButtonClick()
    CustomTabsIntent.Builder()
        .build()
        .launchUrl(requireContext(), Uri.parse(getString(R.string.launcher_sign_up_url)))
  }

  /**
   * The update callback runs first; if it returns true, the click is consumed and nothing else
   * happens. Otherwise, when terms are still required, the terms screen is shown, and
   * authentication follows later through the isAgreed observer.
   */
  private val loginButtonOnClick: () -> Unit = {
    Tracking.Splash.logInButtonClick()
    if (!appUpdateCallback()) {
      if (isTermsRequired()) {
        FullScreenFragment.show<TermsAndConditionsFragment>(
            parentFragmentManager, bundleOf("isInfo" to false))
      } else {
        authenticateIfHasNetwork()
      }
    }
  }

  /**
   * Its value is whatever FullScreenFragment.show returns; the click listener ignores it.
   */
  private val privacyPolicyOnClick: () -> PrivacyPolicyFragment = {
    Tracking.Splash.privacyPolicyButtonClick()
    FullScreenFragment.show<PrivacyPolicyFragment>(
        parentFragmentManager, Bundle())
  }

  /**
   * Set by the host. The default false lets every login click go on to the terms check or to
   * authentication.
   */
  var appUpdateCallback: () -> Boolean = { false }

  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    _binding = LoginFragmentBinding.inflate(inflater, container, false)
    with(binding) binding@{
      launcherSignUp.setOnClickListener { signupOnClick() }

      launcherLogIn.setOnClickListener { loginButtonOnClick() }
      launcherPrivacyPolicy.setOnClickListener { privacyPolicyOnClick() }

      loadBgImage()

      networkStateChecker = NetworkStateChecker(requireContext())

      // Reset before observing because LiveData delivers its current value to a new observer at
      // once. A true left over from an earlier view would otherwise start authentication as soon
      // as this view is created.
      termsModel.isAgreed.value = false
      termsModel.isAgreed.observe(viewLifecycleOwner) { agreed ->
        if (agreed) {
          // agree old version terms,
          // auto recheck oAuth / or log into app
          authenticateIfHasNetwork()
        }
      }

      launcherRoot.systemUiVisibility = FLAG_TRANSPARENT_NAV_AND_NOTIFICATION
      launcherVersionNumber.text =
          getString(
              R.string.version_number_template, "1.3.0", 10300045.toString())

      // Assigned before the observers and before any path that calls authenticate, so the view
      // model has the cache directory from the first request on.
      authModel.cacheDir = requireActivity().cacheDir
      authModel.tokenContainer.observe(viewLifecycleOwner) { tokenContainer ->
        if (null != tokenContainer) {
          // successHandler runs before tokenSaver; both get the same container, and invalid
          // containers are neither used nor stored.
          if (tokenContainer.isValid) {
            successHandler(tokenContainer)
            tokenSaver(tokenContainer)
          }
        }
      }
      authModel.error.observe(viewLifecycleOwner) { error ->
        if (null != error) {
          errorHandler(error)
          // The null check above skips the cleared state, so one error is handled only once.
          authModel.clearError()
        }
      }
      authModel.progress.observe(viewLifecycleOwner) {
        requireActivity().runOnUiThread { loginButtonState(it) }
      }
      // Intents posted to the shared LoginIntentViewModel are passed to authModel.onNewIntent;
      // null values are skipped.
      model.intent.observe(viewLifecycleOwner) { intent ->
        if (null != intent) {
          authModel.onNewIntent(intent)
        }
      }
    }
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    // Shows the button again each time the fragment starts, for example after returning from the
    // sign-up Custom Tab, whatever state the progress bar was left in.
    loginButtonState(false)
    Tracking.Splash.screenDisplayed()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // With terms outstanding there is no automatic login; the user must press login and go through
    // the terms screen.
    if (isTermsRequired()) return

    // Null when there is no activity or intent, and then neither branch runs. A missing extra
    // reads as false, which takes the stored-token path.
    val flag = activity?.intent?.getBooleanExtra(FLAG_LOGOUT, false)
    flag?.let {
      when (flag) {
        true -> {
          // invalidate cache
          authModel.clearTokenContainer()
        }
        else -> {
          // valid cache
          tokenLoader()?.let {
            if (it.isValid)
                authenticateIfHasNetwork()
          }
        }
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
    // Runs after the binding is cleared and uses the same context type as the constructor call in
    // onCreateView.
    networkStateChecker.destroy(requireContext())
  }

  private fun loadBgImage() {
    with(binding) {
      // The memory cache key changes with orientation and night mode, so an image cropped for one
      // configuration is not reused for another. For example, landscape with night mode on gives
      // "loginBackgroundLandscapeNight".
      val bgCacheKey =
          buildString {
            val orientation =
              resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            if (orientation) append("loginBackgroundLandscape") else append("loginBackgroundPortrait")
            val dayMode =
              resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            when (dayMode) {
              Configuration.UI_MODE_NIGHT_NO -> {
                append("Day")
              }
              Configuration.UI_MODE_NIGHT_YES -> {
                append("Night")
              }
              else -> {
                append("Undefined")
              }
            }
          }

      // The drawable is decoded at OriginalSize and then cropped by a transformation sized from
      // launcherRoot through ViewSizeResolver, which waits for the view to be measured. Tying the
      // request to this fragment's lifecycle keeps it from running outside that lifecycle.
      val request =
        ImageRequest.Builder(requireContext())
            .memoryCacheKey(bgCacheKey)
            .data(ResourcesCompat.getDrawable(
                      resources,
                      R.drawable.splash, requireContext().theme))
            .size(OriginalSize)
            .placeholder(R.color.login_screen_placeholder_bg)
            .crossfade(true)
            .transformations(
                RectangleCropTransformation(
                    MaxSizeResolver(
                        ViewSizeResolver(launcherRoot)),
                    0.5f,
                    0.5f))
            .lifecycle(this@LoginFragment)
            .target(BackgroundViewTarget(launcherRoot))
            .build()
      ImageLoader.Builder(requireContext()).build().enqueue(request)
    }
  }

  /**
   * Exactly one of the login button and the progress bar is visible at any time. It reads binding,
   * so it may only be called while the view exists.
   */
  internal fun loginButtonState(authenticating: Boolean) {
    if (authenticating) {
      binding.launcherLogIn.visibility = View.GONE
      binding.launcherProgressbar.visibility = View.VISIBLE
    } else {
      binding.launcherLogIn.visibility = View.VISIBLE
      binding.launcherProgressbar.visibility = View.GONE
    }
  }

  private fun authenticate() {
    // The stored token, or null, is passed along so the view model can reuse it; the outcome
    // arrives through the tokenContainer and error observers.
    authModel.authenticate(requireActivity().intent, requireContext(), tokenLoader())
  }

  private fun authenticateIfHasNetwork() {
    networkStateChecker.let {
      // Only the disconnected state blocks the attempt; any other network type goes on to
      // authenticate.
      if (it.networkType == NetworkStateChecker.Type.disconnected) {
        showOfflineDialog()
      } else {
        authenticate()
      }
    }
  }

  private fun errorHandler(error: OAuthAuthenticator.Error) {
    activity?.runOnUiThread {
      // Codes are matched exactly. 20030 shows the offline dialog, 20152 does nothing at all (no
      // tracking, no dialog), 20320 resets the token, and any other code is tracked, logged and
      // shown as a communication error.
      when (error.code) {
        20030 -> {
          showOfflineDialog()
        }
        20152 -> {
          // ignored
        }
        20320 -> {
          // stored token was rejected: drop it and start a fresh login
          Tracking.Authentication.tokenRefreshFail()
          // This removes the same preference key that tokenLoader reads and tokenSaver writes, so
          // a later automatic login cannot pick the rejected token up again.
          PreferenceManager.getDefaultSharedPreferences(context)
              .edit()
              .remove(OAuthAuthenticator.TokenContainer::class.java.canonicalName)
              .apply()
          authModel.authenticate(
              requireActivity().intent, requireContext(), null, true)
        }
        else -> {
          Tracking.Authentication.generalError(
              hashMapOf(
                  "error_code" to error.code,
                  "error_message" to error.message,
                  "exception_message" to (error.exception?.message ?: "")))
          logger.error("Error(${error.code}): ${error.message}\n${error.exception?.message}")
          showCommunicationErrorDialog()
        }
      }
    }
  }

  private fun isTermsRequired() =
      with(PreferenceManager.getDefaultSharedPreferences(context)) {
        // Terms are required when the key is missing or the stored long is below 1. A stored 0
        // requires them; a stored 1 or more does not.
        !contains("LAST_TERMS_VERSION") || getLong(
            "LAST_TERMS_VERSION", 0L) < 1L
      }

  private fun showCommunicationErrorDialog() {
    Tracking.CommunicationError.dialogDisplayed(trackingScreenParam)
    MessageDialog.show(
        childFragmentManager,
        MessageDialog.MessageDialogConfig(
            resources,
            R.string.broadcast_error_communication_error_title,
            R.string.broadcast_error_you_are_good_temp_issue_our_side,
            R.string.loader_retry,
            R.string.button_dismiss,
            DIALOG_COMMUNICATION_ERROR))
  }

  private fun showOfflineDialog() {
    Tracking.YouAreOffline.dialogDisplayed(trackingScreenParam)
    MessageDialog.show(
        childFragmentManager,
        MessageDialog.MessageDialogConfig(
            resources,
            R.string.loader_offline_title,
            R.string.loader_offline_desc,
            R.string.loader_retry,
            R.string.button_cancel,
            DIALOG_LOGIN_NETWORK_RETRY))
  }

  private fun successHandler(tokenContainer: OAuthAuthenticator.TokenContainer) {
    val ctx = requireContext()
    // The SelectorActivity intent carries the token container in its extras; it is started with
    // the fragment's context.
    with(
        SelectorActivity.intent { _, extrasSpec ->
          // intent() already writes the spec into this intent's extras.
          extrasSpec.tokenContainer = tokenContainer
        }) {
      ctx.startActivity(this)
    }

    // Finishing the host activity removes the login screen from the back stack once
    // SelectorActivity is launched.
    requireActivity().finish()
  }

  private fun tokenLoader(): OAuthAuthenticator.TokenContainer? {
    var obj =
        PreferenceManager.getDefaultSharedPreferences(context)
            .getString(OAuthAuthenticator.TokenContainer::class.java.canonicalName, null)
    // Returns null for a missing or empty preference and for JSON that Gson cannot parse, so
    // callers only ever see a parsed container or null.
    return if (obj == null || obj.isEmpty()) null
    else
        try {
          Gson().fromJson(obj, OAuthAuthenticator.TokenContainer::class.java)
        } catch (e: JsonParseException) {
          null
        }
  }

  private fun tokenSaver(tokenContainer: OAuthAuthenticator.TokenContainer) {
    // The container is saved as Gson JSON under the class's canonical name. apply() writes in the
    // background, so a read right afterwards in the same process still sees the new value through
    // the shared preferences instance.
    PreferenceManager.getDefaultSharedPreferences(context)
        .edit()
        .putString(
            OAuthAuthenticator.TokenContainer::class.java.canonicalName,
            Gson().toJson(tokenContainer))
        .apply()
  }

  /**
   * Dismissal and negative clicks only send tracking events; ids that do not match either dialog
   * are ignored.
   */
  override fun onMessageDialogDismissed(dialogId: String) {
    when (dialogId) {
      DIALOG_COMMUNICATION_ERROR -> {
        Tracking.CommunicationError.dialogClosed(trackingScreenParam)
      }
      DIALOG_LOGIN_NETWORK_RETRY -> {
        Tracking.YouAreOffline.dialogClosed(trackingScreenParam)
      }
    }
  }

  override fun onMessageDialogNegativeClick(dialogId: String) {
    when (dialogId) {
      DIALOG_COMMUNICATION_ERROR -> {
        Tracking.CommunicationError.dismissButtonClick(trackingScreenParam)
      }
      DIALOG_LOGIN_NETWORK_RETRY -> {
        Tracking.YouAreOffline.dismissButtonClick(trackingScreenParam)
      }
    }
  }

  override fun onMessageDialogPositiveClick(dialogId: String) {
    when (dialogId) {
      DIALOG_COMMUNICATION_ERROR -> {
        Tracking.CommunicationError.retryButtonClick(trackingScreenParam)
        // Both retries go through the network check again, so retrying while still offline brings
        // up the offline dialog once more.
        authenticateIfHasNetwork()
      }
      DIALOG_LOGIN_NETWORK_RETRY -> {
        Tracking.YouAreOffline.retryButtonClick(trackingScreenParam)
        authenticateIfHasNetwork()
      }
    }
  }
}
