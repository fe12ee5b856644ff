/*
 * Broadcaster component that is handed a BroadcasterTracker through a setter.
 */
package com.ibm.android.broadcaster.component

import com.ibm.android.broadcaster.tracking.BroadcasterTracker

interface TrackingComponent : BroadcasterComponent {
    fun setTracker(tracker: BroadcasterTracker)
}
