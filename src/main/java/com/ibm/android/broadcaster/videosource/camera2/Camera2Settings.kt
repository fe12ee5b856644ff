/*
 * Typed read and write access to capture request values, usable through Kotlin's indexing
 * operators.
 */
package com.ibm.android.broadcaster.videosource.camera2

import android.hardware.camera2.CaptureRequest.Key

interface Camera2Settings {
    operator fun <T> get(key: Key<T>): T?

    operator fun <T> set(key: Key<T>, value: T)
}
