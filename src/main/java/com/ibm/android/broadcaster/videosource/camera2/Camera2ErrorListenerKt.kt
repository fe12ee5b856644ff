/*
 * Shared listener instance that silently discards every reported camera error.
 */
@file:JvmName("Camera2ErrorListenerKt")

package com.ibm.android.broadcaster.videosource.camera2

val noOpCamera2ErrorListener = NoOpCamera2ErrorListener()
