/*
 * An account of the API; Serializable, with value equality from the data class.
 */
package tv.velbedex.api.data

import java.io.Serializable

data class Account(
    val id: String,
    val title: String,
    val isEnterprise: Boolean,
    val channelCount: Long
) : Serializable
