/*
 * Keeps a RecyclerView's container and an empty-state view in step with the adapter's item count,
 * and calls the reporter when the empty view turns visible.
 */
package broadcaster.app.selector

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import broadcaster.app.tracking.ListEmptyStateReporter

class EmptyDataObserver(
    private val recyclerView: RecyclerView,
    private val recyclerRoot: View,
    private val emptyView: View,
    private val emptyStateReporter: ListEmptyStateReporter
) : RecyclerView.AdapterDataObserver() {

    private fun checkIfEmpty() {
        val adapter = recyclerView.adapter
        // With no adapter set the list counts as not empty, so the container stays visible and the
        // empty view hidden.
        val isEmpty = adapter != null && adapter.itemCount == 0
        recyclerRoot.visibility = if (isEmpty) View.GONE else View.VISIBLE
        // If the empty view is already VISIBLE and the adapter still has 0 items, wasVisible xor
        // isVisible is false, so repeated notifications report once.
        val wasVisible = emptyView.visibility == View.VISIBLE
        val isVisible = isEmpty
        // Report only when the empty view is newly shown
        if (wasVisible xor isVisible && isEmpty) emptyStateReporter.invoke()
        emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    /**
     * Only full changes, inserts and removals recheck; range changes and moves leave both views as
     * they are.
     */
    override fun onChanged() {
        super.onChanged()
        checkIfEmpty()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        checkIfEmpty()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        super.onItemRangeRemoved(positionStart, itemCount)
        checkIfEmpty()
    }
}
