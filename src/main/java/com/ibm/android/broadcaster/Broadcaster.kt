package com.ibm.android.broadcaster

/**
 * The broadcaster's lifecycle as its user sees it.
 */
interface Broadcaster {
    interface LifeCycleListener {
        fun onUninitialized()
        fun onPreparing()
        fun onReleasing()
        fun onReady()
        fun onStarting()
        fun onStopping()
        fun onExectuing()
    }
}
