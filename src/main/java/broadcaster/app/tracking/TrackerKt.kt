/*
 * Gives fragments and activities a tracking name looked up by their runtime class, falling back to
 * "Unknown screen", and wraps a name as a mutable one-entry map under "screen".
 */
package broadcaster.app.tracking

import android.app.Activity
import androidx.fragment.app.Fragment

internal val Fragment.trackingName: String
    get() = TrackingHelper.trackingNames[this::class] ?: "Unknown screen"

internal val Fragment.trackingScreenParam: Map<String, Any>
    get() = trackingName.toScreenParam()

fun String.toScreenParam(): MutableMap<String, Any> = mutableMapOf("screen" to this)

internal val Activity.trackingName: String
    get() = TrackingHelper.trackingNames[this::class] ?: "Unknown screen"

internal val Activity.trackingScreenParam: Map<String, Any>
    get() = trackingName.toScreenParam()
