/*
 * Adds a session_id kept in SharedPreferences by PersistingUUIDModule.
 */
package tv.velbedex.centrallog.components.uuid

import android.content.Context
import tv.velbedex.centrallog.message.MessageComponent

class SessionIdProperty(
    context: Context
) : MessageComponent {
    private val centralLogKey = "session_id"
    /**
     * Lifetime of 1800 seconds counts from generation, not last use.
     */
    private val uuidModule: PersistingUUIDModule =
        PersistingUUIDModule(context, centralLogKey, 1800)

    override fun process(outMap: MutableMap<String, Any>) {
        outMap[centralLogKey] = uuidModule.uuid
    }
}
