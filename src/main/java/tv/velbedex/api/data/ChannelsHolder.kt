/*
 * Wraps a list of channels from an API response.
 */
package tv.velbedex.api.data

import java.io.Serializable

data class ChannelsHolder(val channels: List<Channel>) : Serializable
