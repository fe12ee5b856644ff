/*
 * Callback for broadcaster error events; noOpErrorListener ignores every event, for places where
 * no handling is wanted.
 */
package com.ibm.android.broadcaster

interface AndroidBroadcasterErrorListener {
    fun onError(event: AndroidBroadcasterErrorEvent)

    companion object {
        val noOpErrorListener = object : AndroidBroadcasterErrorListener {
            override fun onError(event: AndroidBroadcasterErrorEvent) {}
        }
    }
}
