/*
 * Serializable value giving a chat room, its enabled flag and an optional base URL.
 */
package tv.velbedex.android.chat2.api.client

import java.io.Serializable

data class ChatDescriptor(
        val room: String,
        val enabled: Boolean,
        val baseUrl: String?
) : Serializable
