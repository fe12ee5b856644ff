/*
 * Base RecyclerView adapter that registers an EmptyDataObserver, built from the list, its root
 * view, an empty view and a reporter, while attached to a RecyclerView. Each attach creates and
 * registers a new observer, and detach unregisters the one it last stored.
 */
package broadcaster.app.selector

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import broadcaster.app.tracking.ListEmptyStateReporter

abstract class BaseAdapter<T : RecyclerView.ViewHolder>(
  private val recyclerRoot: View,
  private val emptyView: View,
  private val emptyStateReporter: ListEmptyStateReporter
) : RecyclerView.Adapter<T>() {
  private var observer: EmptyDataObserver? = null

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    EmptyDataObserver(
      recyclerView,
      recyclerRoot,
      emptyView,
      emptyStateReporter
    ).run {
      registerAdapterDataObserver(this)
      // This fires a change at once, so the new observer runs against the current data right after
      // attach.
      notifyDataSetChanged()
      observer = this
    }
  }

  override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    super.onDetachedFromRecyclerView(recyclerView)
    observer?.let { unregisterAdapterDataObserver(it) }
  }
}
