/*
 * Forwards camera callbacks to the broadcast activity: an opened camera reports flash support to
 * the UI state manager, and a closed camera runs the action currently stored in onClosedNotifier.
 */
package broadcaster.app.broadcast

class BroadcastActivityCameraListener(private val activity: BroadcastActivity) :
  com.ibm.android.broadcaster.videosource.camera2.Camera2Listener {
  /**
   * Defaults to a no-op; ResolutionChangeController swaps in a rebuild action that resets this
   * back to empty after running.
   */
  var onClosedNotifier: Function0<Unit> = { -> }

  override fun onCameraClosed(cameraId: String) {
    BroadcastActivity.logger.debug("onCameraClosed : cameraId = [${cameraId}]")
    onClosedNotifier.invoke()
  }

  override fun onCameraOpened(cameraId: String) {
    val canFlash = activity.canSupportFlash(cameraId)

    BroadcastActivity.logger.debug("onCameraOpened : cameraId = [${cameraId}], canFlash: $canFlash")

    activity.uiStateManager.onCameraOpened(canFlash)
  }
}
