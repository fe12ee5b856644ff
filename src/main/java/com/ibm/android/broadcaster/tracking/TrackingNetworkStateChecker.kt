/*
 * Turns the network type held by NetworkStateChecker into one of the short labels cellular, wifi,
 * wired, offline or other. It delivers that label in three ways: on request, to the callback after
 * each received broadcast, and as the network_connection field when it takes part in a tracking
 * message.
 */
package com.ibm.android.broadcaster.tracking

import android.content.Context
import android.content.Intent
import tv.velbedex.centrallog.message.MessageComponent
import tv.velbedex.centrallog.network.NetworkStateChecker

class TrackingNetworkStateChecker(context: Context?, val callback: (String) -> Unit) : NetworkStateChecker(context), MessageComponent {
    private fun translateNetworkType(networkState: Type): String {
        return when (networkState) {
            Type.mobile -> "cellular"
            Type.wifi -> "wifi"
            Type.wired -> "wired"
            Type.disconnected -> "offline"
            else -> "other"
        }
    }

    fun getNetworkState(): String {
        return translateNetworkType(networkType)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The superclass handles the broadcast first, and only then is networkType read for the
        // callback.
        super.onReceive(context, intent)
        callback(translateNetworkType(networkType))
    }

    override fun process(outMap: MutableMap<String, Any>) {
        outMap["network_connection"] = translateNetworkType(networkType)
    }
}
