/*
 * Wraps BroadcastActivity.androidBroadcaster as a mutable property reference bound to one
 * activity, so holders of the reference can read or replace its broadcaster.
 */
package broadcaster.app.broadcast

import com.ibm.android.broadcaster.AndroidBroadcaster

class DestroyBroadcasterRef(activity: broadcaster.app.broadcast.BroadcastActivity) :
  kotlin.jvm.internal.MutablePropertyReference0Impl(activity, BroadcastActivity::class.java, "androidBroadcaster", "getAndroidBroadcaster()Lcom/ibm/android/broadcaster/AndroidBroadcaster;", 0) {
  override fun get(): Any? {
    return (receiver as broadcaster.app.broadcast.BroadcastActivity).androidBroadcaster
  }

  /**
   * A value that is not an AndroidBroadcaster fails the cast with ClassCastException.
   */
  override fun set(value: Any?) {
    (receiver as broadcaster.app.broadcast.BroadcastActivity).androidBroadcaster = value as AndroidBroadcaster?
  }

}
