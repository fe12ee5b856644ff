/*
 * Supplies the activity's ViewModelStore on each call, for code that takes a store-producing
 * function.
 */
package broadcaster.app.broadcast

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class BroadcastActivityViewModelStore4(private val activity: ComponentActivity) :
  kotlin.Function0<androidx.lifecycle.ViewModelStore> {
  override operator fun invoke(): ViewModelStore {
    return activity.viewModelStore
  }
}
