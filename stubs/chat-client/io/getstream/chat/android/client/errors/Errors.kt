// Stand-in for the error types of the io.getstream chat client library.
package io.getstream.chat.android.client.errors

open class ChatError(val message: String? = null, val cause: Throwable? = null)

/** A failed request: the HTTP status and the chat service's own error code. */
class ChatNetworkError(val streamCode: Int, message: String?, val statusCode: Int, cause: Throwable? = null) :
    ChatError(message, cause) {
    override fun toString() = "ChatNetworkError(statusCode=$statusCode, streamCode=$streamCode, message=$message)"
}
