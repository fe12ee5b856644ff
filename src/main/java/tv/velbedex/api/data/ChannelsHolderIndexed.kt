package tv.velbedex.api.data

import java.io.Serializable

/**
 * The user's own channels, keyed by channel id.
 */
data class ChannelsHolderIndexed(val channels: Map<String, Channel>) : Serializable
