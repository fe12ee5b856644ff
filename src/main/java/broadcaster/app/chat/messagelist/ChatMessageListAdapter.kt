/*
 * Binds a list of chat messages to RecyclerView rows, styling each card by whether its sender is a
 * moderator and whether the current user sent it. Replacing messages or setting selfUserId redraws
 * every row, but until selfUserId is set, message updates are stored without a redraw. Rows carry
 * stable ids derived from message ids, and getItemPosition maps such an id back to a row.
 */
package broadcaster.app.chat.messagelist

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import broadcaster.app.chat.layoututils.ChatMessageCardConfigurator
import broadcaster.app.chat.logic.ChatUser
import com.ibm.cloudvideo.android.broadcaster.app.databinding.ChatMessageListFragmentListItemBinding
import tv.velbedex.android.chat2.api.message.Message
import tv.velbedex.android.chat2.api.message.User

internal class ChatMessageListAdapter(
    private val messageLinkMovement: LinkMovementMethod,
    private val findChatUser: (User) -> ChatUser,
    private val onMessageSelected: (Message) -> Unit
) : RecyclerView.Adapter<ChatMessageListAdapter.ChatMessageListViewHolder>() {

    /**
     * Holds the four views of one row so binding need not look them up again.
     */
    class ChatMessageListViewHolder(binding: ChatMessageListFragmentListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val cardContainer: ConstraintLayout = binding.cardContainer
        val userName: TextView = binding.messageNick
        val datetime: TextView = binding.messageDate
        val message: TextView = binding.messageText
    }

    var selfUserId: String? = null
        set(value) {
            // Null is rejected, so once set the id stays non-null; each new value redraws all rows
            // because own-message styling depends on it.
            field = value ?: throw IllegalArgumentException("Self User ID can not be null when setting to ChatMessageListAdapter!")

            notifyDataSetChanged()
        }

    var messages: List<Message> = listOf()
        set(value) {
            field = value
            // If this update happens before UserPlugin wrapper has been set up, the selfUserId might be still null.
            // In that case, it has to be updated afterwards too. So value wouldn't be send to dataSet changes.
            if (selfUserId != null) {
                notifyDataSetChanged()
            }
        }

    init {
        // Stable ids let RecyclerView match rows to messages across whole-list replacements.
        setHasStableIds(true)
    }

    private fun longMessageIdOf(message: Message): Long = message.id.hashCode().toLong()

    override fun getItemCount(): Int = messages.size

    override fun getItemId(position: Int): Long = (longMessageIdOf(messages[position]))

    /**
     * Linear scan returning the first row whose derived id equals messageId, or -1 when no row
     * matches.
     */
    fun getItemPosition(messageId: Long): Int {
        messages.forEachIndexed { index, message ->
            if (longMessageIdOf(message) == messageId) {
                return index
            }
        }

        return -1
    }

    override fun onBindViewHolder(viewHolder: ChatMessageListViewHolder, index: Int) {
        val message = messages[index]

        // Only a true moderator flag selects the speaker nick style.
        val isMessageFromMainSpeaker = findChatUser(message.user).isModerator == true
        ChatMessageCardConfigurator(
            viewHolder.cardContainer,
            viewHolder.userName,
            viewHolder.datetime,
            viewHolder.message
        ).withMessage(message)
            .withMessageTextMovementMethod(messageLinkMovement)
            .withNickStyle(isMessageFromMainSpeaker)
            .onMessageList(message.user.userId == selfUserId)

        // Set anew on each bind so that a recycled card reports the message it currently shows.
        viewHolder.cardContainer.setOnClickListener {
            onMessageSelected(message)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatMessageListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val binding = ChatMessageListFragmentListItemBinding.inflate(inflater, parent, false)

        return ChatMessageListViewHolder(binding)
    }
}
