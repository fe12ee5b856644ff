/*
 * Contract for checking availability, creating a Surface and registering a nullable
 * SurfaceListener.
 */
package com.ibm.android.broadcaster.component

import android.view.Surface

interface SurfaceProvider {

    fun isAvailable() : Boolean

    fun createSurface() : Surface

    fun setSurfaceListener(surfaceListener: SurfaceListener?)
}
