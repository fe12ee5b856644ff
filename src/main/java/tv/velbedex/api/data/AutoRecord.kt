/*
 * Serializable auto-record setting: a record type plus an optional day count.
 */
package tv.velbedex.api.data

import java.io.Serializable

public data class AutoRecord(
    val type: AutoRecordType,
    val days: Long?
) : Serializable {

    init {
        if (type == AutoRecordType.SCHEDULED) {
            // A SCHEDULED record built with null days throws NullPointerException.
            days!!.let { it >= 0 }
        }
    }
}
