/*
 * Supplies the JVM default locale string, read at construction time.
 */
package tv.velbedex.centrallog

import java.util.Locale
import tv.velbedex.centrallog.message.CentralLogMessage

class LocaleProperty : CentralLogMessage(
    mapOf(
        "locale" to Locale.getDefault().toString()
    )
)
