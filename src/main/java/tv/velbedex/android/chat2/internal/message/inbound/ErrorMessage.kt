/*
 * Inbound chat message carrying an integer error code and its text.
 */
package tv.velbedex.android.chat2.internal.message.inbound

import tv.velbedex.android.chat2.api.message.InboundMessage

internal data class ErrorMessage(val code: Int, val message: String) : InboundMessage
