/*
 * Serializable wrapper that places an AutoRecord under an autorecord field.
 */
package tv.velbedex.api.data

import java.io.Serializable

public data class AutoRecordHolder(
    val autorecord: AutoRecord
) : Serializable
