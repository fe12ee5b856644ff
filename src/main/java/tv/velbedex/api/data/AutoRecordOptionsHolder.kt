/*
 * Serializable wrapper that holds a list of auto-record types under options.
 */
package tv.velbedex.api.data

import java.io.Serializable

public data class AutoRecordOptionsHolder(
    val options: List<AutoRecordType>
) : Serializable
