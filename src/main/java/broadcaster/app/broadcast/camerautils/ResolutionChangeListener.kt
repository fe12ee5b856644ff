/*
 * Callback that receives a ResolutionData when a resolution change is reported.
 */
package broadcaster.app.broadcast.camerautils

interface ResolutionChangeListener {
    fun onResolutionChanged(resolutionData: ResolutionData)
}
