package tv.velbedex.android.chat2.api.message

/**
 * @property slowModeDelay in millis
 */
data class StateChange(
        val type: String,
        val enabled: Boolean,
        val slowModeDelay: Long
) : InboundMessage
