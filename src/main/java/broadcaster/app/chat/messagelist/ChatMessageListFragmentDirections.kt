/*
 * Gives the navigation actions from the chat message list to the user list, settings and user
 * details screens, each with no arguments.
 */
package broadcaster.app.chat.messagelist

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ibm.watsonmedia.videostreaming.R

/**
 * The private constructor leaves the companion's factory functions as the only entry point.
 */
internal class ChatMessageListFragmentDirections private constructor() {
  companion object {
    fun actionChatMessageListFragmentToChatUserListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chatMessageListFragment_to_chatUserListFragment)

    fun actionChatMessageListFragmentToChatSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chatMessageListFragment_to_chatSettingsFragment)

    fun actionChatMessageListFragmentToChatUserDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chatMessageListFragment_to_chatUserDetailsFragment)
  }
}
