/*
 * Shows the chat's users in a RecyclerView fed by the activity-scoped ChatViewModel and opens a
 * user's details when moderator actions are enabled. onCreateView sets the binding, then
 * onViewCreated wires back navigation, the adapter and a LiveData observer, so setupControls
 * depends on the binding already existing.
 */
package broadcaster.app.chat.userlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import broadcaster.app.chat.logic.ChatUser
import broadcaster.app.chat.logic.ChatViewModel
import broadcaster.app.putByClass
import com.ibm.cloudvideo.android.broadcaster.app.databinding.ChatUserListFragmentBinding
import com.ibm.watsonmedia.videostreaming.R

class ChatUserListFragment : Fragment() {

    /**
     * Lazy because the view only exists after onCreateView, so navigation must not happen before
     * the view is created.
     */
    private val navController: NavController by lazy { requireView().findNavController() }
    private val chatViewModel by activityViewModels<ChatViewModel>()
    private lateinit var binding: ChatUserListFragmentBinding

    private fun onUserSelected(user: ChatUser) {
        // User details are only reachable when moderator actions are available
        if (chatViewModel.isModeratorActionsEnabled.value == true) {
            val bundle = Bundle()
            // putByClass carries the selected user in the bundle for the details screen to read.
            bundle.putByClass(user)
            navController.navigate(R.id.action_chatUserListFragment_to_chatUserDetailsFragment,
                bundle)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ChatUserListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupControls()
    }

    private fun setupControls() {
        binding.navBack.setOnClickListener {
            // Returns to the message list and keeps it on the stack, because inclusive is false,
            // dropping any screens above it.
            navController.popBackStack(R.id.chatMessageListFragment, false)
        }
        binding.users.apply {
            setHasFixedSize(true)
            // The adapter is set before observing, because the observer casts it and would fail on
            // a missing adapter.
            adapter = ChatUserListAdapter(emptyList(), ::onUserSelected)
        }
        chatViewModel.users().observe(viewLifecycleOwner) { users ->
            val adapter = binding.users.adapter as ChatUserListAdapter
            adapter.setUserList(users)
            // The whole list is redrawn on every update, since the new list carries no change
            // positions.
            adapter.notifyDataSetChanged()
        }
    }
}
