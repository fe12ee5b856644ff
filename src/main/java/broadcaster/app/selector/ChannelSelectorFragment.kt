/*
 * Loads a list of channels through the REST client and shows it, then opens a channel's details
 * when the user taps one. The user can pull to refresh, or tap the empty view to try again. The
 * list comes from one of two endpoints, chosen by whether an account was passed in the navigation
 * arguments. The token, account and organization are read from those arguments in onCreateView,
 * before any request is made. The last result is cached in channelsHolder, so a recreated view
 * reuses it without fetching again. The current download handler is kept in dh so it can be
 * cancelled.
 */
package broadcaster.app.selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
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
import coil.load
import com.ibm.cloudvideo.android.broadcaster.app.databinding.ListItemChannelBinding
import com.ibm.cloudvideo.android.broadcaster.app.databinding.SelectorChannelFragmentBinding
import com.ibm.watsonmedia.videostreaming.R
import tv.velbedex.api.data.Account
import tv.velbedex.api.data.Channel
import tv.velbedex.api.data.ChannelStatus
import tv.velbedex.api.data.ChannelsHolder
import tv.velbedex.api.data.ChannelsHolderIndexed
import tv.velbedex.api.data.Organization

class ChannelSelectorFragment : Fragment(), MessageDialog.MessageDialogListener {

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private var _binding: SelectorChannelFragmentBinding? = null

    val args: ChannelSelectorFragmentArgs by navArgs()
    /**
     * Handler created by the latest refreshFromApi call; it is cancelled before being replaced and
     * when the view is destroyed.
     */
    private var dh: DownloadHandlerUI<*>? = null
    /**
     * Assigned in onCreateView; refreshFromApi and navigation read it, so they must not run before
     * the view is created.
     */
    private lateinit var token: String

    /**
     * Outlives the view, so returning to this fragment after its view was destroyed shows the
     * cached list instead of fetching again.
     */
    private var channelsHolder : ChannelsHolder? = null
    private var selectedAccount : Account? = null
    private var selectedOrganization : Organization? = null

    companion object {

        const val DIALOG_CANNOT_ACCESS_CHANNEL = "DIALOG_CANNOT_ACCESS_CHANNEL"
    }



    /**
     * Builds one of two download handlers: an account-scoped request when selectedAccount is set,
     * otherwise the unscoped one. Both pass the same two numeric arguments. Each success callback
     * stores the result, rebuilds the list and clears the swipe indicator. An unauthorized
     * response shows a dialog that can't be cancelled, so leaving it goes through
     * onMessageDialogPositiveClick.
     */
    private fun refreshFromApi(showProgressbar : Boolean) {
        //fetch the latest channels
        val api  = RestClientProvider.getRestApiClient(token)

        // Any handler left from an earlier refresh is cancelled before dh is overwritten, so it is
        // not left running alongside the new one.
        dh?.cancel()

        // Copied to a local val because selectedAccount is a mutable property, so Kotlin can't
        // smart-cast it to non-null inside the apiCall lambda.
        val account = selectedAccount
        val dhLocal = if (account != null) {
            DownloadHandlerUI<ChannelsHolder>(
                trackingName = trackingName,
                rootView = binding.loaderRoot,
                apiCall = { api.velbedexApiService.getChannels(account.id, 50,1) },
                success = {
                    Tracking.Channels.contentDisplayed(hashMapOf("total_number_of_channels_displayed" to it.channels.size))
                    channelsHolder = it
                    setupRecyclerView(channelsHolder!!)
                    binding.swipeRefreshLayout.isRefreshing = false
                },
                fail = { response ->
                    binding.channelRecyclerRoot.visibility = View.GONE
                    binding.swipeRefreshLayout.isRefreshing = false
                },
                unauthorized = { response ->
                    binding.swipeRefreshLayout.isRefreshing = false
                    Tracking.CannotAccessChannel.dialogDisplayed(trackingScreenParam)
                    MessageDialog.show(
                        childFragmentManager,
                        MessageDialog.MessageDialogConfig(
                            resources,
                            title = R.string.error_dialog_cannot_access_channel_title,
                            message = R.string.error_dialog_cannot_access_channel_description,
                            positiveButtonTitle = R.string.button_dismiss,
                            dialogId = DIALOG_CANNOT_ACCESS_CHANNEL,
                            cancellable = false
                        )
                    )
                }
            )
        } else {
           // This endpoint returns the channels as a map, so the values are flattened into a list.
           // Their order follows the map's iteration order.
           DownloadHandlerUI<ChannelsHolderIndexed>(
                trackingName = trackingName,
                rootView = binding.loaderRoot,
                apiCall = { api.velbedexApiService.getChannels(50,1) },
                success = {
                    channelsHolder = ChannelsHolder(it.channels.values.toList())
                    Tracking.Channels.contentDisplayed(hashMapOf("total_number_of_channels_displayed" to channelsHolder!!.channels.size))
                    setupRecyclerView(channelsHolder!!)
                    binding.swipeRefreshLayout.isRefreshing = false
                },
                fail = { response ->
                    binding.channelRecyclerRoot.visibility = View.GONE
                    binding.swipeRefreshLayout.isRefreshing = false
                },
                unauthorized = { response ->
                    binding.swipeRefreshLayout.isRefreshing = false
                    Tracking.CannotAccessChannel.dialogDisplayed(trackingScreenParam)
                    MessageDialog.show(
                        childFragmentManager,
                        MessageDialog.MessageDialogConfig(
                            resources,
                            title = R.string.error_dialog_cannot_access_channel_title,
                            message = R.string.error_dialog_cannot_access_channel_description,
                            positiveButtonTitle = R.string.button_dismiss,
                            dialogId = DIALOG_CANNOT_ACCESS_CHANNEL,
                            cancellable = false
                        )
                    )
                }
            )
        }
        // Stored before download starts, so a later refresh or onDestroyView can cancel this
        // handler while it is still in progress.
        dh = dhLocal
        dhLocal.download(showProgressbar)
    }



    /**
     * Replaces the layout manager and adapter on every call. A refresh therefore rebuilds the list
     * from scratch rather than updating it in place.
     */
    private fun setupRecyclerView(response: ChannelsHolder) {
        binding.listChannels.layoutManager = LinearLayoutManager(activity)
        binding.listChannels.adapter = ChannelAdapter( response, binding.channelRecyclerRoot, binding.emptyView, trackingName  ) {
            // One-based position for tracking. The third channel has index 2 and reports 3. A
            // channel not found by indexOf would report 0.
            val position = response.channels.indexOf(it)+1
            Tracking.Channels.channelClick(hashMapOf("position_of_channel_in_list" to position, "channel_id" to it.id))
            val action = ChannelSelectorFragmentDirections.actionChannelSelectorFragmentToChannelDetailsFragment(
                channel = it,
                organization = selectedOrganization,
                account = selectedAccount,
                accessToken = token,
                null
            )
            // The nav controller is looked up from the list view, which sits inside this
            // fragment's navigation host.
            binding.listChannels.findNavController().navigate(action)
        }


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so it only handles back presses while
        // the fragment is started. With an account, it returns to the previous destination;
        // without one, it closes the activity.
        requireActivity().onBackPressedDispatcher.addCallback(this, true) {
                if (selectedAccount != null) {
                    findNavController().popBackStack()
                } else {
                    requireActivity().finish()
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = SelectorChannelFragmentBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // Both the list and the empty view start hidden until a download or the cached data fills
        // the list.
        binding.emptyView.visibility = View.GONE
        binding.channelRecyclerRoot.visibility = View.GONE

        // Read again each time the view is created, before any request that needs the token.
        token = args.accessToken
        selectedAccount = args.account
        selectedOrganization = args.organization

        val toolbar = binding.selectorChannelToolbar


        toolbar.apply{
            inflateMenu(R.menu.base_items)
            setOnMenuItemClickListener {
                menuClickHandler(
                    context,
                    parentFragmentManager,
                    it,
                    null,
                    selectedAccount,
                    selectedOrganization,
                    this@ChannelSelectorFragment.trackingName
                )
            }
        }


        // Toolbar navigation icon and click listener.
        if (selectedAccount != null) {
            // The back arrow appears only when an account is set, which matches the back-press
            // rule in onCreate.
            toolbar.apply {
                setNavigationOnClickListener {
                    Tracking.Channels.backButtonClick()
                    findNavController().popBackStack()
                }
                setNavigationIcon(R.drawable.ic_arrow_back_ccnormal)
            }
        }

        // Reuses the list kept from an earlier view instead of requesting it again.
        if (channelsHolder != null) {
            setupRecyclerView(channelsHolder!!)
        } else {
            refreshFromApi(true)
        }




        // Hides the empty view and fetches again, this time with the progress bar shown.
        binding.emptyView.setOnClickListener {
            Tracking.EmptyState.retryButtonClick(extras = trackingName.toScreenParam())
            binding.emptyView.visibility = View.GONE
            refreshFromApi(true)
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            Tracking.Channels.screenPullToRefresh()
            // No progress bar here because the swipe indicator already shows activity; each
            // callback clears the indicator.
            refreshFromApi(false)
        }

        return root
    }

    /**
     * The handler is cancelled before _binding is cleared, because its callbacks use binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dh?.cancel()
        _binding = null
    }


    override fun onStart() {
        super.onStart()
        Tracking.Channels.screenDisplayed()
    }

    /**
     * Only the cannot-access dialog is handled. Its button opens the login screen and then
     * finishes this activity and the ones below it in the task. Nothing happens if the fragment is
     * not attached to an activity.
     */
    override fun onMessageDialogPositiveClick(dialogId: String) {
        when (dialogId) {
            DIALOG_CANNOT_ACCESS_CHANNEL -> {
                activity.let {
                    if (it != null) {
                        Tracking.CannotAccessChannel.dismissButtonClick(trackingScreenParam)
                        it.startActivity(LoginActivity.createIntent(it))
                        it.finishAffinity()
                    }
                }
            }
        }
    }

    override fun onMessageDialogNegativeClick(dialogId: String) {   }

    /**
     * Only records tracking for the cannot-access dialog; other dialog ids are ignored.
     */
    override fun onMessageDialogDismissed(dialogId: String) {
        when (dialogId) {
            DIALOG_CANNOT_ACCESS_CHANNEL -> {
                Tracking.CannotAccessChannel.dialogClosed(trackingScreenParam)
            }
        }
    }


    /**
     * Adapter over one fixed ChannelsHolder. Tapping a row calls itemSelected with that row's
     * channel. The recycler root, the empty view and an empty-state reporter are passed on to
     * BaseAdapter.
     */
    class ChannelAdapter(private val channelHolder: ChannelsHolder, recyclerRoot: View, emptyView: View, trackingName: String, private val itemSelected: (Channel) -> Unit) : BaseAdapter<ChannelViewHolder>(recyclerRoot, emptyView, DefaultListEmptyStateReporter(trackingName)) {

        override fun getItemCount(): Int = channelHolder.channels.size

        override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
            holder.bind(channelHolder.channels[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
            val binding = ListItemChannelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ChannelViewHolder(binding, itemSelected)
        }
    }


    class ChannelViewHolder(private val binding: ListItemChannelBinding, val itemSelected: (Channel) -> Unit) : BaseViewHolder<Channel>(binding.root) {

        private var channel: Channel? = null

        /**
         * The 90x90 picture is used when present, otherwise the first entry in the map. With an
         * empty picture map, url is null and load receives null. The live badge is shown only for
         * channels with live status.
         */
        override fun onBind(data: Channel) {
            //onBind is called by BaseViewHolder class when value is passed in bind() method
            channel = data

            // Prefer the 90x90 thumbnail, otherwise take the first available size
            val url = data.picture["90x90"] ?: data.picture.values.firstOrNull()

            binding.channelImage.load(url?.toString())
            binding.liveBadge.apply{
                visibility = if (data.status == ChannelStatus.live) View.VISIBLE else View.GONE
            }
            binding.itemChannelTitle.apply {
                text = data.title
            }

            // The holder itself is the row's click listener, so taps are routed to onClick below.
            binding.root.setOnClickListener(this)
        }

        /**
         * Calls itemSelected with the bound item, and does nothing when data is null.
         */
        override fun onClick(v: View) {
            data?.let { itemSelected(it) }
        }

    }

}
