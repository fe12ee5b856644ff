/*
 * Holds one tracking event as a category, item and action plus free-form extras, and copies them
 * into an output map when processed.
 */
package com.ibm.android.broadcaster.tracking

import tv.velbedex.centrallog.message.MessageComponent

class TrackingMessage(
    val category: TrackingCategory,
    val item: TrackingItem,
    val action: TrackingAction,
    val extras: MutableMap<String, Any> = HashMap<String, Any>()
) : MessageComponent {
    override fun process(outMap: MutableMap<String, Any>) {

        outMap["category"] = category.value
        outMap["item"] = item.value
        outMap["action"] = action.value

        // Extras are added last, so an extra keyed category, item or action overwrites the fixed
        // field.
        outMap.putAll(extras)
    }

    /**
     * It returns this so that calls can be chained, as in put("a", 1).put("b", 2).
     */
    fun put(key: String, value: Any): TrackingMessage {
        extras[key] = value
        return this
    }
}
