/*
 * Returns the activity's default ViewModelProvider.Factory on each call, so code expecting a
 * zero-argument function can fetch it lazily.
 */
package broadcaster.app.broadcast

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class BroadcastActivityViewModelFactory1(private val activity: ComponentActivity) :
  kotlin.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
  override operator fun invoke(): ViewModelProvider.Factory {
    return activity.defaultViewModelProviderFactory
  }
}
