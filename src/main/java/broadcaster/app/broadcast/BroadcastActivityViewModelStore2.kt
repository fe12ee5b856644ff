/*
 * Returns the activity's ViewModelStore when invoked, letting code that takes a plain function
 * reach it lazily.
 */
package broadcaster.app.broadcast

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class BroadcastActivityViewModelStore2(private val activity: ComponentActivity) :
  kotlin.Function0<androidx.lifecycle.ViewModelStore> {
  override operator fun invoke(): ViewModelStore {
    return activity.viewModelStore
  }
}
