/*
 * Exposes the activity's androidBroadcaster as a readable and writable property reference tied to
 * the given activity instance.
 */
package broadcaster.app.broadcast

import com.ibm.android.broadcaster.AndroidBroadcaster

class ResolutionChangeBroadcasterRef(activity: broadcaster.app.broadcast.BroadcastActivity) : kotlin.jvm.internal.MutablePropertyReference0Impl(activity, broadcaster.app.broadcast.BroadcastActivity::class.java, "androidBroadcaster", "getAndroidBroadcaster()Lcom/ibm/android/broadcaster/AndroidBroadcaster;", 0) {
  /**
   * Reads the property live from the bound activity, so it reflects later replacements.
   */
  override fun get(): Any? {
      return (this.receiver as broadcaster.app.broadcast.BroadcastActivity).androidBroadcaster
  }
  /**
   * Non-AndroidBroadcaster values fail the cast with ClassCastException.
   */
  override fun set(value: Any?) {
      (this.receiver as broadcaster.app.broadcast.BroadcastActivity).androidBroadcaster = value as AndroidBroadcaster?
  }
}
