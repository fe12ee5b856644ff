/*
 * Builds the navigation action from the user list to user details; the private constructor leaves
 * only the companion factory to use.
 */
package broadcaster.app.chat.userlist

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ibm.watsonmedia.videostreaming.R

class ChatUserListFragmentDirections private constructor() {
  companion object {
    fun actionChatUserListFragmentToChatUserDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chatUserListFragment_to_chatUserDetailsFragment)
  }
}
