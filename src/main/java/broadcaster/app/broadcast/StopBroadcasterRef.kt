/*
 * Wraps one activity's androidBroadcaster in a mutable property reference so the broadcaster can
 * be fetched or swapped through it.
 */
package broadcaster.app.broadcast

import com.ibm.android.broadcaster.AndroidBroadcaster

class StopBroadcasterRef(activity: broadcaster.app.broadcast.BroadcastActivity) : kotlin.jvm.internal.MutablePropertyReference0Impl(activity, broadcaster.app.broadcast.BroadcastActivity::class.java, "androidBroadcaster", "getAndroidBroadcaster()Lcom/ibm/android/broadcaster/AndroidBroadcaster;", 0) {
  /**
   * Reads straight from the bound activity on every call.
   */
  override fun get(): Any? {
      return (this.receiver as broadcaster.app.broadcast.BroadcastActivity).androidBroadcaster
  }
  /**
   * Values that are not AndroidBroadcaster instances fail the cast with ClassCastException.
   */
  override fun set(value: Any?) {
      (this.receiver as broadcaster.app.broadcast.BroadcastActivity).androidBroadcaster = value as AndroidBroadcaster?
  }
}
