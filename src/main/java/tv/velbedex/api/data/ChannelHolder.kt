/*
 * Wraps the single channel of an API response.
 */
package tv.velbedex.api.data

import java.io.Serializable

data class ChannelHolder(val channel: Channel) : Serializable
