package broadcaster.app.chat.messagelist

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Counts the messages below the newest one the user has seen and reports the count whenever it
 * changes. Messages are known by their stable item ids.
 */
internal class UnreadMessageManager(
    private val messages: RecyclerView,
    private var newestReadMessageId: Long?,
    private val onUnreadCountUpdated: (Int) -> Unit
) {
    private val adapter get() = messages.adapter as ChatMessageListAdapter

    init {
        messages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = update()
        })
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = update()
        })
    }

    fun getNewestReadMessageId(): Long? = newestReadMessageId

    private fun update() {
        // Before the next layout the last visible position may lie beyond a shortened list.
        val lastVisible = minOf((messages.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
            ?: RecyclerView.NO_POSITION, adapter.itemCount - 1)
        val readPosition = newestReadMessageId?.let { adapter.getItemPosition(it) } ?: -1
        if (lastVisible != RecyclerView.NO_POSITION && lastVisible > readPosition) {
            newestReadMessageId = adapter.getItemId(lastVisible)
        }
        val newestRead = maxOf(readPosition, lastVisible)
        onUnreadCountUpdated(if (adapter.itemCount == 0) 0 else adapter.itemCount - 1 - newestRead)
    }
}
