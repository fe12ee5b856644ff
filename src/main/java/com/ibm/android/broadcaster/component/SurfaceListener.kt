/*
 * Callbacks for when a surface becomes available and when it is destroyed.
 */
package com.ibm.android.broadcaster.component

interface SurfaceListener {
    fun onSurfaceAvailable()
    fun onSurfaceDestroyed()
}
