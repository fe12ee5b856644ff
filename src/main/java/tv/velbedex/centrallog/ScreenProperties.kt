/*
 * Supplies screen_size and screen_dpi from the context, captured once at construction rather than
 * per log.
 */
package tv.velbedex.centrallog

import android.content.Context
import tv.velbedex.centrallog.message.CentralLogMessage

class ScreenProperties(
    context: Context
) : CentralLogMessage(
    mapOf(
        "screen_size" to context.getScreenSize(),
        "screen_dpi" to context.getScreenDpi(),
    )
)
