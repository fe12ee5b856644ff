/*
 * Immutable Serializable record of one chat user's identifiers, flag and token.
 */
package tv.velbedex.api.data.channel

import java.io.Serializable

data class ChatUser(
    val defaultName: String,
    val id: String,
    val hasVerifiedUser: Boolean,
    val token: String
) : Serializable
