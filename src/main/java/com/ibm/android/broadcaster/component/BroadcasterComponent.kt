package com.ibm.android.broadcaster.component

import android.os.Looper
import androidx.annotation.AnyThread

/**
 * Check that the method is called from looper passed. Throw an illegal state exception otherwise.
 * @param msg Its result is used as the exception's message.
 */
@AnyThread
internal inline fun checkLooper(expected: Looper, msg: () -> Any) {
    // Looper.myLooper() is null on threads without a looper, so those always fail.
    if (Looper.myLooper() != expected) {
        throw IllegalStateException(msg().toString())
    }
}

/**
 * A part of the broadcast engine that Logic drives.
 */
interface BroadcasterComponent
