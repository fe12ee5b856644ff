/*
 * Hands back the activity's default ViewModelProvider.Factory whenever invoked, for code that
 * takes a factory-producing function rather than a factory.
 */
package broadcaster.app.broadcast

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class BroadcastActivityViewModelFactory3(private val activity: ComponentActivity) :
  kotlin.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
  override operator fun invoke(): ViewModelProvider.Factory {
    return activity.defaultViewModelProviderFactory
  }
}
