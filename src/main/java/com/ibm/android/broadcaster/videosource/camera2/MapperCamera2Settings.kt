/*
 * Exposes a CaptureRequest.Builder through the Camera2Settings interface. Reads and writes go
 * straight to the builder's keys, and the same builder is handed back to internal code.
 */
package com.ibm.android.broadcaster.videosource.camera2

import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureRequest.Key

class MapperCamera2Settings(private val captureRequestBuilder: CaptureRequest.Builder) : Camera2Settings {

    override operator fun <T> get(key: Key<T>) = captureRequestBuilder[key]

    override operator fun <T> set(key: Key<T>, value: T) {
        captureRequestBuilder[key] = value
    }

    internal fun getCaptureRequestBuilder(): CaptureRequest.Builder = captureRequestBuilder
}
