/*
 * Serializable wrapper whose single hashlock field may be absent, defaulting to null.
 */
package tv.velbedex.api.data

import java.io.Serializable

data class ChannelHashLockHolder(
    val hashlock: ChannelHashLock? = null
) : Serializable
