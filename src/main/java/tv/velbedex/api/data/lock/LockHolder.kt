/*
 * Maps each lock name to its lock.
 */
package tv.velbedex.api.data.lock

import java.io.Serializable

data class LockHolder(val locks: Map<LockName, Lock>) : Serializable
