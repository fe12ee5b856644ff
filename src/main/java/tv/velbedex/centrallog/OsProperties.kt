/*
 * Supplies os_name fixed to Android and os_version from Build.VERSION.RELEASE.
 */
package tv.velbedex.centrallog

import android.os.Build
import tv.velbedex.centrallog.message.CentralLogMessage

class OsProperties : CentralLogMessage(
    mapOf(
        "os_name" to "Android",
        "os_version" to Build.VERSION.RELEASE
    )
)
