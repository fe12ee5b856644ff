/*
 * Flattens the users into header and user rows through UserListOrganizer and binds both kinds into
 * plain TextViews. setUserList rebuilds the items list whole. The view type chooses between two
 * inflated layouts, and binding fills a header from its section type and count, or a user row from
 * its nick.
 */
package broadcaster.app.chat.userlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import broadcaster.app.chat.logic.ChatUser
import com.ibm.cloudvideo.android.broadcaster.app.databinding.ChatUserListFragmentListItemBinding
import com.ibm.cloudvideo.android.broadcaster.app.databinding.ChatUserListFragmentListSectionBinding
import com.ibm.watsonmedia.videostreaming.R

/**
 * The users in sections (banned, moderators, connected); a tap on a user runs onUserSelected.
 */
class ChatUserListAdapter(
    users: List<ChatUser>,
    private val onUserSelected: (ChatUser) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val organizer = UserListOrganizer()
    private var items = organizer.organize(users)

    fun setUserList(users: List<ChatUser>) {
        items = organizer.organize(users)
    }

    override fun getItemCount() = items.size

    /**
     * Headers and users get different layouts, so a recycled view is only ever bound to a row of
     * its own kind.
     */
    override fun getItemViewType(position: Int) = if (items[position] is ChatUserListAdapterItem.SectionItem) SECTION else USER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val root = if (viewType == SECTION) {
            ChatUserListFragmentListSectionBinding.inflate(inflater, parent, false).root
        } else {
            ChatUserListFragmentListItemBinding.inflate(inflater, parent, false).root
        }
        // A bare holder is enough because binding reads everything straight from itemView.
        return object : RecyclerView.ViewHolder(root) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The root of each of the two layouts is cast to a TextView, so both row kinds are filled
        // through the same view.
        val view = holder.itemView as android.widget.TextView
        when (val item = items[position]) {
            is ChatUserListAdapterItem.SectionItem -> {
                val title = view.resources.getString(
                    when (item.type) {
                        SectionType.Banned -> R.string.chat_users_section_banned
                        SectionType.Moderator -> R.string.chat_users_section_moderators
                        SectionType.Connected -> R.string.chat_users_section_connected
                    }
                )
                // The template receives the localised section name and the user count, for example
                // the moderators title with 3.
                view.text = view.resources.getString(R.string.chat_users_section_template, title, item.count)
            }
            is ChatUserListAdapterItem.UserItem -> {
                view.text = item.user.nickOrUserId()
                // The listener captures this row's user, so a recycled user view is rebound to
                // whichever user it now shows.
                view.setOnClickListener { onUserSelected(item.user) }
            }
        }
    }

    private companion object {
        const val SECTION = 0
        const val USER = 1
    }
}
