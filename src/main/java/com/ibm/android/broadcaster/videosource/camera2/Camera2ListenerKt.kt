/*
 * Shared listener instance whose open and close callbacks do nothing.
 */
@file:JvmName("Camera2ListenerKt")

package com.ibm.android.broadcaster.videosource.camera2

val noOpCamera2Listener = NoOpCamera2Listener()
