/*
 * Gives a random UUID string that is created on first request and persisted in private
 * SharedPreferences, so later calls return the same value.
 */
package com.ibm.android.broadcaster.connection.rtmp

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

internal class IngestUUID(context: Context) {

    companion object {
        private const val PREFERENCE_FILE = "IBMCloudVideoBroadcasterSdkPref"
        private const val PREFERENCE_UUID = "IBMCloudVideoBroadcasterSdk::UUID"
    }

    private val preferences: SharedPreferences = context.getSharedPreferences(PREFERENCE_FILE, 0)

    internal fun getStoredUUID(): String {
        if (!preferences.contains(PREFERENCE_UUID)) {
            val editor = preferences.edit()
            editor.putString(PREFERENCE_UUID, UUID.randomUUID().toString())
            editor.apply()
        }

        // apply updates the in-memory preferences immediately, so the value just written is
        // already readable here.
        return preferences.getString(PREFERENCE_UUID, null)!!
    }
}
