package tv.velbedex.android.chat2.api.message

import java.io.Serializable

/**
 * Messages received from the backend
 */
interface InboundMessage : Serializable
