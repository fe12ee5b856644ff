/*
 * Handles a new resolution choice by updating the UI icon and then building a broadcaster for that
 * camera resolution; when a broadcaster already exists, the rebuild waits until the camera has
 * closed.
 */
package broadcaster.app.broadcast

import broadcaster.app.broadcast.camerautils.ResolutionChangeListener
import broadcaster.app.broadcast.camerautils.ResolutionData

/**
 * Listener that reacts to camera resolution changes
 */
class ResolutionChangeController(private val activity: BroadcastActivity) : ResolutionChangeListener {
  override fun onResolutionChanged(resolutionData: ResolutionData) {
    activity.uiStateManager.onResolutionChanged(resolutionData.iconBackground)

    // The notifier is set before releasing components so it is already in place if that release
    // leads to onCameraClosed.
    if (activity.hasBroadcaster) {
      // recreate the broadcaster once the camera has been closed
      activity.cameraListener.onClosedNotifier = {
        activity.createBroadcaster(resolutionData.cameraResolution, true, activity.cameraSelectionManager.getCurrentCameraId())
        activity.androidBroadcaster.prepareComponents()
        activity.cameraListener.onClosedNotifier = {}
      }

      activity.androidBroadcaster.releaseComponents()
    } else {
      // Nothing to release yet, so the broadcaster is built immediately, passing false where the
      // rebuild path passes true.
      activity.createBroadcaster(resolutionData.cameraResolution, false, activity.cameraSelectionManager.getCurrentCameraId())
    }
  }
}
