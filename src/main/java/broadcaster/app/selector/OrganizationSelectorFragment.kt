/*
 * Shows the organizations available to the signed-in user and navigates to the account selector
 * with the chosen organization and the same access token. onCreateView reads the token and login
 * source from the navigation arguments, then either rebuilds the list from a cached result or
 * starts a fetch through refreshFromApi. The download handler's success callback stores the result
 * and calls setupRecyclerView, the failure callback hides the list, and the unauthorized callback
 * opens a dialog whose positive button sends the user back to login. setupRecyclerView picks the
 * empty-state layout and reporter from the login source and hands them, with the list root, to the
 * adapter. The binding exists only between onCreateView and onDestroyView, so every callback that
 * touches it relies on the download being cancelled in onDestroyView.
 */
package broadcaster.app.selector

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import broadcaster.app.components.StatusPanel
import broadcaster.app.dialog.MessageDialog
import broadcaster.app.login.LoginActivity
import broadcaster.app.menuClickHandler
import broadcaster.app.rest.RestClientProvider
import broadcaster.app.tracking.DefaultListEmptyStateReporter
import broadcaster.app.tracking.ListEmptyStateReporter
import broadcaster.app.tracking.OrgIBMerEmptyStateReporter
import broadcaster.app.tracking.Tracking
import broadcaster.app.tracking.trackingName
import broadcaster.app.tracking.trackingScreenParam
import broadcaster.app.tracking.toScreenParam
import com.ibm.cloudvideo.android.broadcaster.app.databinding.ListItemOrganizationBinding
import com.ibm.cloudvideo.android.broadcaster.app.databinding.SelectorOrganizationFragmentBinding
import com.ibm.watsonmedia.videostreaming.R
import tv.velbedex.api.data.Organization
import tv.velbedex.api.data.OrganizationsHolder

class OrganizationSelectorFragment : Fragment(), MessageDialog.MessageDialogListener {
  private var _binding: SelectorOrganizationFragmentBinding? = null
  // This property is only valid between onCreateView and
  // onDestroyView.
  private val binding get() = _binding!!
  /**
   * The single active download; each refresh cancels it before replacing it, so only one request
   * can update the views.
   */
  private var dh: DownloadHandlerUI<OrganizationsHolder>? = null

  /**
   * The last successful result, kept on the fragment rather than the view, so a recreated view
   * reuses it without a new request.
   */
  private var organizationsHolder: OrganizationsHolder? = null
  /**
   * The toolbar title from the layout, saved before it is blanked and restored only once a
   * non-empty list arrives.
   */
  private lateinit var originalToolbarTitle: CharSequence
  /**
   * Assigned in onCreateView, which must run before refreshFromApi reads it.
   */
  private lateinit var token: String
  val args: OrganizationSelectorFragmentArgs by navArgs()
  private var loginsource: String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Bound to this fragment's lifecycle and enabled at once, so back closes the activity instead
    // of popping the navigation stack.
    requireActivity().onBackPressedDispatcher.addCallback(this, true) {
      // By default this callback will be enabled,
      // so we need to finish the activity when pressing the back button.
      requireActivity().finish()
    }
  }

  override fun onStart() {
    super.onStart()
    Tracking.Organizations.screenDisplayed()
  }

  override fun onMessageDialogDismissed(dialogId: String) {
    // Only the cannot-access dialog is tracked; other ids are ignored.
    when (dialogId) {
      "DIALOG_CANNOT_ACCESS_CHANNEL" ->
        Tracking.CannotAccessChannel.dialogClosed(trackingScreenParam)
    }
  }

  override fun onMessageDialogNegativeClick(dialogId: String) {
  }

  override fun onMessageDialogPositiveClick(dialogId: String) {
    when (dialogId) {
      "DIALOG_CANNOT_ACCESS_CHANNEL" ->
        activity?.let {
          Tracking.CannotAccessChannel.dismissButtonClick(trackingScreenParam)
          it.startActivity(LoginActivity.createIntent(it))
          it.finishAffinity()
        }
    }
  }

  private fun refreshFromApi(showProgressbar: Boolean) {
    val restApiClient = RestClientProvider.getRestApiClient(token)
    // Cancelling first stops an older response from overwriting the newer list.
    dh?.cancel()
    dh = DownloadHandlerUI(
      trackingName = trackingName,
      rootView = binding.loaderRoot,
      apiCall = {
        restApiClient.velbedexApiService.getOrganizations("")
      },
      success = { organizations: OrganizationsHolder ->
        Tracking.Organizations.contentDisplayed(
          hashMapOf("total_number_of_organizations_displayed" to organizations.organizations.size)
        )
        this@OrganizationSelectorFragment.organizationsHolder = organizations
        setupRecyclerView(organizations)
        binding.swipeRefreshLayout.isRefreshing = false
      },
      fail = {
        binding.organizationRecyclerRoot.visibility = View.GONE
        binding.swipeRefreshLayout.isRefreshing = false
      },
      unauthorized = { _: Int ->
        binding.swipeRefreshLayout.isRefreshing = false
        Tracking.CannotAccessChannel.dialogDisplayed(trackingScreenParam)
        MessageDialog.show(
          fragmentManager = childFragmentManager,
          messageDialogConfig = MessageDialog.MessageDialogConfig(
            resources = this@OrganizationSelectorFragment.resources,
            title = R.string.error_dialog_cannot_access_channel_title,
            message = R.string.error_dialog_cannot_access_channel_description,
            positiveButtonTitle = R.string.button_dismiss,
            dialogId = "DIALOG_CANNOT_ACCESS_CHANNEL",
            cancellable = false
          )
        )
      }
    )

    // Pull-to-refresh passes false because the swipe indicator already shows progress, and each
    // callback clears it.
    dh?.download(showProgressbar)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cancels the download before the binding is cleared, since its callbacks write to the
    // binding.
    dh?.cancel()
    _binding = null
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = SelectorOrganizationFragmentBinding.inflate(inflater, container, false)
    val root: View = binding.root

    // The list stays hidden until data arrives; its root is then passed to the adapter.
    binding.organizationRecyclerRoot.visibility = View.GONE
    token = args.accessToken
    loginsource = args.loginSource


    binding.selectorOrganizationToolbar.apply {
      inflateMenu(R.menu.base_items)
      setOnMenuItemClickListener {
        menuClickHandler(requireContext(), parentFragmentManager, it, null, null, null,
          trackingName)
      }
    }
    // The title is blanked while loading so it shows only when organizations exist.
    originalToolbarTitle = binding.selectorOrganizationToolbar.title
    binding.selectorOrganizationToolbar.title = ""
    // With a cached holder no request is made; otherwise a fetch starts with the full progress
    // view.
    organizationsHolder?.let {
      setupRecyclerView(it)
    } ?: refreshFromApi(true)

    binding.swipeRefreshLayout.setOnRefreshListener {
      Tracking.Organizations.screenPullToRefresh()
      refreshFromApi(false)
    }

    return root
  }

  /**
   * Runs after every successful fetch, so it must leave the empty-state container with exactly one
   * layout.
   */
  private fun setupRecyclerView(organizations: OrganizationsHolder) {
    if(organizations.organizations.isNotEmpty()){
      binding.selectorOrganizationToolbar.title = originalToolbarTitle
    }else{
      binding.selectorOrganizationToolbar.title = ""
    }
    // Clears the previous empty layout; without this each refresh would stack another copy.
    binding.emptyRoot.removeAllViews()
    val reporter: ListEmptyStateReporter
    val inflater = LayoutInflater.from(requireContext())
    // A null source becomes "" and takes the default branch; only "w3id" gets the three-button
    // layout, any other value gets the single retry panel.
    if ((loginsource ?: "") == "w3id") {
      reporter = OrgIBMerEmptyStateReporter(trackingScreenParam = trackingScreenParam)
      inflater.inflate(R.layout.selector_organization_ibm_emptyview, binding.emptyRoot, true)
      binding.emptyRoot.findViewById<View>(R.id.button_empty_create_account).setOnClickListener {
        createAccount()
      }
      binding.emptyRoot.findViewById<View>(R.id.button_empty_request_channel).setOnClickListener {
        requestChannel()
      }
      binding.emptyRoot.findViewById<View>(R.id.button_empty_refresh).setOnClickListener {
        refreshEmptyScreen()
      }
    } else {
      reporter = DefaultListEmptyStateReporter(trackingName)
      inflater.inflate(R.layout.selector_organization_emptyview, binding.emptyRoot, true)
      binding.emptyRoot.findViewById<StatusPanel>(R.id.empty_view).setOnClickListener {
        refreshEmptyScreen()
      }
    }

    // Hidden here; the adapter receives the container along with the list root and the reporter.
    binding.emptyRoot.visibility = View.GONE

    binding.listOrganization.apply {
      layoutManager = LinearLayoutManager(activity)
      adapter = OrganizationsAdapter(
        emptyView = binding.emptyRoot,
        recyclerRoot = binding.organizationRecyclerRoot,
        orgHolder = organizations,
        listEmptyStateReporter = reporter
      ) {
        // get index of organization selected
        val orgIndex = organizations.organizations.indexOf(it) + 1
        Tracking.Organizations.organizationClick(
          hashMapOf(
            "position_of_organization_in_list" to orgIndex,
            "organization_id" to it.id
          )
        )
        // Passes the chosen organization and the same token on to the account selector.
        val action = OrganizationSelectorFragmentDirections
          .actionOrganizationSelectorFragmentToAccountSelectorFragment(it, token)
        findNavController().navigate(action)
      }
    }
  }

  /**
   * Hides the empty state and fetches with the full progress view, since no swipe indicator is
   * showing.
   */
  private fun refreshEmptyScreen() {
    Tracking.EmptyState.retryButtonClick(extras = trackingName.toScreenParam())
    binding.emptyRoot.visibility = View.GONE
    refreshFromApi(true)
  }

  /**
   * Opens the address held in a string resource in a Custom Tab, after tracking the click.
   */
  private fun createAccount() {
    Tracking.IBMerEmptyState.createAccountButtonClick(trackingScreenParam)
    val customTabsIntent = CustomTabsIntent.Builder().build()
    customTabsIntent.launchUrl(
      requireContext(),
      Uri.parse(getString(R.string.selector_org_empty_ibm_url_create))
    )
  }

  /**
   * Works like createAccount, with the request-channel address.
   */
  private fun requestChannel() {
    Tracking.IBMerEmptyState.requestChannelButtonClick(trackingScreenParam)
    val customTabsIntent = CustomTabsIntent.Builder().build()
    customTabsIntent.launchUrl(
      requireContext(),
      Uri.parse(getString(R.string.selector_org_empty_ibm_url_request))
    )
  }

  /**
   * Binds rows straight from the holder's list, so the item count always equals that list's size.
   */
  class OrganizationsAdapter(
    private val orgHolder: OrganizationsHolder,
    recyclerRoot: View,
    emptyView: View,
    listEmptyStateReporter: ListEmptyStateReporter,
    private val itemSelected: (Organization) -> Unit
  ) :
    BaseAdapter<OrganizationViewHolder>(recyclerRoot, emptyView, listEmptyStateReporter) {
    override fun getItemCount(): Int {
      return orgHolder.organizations.size
    }

    override fun onBindViewHolder(holder: OrganizationViewHolder, position: Int) {
      holder.bind(orgHolder.organizations[position])
    }

    override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
    ): OrganizationViewHolder {
      val inflater = LayoutInflater.from(parent.context)
      val binding = ListItemOrganizationBinding.inflate(inflater, parent, false)
      // Every holder gets the same selection callback, which receives the bound organization.
      return OrganizationViewHolder(binding, itemSelected)
    }
  }

  class OrganizationViewHolder(
    private val binding: ListItemOrganizationBinding,
    val itemSelected: (Organization) -> Unit
  ) :
    BaseViewHolder<Organization>(binding.root) {

    /**
     * Does nothing while no item is bound.
     */
    override fun onClick(v: View) {
      data?.let {
        itemSelected(it)
      }
    }

    /**
     * Only the organization name is shown in a row.
     */
    override fun onBind(data: Organization) {
      binding.itemOrganizationTitle.text = data.name
    }
  }
}
