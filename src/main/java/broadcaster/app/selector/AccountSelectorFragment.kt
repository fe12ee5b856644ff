/*
 * Shows the accounts of one organization in a swipe-to-refresh list and opens the channel selector
 * for the account the user taps. On view creation it reads the organization and access token from
 * the navigation arguments. It then reuses the accounts it already holds, or else fetches them
 * through a download handler whose callbacks fill the list, hide it on failure, or show a dialog
 * that can send the user back to login. The fetched accounts stay in a field that outlives the
 * view, so returning from the back stack rebuilds the list without a new request.
 */
package broadcaster.app.selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import broadcaster.app.dialog.MessageDialog
import broadcaster.app.login.LoginActivity
import broadcaster.app.menuClickHandler
import broadcaster.app.rest.RestClientProvider
import broadcaster.app.tracking.DefaultListEmptyStateReporter
import broadcaster.app.tracking.Tracking
import broadcaster.app.tracking.trackingName
import broadcaster.app.tracking.trackingScreenParam
import broadcaster.app.tracking.toScreenParam
import com.ibm.cloudvideo.android.broadcaster.app.databinding.ListItemAccountBinding
import com.ibm.cloudvideo.android.broadcaster.app.databinding.SelectorAccountFragmentBinding
import com.ibm.watsonmedia.videostreaming.R
import kotlin.collections.hashMapOf
import tv.velbedex.api.data.Account
import tv.velbedex.api.data.AccountsHolder
import tv.velbedex.api.data.Organization

class AccountSelectorFragment : Fragment(),
        MessageDialog.MessageDialogListener {

    val args: AccountSelectorFragmentArgs by navArgs()
    private var _binding: SelectorAccountFragmentBinding? = null
    private val binding get() = _binding!!
    /**
     * Kept on the fragment rather than the view, so it survives onDestroyView and is reused when
     * the view is created again.
     */
    private var accountsHolder: AccountsHolder? = null
    private var dh: DownloadHandlerUI<AccountsHolder>? = null

    lateinit var selectedOrganization: Organization
    lateinit var token: String

    /**
     * Binds one account row; all four label strings are read once per holder so onBind does no
     * resource lookups.
     */
    class AccountViewHolder(private val binding: ListItemAccountBinding,
                            val itemSelected: (Account) -> Unit)
        : BaseViewHolder<Account>(binding.root) {

        private var account: Account? = null

        private val descEnterpriseVideoStreaming =
            binding.root.context.getString(R.string.desc_img_streaming_enterprise)
        private val descVideoStreaming =
            binding.root.context.getString(R.string.desc_img_streaming)

        private val titleVideoStreaming =
            binding.root.context.getString(R.string.accounts_selector_list_item_title_video_streaming)
        private val titleEnterpriseVideoStreaming =
            binding.root.context.getString(R.string.accounts_selector_list_item_title_enterprise_video_streaming)

        /**
         * Forwards the item held by the base class; if nothing has been bound yet, the click does
         * nothing.
         */
        override fun onClick(v: View) {
            data?.let {
                itemSelected(it)
            }
        }

        override fun onBind(data: Account) {
            account = data
            // Both branches set the image, its description and the title, because holders are
            // recycled and a row must not keep the other account type's values.
            if (data.isEnterprise) {
                binding.streamingImage.setImageResource(R.drawable.ic_video_streaming_enterprise)
                binding.streamingImage.contentDescription = descEnterpriseVideoStreaming
                binding.accountTitle.text = titleEnterpriseVideoStreaming
            } else {
                binding.streamingImage.setImageResource(R.drawable.ic_video_streaming)
                binding.streamingImage.contentDescription = descVideoStreaming
                binding.accountTitle.text = titleVideoStreaming
            }

            binding.portalTitle.text = data.title
            // The channel count is put into the format string resource using the default locale.
            binding.channelCount.text = String.format(itemView.resources.getString(R.string.account_item_channels), data.channelCount)

            // The holder itself is the click listener, so onClick reports whichever account was
            // bound last.
            itemView.setOnClickListener(this)
        }
    }

    class AccountAdapter(private val accountsHolder: AccountsHolder,
                         recyclerRoot: View,
                         emptyView: View,
                         trackingName: String,
                         private val itemSelected: (Account) -> Unit)
        : BaseAdapter<AccountViewHolder>(recyclerRoot, emptyView, DefaultListEmptyStateReporter(trackingName)) {

        /**
         * Reads the list size on each call, so it always matches the holder passed in.
         */
        override fun getItemCount() = accountsHolder.accounts.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
            val binding = ListItemAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AccountViewHolder(binding, this.itemSelected)
        }

        override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
            val account = accountsHolder.accounts[position]
            holder.bind(account)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        _binding = SelectorAccountFragmentBinding.inflate(inflater, container, false)
        val view = binding.root

        binding.emptyView.visibility = View.GONE
        binding.accountRecyclerRoot.visibility = View.GONE

        // These must be set before the fetch below, because refreshFromApi and the row click read
        // both fields.
        selectedOrganization = (args.organization)
        token = args.accessToken

        binding.selectorAccountToolbar.inflateMenu(R.menu.base_items)
        binding.selectorAccountToolbar.setOnMenuItemClickListener { menuItem ->
            menuClickHandler.invoke(binding.selectorAccountToolbar.context, parentFragmentManager, menuItem, null, null, selectedOrganization, trackingName)
        }
        binding.selectorAccountToolbar.setNavigationOnClickListener {
            Tracking.Accounts.backButtonClick()
            binding.selectorAccountToolbar.findNavController().popBackStack()
        }
        // A held result is shown at once; only a first creation with no data triggers a request
        // with the progress bar.
        accountsHolder?.let {
            setupRecyclerView(it)
        } ?: run {
            refreshFromApi(true)
        }

        // Tapping the empty view retries the fetch and hides the empty view until the new result
        // arrives.
        binding.emptyView.setOnClickListener {
            Tracking.EmptyState.retryButtonClick(trackingName.toScreenParam())
            binding.emptyView.visibility = View.GONE
            refreshFromApi(true)
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            Tracking.Accounts.screenPullToRefresh()
            // No progress bar here, because the swipe layout shows its own spinner. Each callback
            // stops that spinner.
            refreshFromApi(false)
        }

        return view
    }

    private fun refreshFromApi(showProgressbar: Boolean) {
        val restApiClient = RestClientProvider.getRestApiClient(token)
        // Any earlier handler is cancelled before a new one is assigned, so only one request's
        // callbacks are kept.
        dh?.cancel()
        dh = DownloadHandlerUI(trackingName, binding.loaderRoot,
                { restApiClient.velbedexApiService.getAccounts(this.selectedOrganization.id) },
                {
                    // Runs with the fetched holder: it is tracked, stored for later view
                    // recreation, and then shown.
                    Tracking.Accounts.contentDisplayed(hashMapOf(
                            "total_number_of_accounts_displayed" to it.accounts.size
                    ))
                    accountsHolder = it
                    setupRecyclerView(it)
                    binding.swipeRefreshLayout.isRefreshing = false
                },
                {
                    // The list root is hidden again so stale rows are not left on screen after a
                    // failed refresh.
                    binding.accountRecyclerRoot.visibility = View.GONE
                    binding.swipeRefreshLayout.isRefreshing = false
                },
                {
                    binding.swipeRefreshLayout.isRefreshing = false
                    Tracking.CannotAccessChannel.dialogDisplayed(trackingScreenParam)
                    // The dialogId given here must match the strings checked in the MessageDialog
                    // listener methods below, or the clicks are ignored.
                    MessageDialog.show(childFragmentManager, MessageDialog.MessageDialogConfig(resources, title = R.string.error_dialog_cannot_access_channel_title,
                            message = R.string.error_dialog_cannot_access_channel_description,
                            positiveButtonTitle = R.string.button_dismiss,
                            dialogId = "DIALOG_CANNOT_ACCESS_CHANNEL",
                            cancellable = false))
                })
        dh?.download(showProgressbar)
    }

    private fun setupRecyclerView(accountsHolder: AccountsHolder) {
        // Each call builds a new layout manager and adapter, replacing whatever list was shown
        // before.
        binding.listAccounts.layoutManager = LinearLayoutManager(activity)
        binding.listAccounts.adapter = AccountAdapter(accountsHolder, binding.accountRecyclerRoot, binding.emptyView, trackingName) { account ->
            val position = accountsHolder.accounts.indexOf(account)
            Tracking.Accounts.accountClick(hashMapOf(
                    "position_of_account_in_list" to position + 1,
                    "account_id" to account.id
            ))
            // The selected account, the organization and the token are all passed on, because the
            // next screen is given them as arguments rather than reading them from here.
            val action = AccountSelectorFragmentDirections.actionAccountSelectorFragmentToChannelSelectorFragment(account, selectedOrganization, token)
            binding.listAccounts.findNavController().navigate(action)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The pending request is cancelled before the binding is cleared, since its callbacks
        // reach the views through binding, which throws once _binding is null.
        dh?.cancel()
        _binding = null
    }

    override fun onMessageDialogPositiveClick(dialogId: String) {
        when (dialogId) {
            "DIALOG_CANNOT_ACCESS_CHANNEL" -> {
                // If the fragment is no longer attached to an activity, nothing happens and no
                // click is tracked.
                activity?.let {
                    Tracking.CannotAccessChannel.dismissButtonClick(trackingScreenParam)
                    it.startActivity(LoginActivity.createIntent(it))
                    // finishAffinity closes this activity and those below it in the task that
                    // share its affinity, so back from login does not return here.
                    it.finishAffinity()
                }
            }
        }
    }

    override fun onMessageDialogNegativeClick(dialogId: String) {}

    override fun onMessageDialogDismissed(dialogId: String) {
        when (dialogId) {
            "DIALOG_CANNOT_ACCESS_CHANNEL" -> {
                Tracking.CannotAccessChannel.dialogClosed(trackingScreenParam)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Tracked on every start, including when the user comes back from the channel selector.
        Tracking.Accounts.screenDisplayed()
    }
}
