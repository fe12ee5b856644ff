/*
 * Surface provider for the camera preview that also accepts the resolution the preview surface
 * should be sized for.
 */
package com.ibm.android.broadcaster.videosource.camera2

import android.util.Size
import com.ibm.android.broadcaster.component.SurfaceProvider

internal interface PreviewSurfaceManager: SurfaceProvider {

    fun configureForResolution(resolution: Size)
}
