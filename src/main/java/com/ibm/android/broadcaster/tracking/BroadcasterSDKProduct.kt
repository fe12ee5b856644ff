/*
 * Supplies fixed product fields (platform, the app's package name, SDK version and build) as a
 * central log message component.
 */
package com.ibm.android.broadcaster.tracking

import android.content.Context
import tv.velbedex.centrallog.message.CentralLogMessage

internal class BroadcasterSDKProduct(context: Context) : CentralLogMessage(mutableMapOf(
    "platform" to "mobile app",
    "bundle_id" to context.applicationContext.packageName,
    "sdk_version" to "0.7.0",
    "sdk_build_number" to "fe2a2ac"
))
