/*
 * Verbs used as the action field of a tracking message, each sent as its lowercase value.
 */
package com.ibm.android.broadcaster.tracking

enum class TrackingAction(val value: String) {
    Started("started"),
    Requested("requested"),
    Stopped("stopped"),
    Set("set"),
    Selected("selected"),
    Occured("occured"),
    Logged("logged")
}
