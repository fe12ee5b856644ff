/*
 * Inbound list of public messages, the type ChatListener.onMessageHistory receives.
 */
package tv.velbedex.android.chat2.api.message

class MessageList : ArrayList<Message>(), InboundMessage
