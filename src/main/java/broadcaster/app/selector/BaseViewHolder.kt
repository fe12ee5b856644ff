/*
 * Base view holder that stores its bound item in data, calls the subclass's onBind, and then makes
 * the whole row its own click listener.
 */
package broadcaster.app.selector

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(viewRoot: View) :
  RecyclerView.ViewHolder(viewRoot),
  View.OnClickListener {

  var data: T? = null

  fun bind(holderData: T) {
    data = holderData
    onBind(holderData)
    itemView.setOnClickListener(this)
  }

  abstract fun onBind(data: T)
}
