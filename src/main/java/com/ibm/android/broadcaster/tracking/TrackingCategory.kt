/*
 * Top-level groups for tracking messages, whose value becomes the category field.
 */
package com.ibm.android.broadcaster.tracking

enum class TrackingCategory(val value: String) {
    Configuration("Configuration"),
    Control("Control"),
    Performance("Performance")
}
