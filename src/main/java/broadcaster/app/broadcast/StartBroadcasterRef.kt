/*
 * Gives code a mutable property reference to one activity's androidBroadcaster, reading and
 * writing the field on that activity directly.
 */
package broadcaster.app.broadcast

import com.ibm.android.broadcaster.AndroidBroadcaster

class StartBroadcasterRef(activity: broadcaster.app.broadcast.BroadcastActivity) : kotlin.jvm.internal.MutablePropertyReference0Impl(activity, broadcaster.app.broadcast.BroadcastActivity::class.java, "androidBroadcaster", "getAndroidBroadcaster()Lcom/ibm/android/broadcaster/AndroidBroadcaster;", 0) {
  /**
   * Each read goes to the activity, so a replaced broadcaster is seen at once.
   */
  override fun get(): Any? {
      return (this.receiver as broadcaster.app.broadcast.BroadcastActivity).androidBroadcaster
  }
  /**
   * A value of any other type than AndroidBroadcaster throws ClassCastException here.
   */
  override fun set(value: Any?) {
      (this.receiver as broadcaster.app.broadcast.BroadcastActivity).androidBroadcaster = value as AndroidBroadcaster?
  }
}
