/*
 * Holds one Surface under the instance lock and notifies a single listener when a surface arrives
 * or is destroyed. setSurface first releases a different surface it already holds, and release()
 * notifies the listener, frees the surface and clears it. A listener registered while a valid
 * surface is held is notified at once.
 */
package com.ibm.android.broadcaster.encoder.mediacodec.video

import android.view.Surface
import com.ibm.android.broadcaster.component.SurfaceListener
import com.ibm.android.broadcaster.component.SurfaceProvider

class MediaCodecSurfaceManager: SurfaceProvider {

    private var surface: Surface? = null
    private var surfaceListener: SurfaceListener? = null

    @Synchronized
    override fun createSurface(): Surface {
        // this is really unsafe, may throw null pointer exception
        // when no surface has been set
        return surface!!
    }

    @Synchronized
    override fun isAvailable() = surface?.isValid ?: false

    @Synchronized
    fun release() {
        surfaceListener?.onSurfaceDestroyed()
        surface?.release()
        surface = null
    }

    @Synchronized
    fun setSurface(surface: Surface) {
        // Passing the surface already held skips the release, so the listener only gets
        // onSurfaceAvailable again.
        if (this.surface != null && surface != this.surface) {
            release()
        }
        this.surface = surface
        surfaceListener?.onSurfaceAvailable()
    }

    @Synchronized
    override fun setSurfaceListener(surfaceListener: SurfaceListener?) {
        this.surfaceListener = surfaceListener
        if (isAvailable()) {
            surfaceListener?.onSurfaceAvailable()
        }
    }
}
