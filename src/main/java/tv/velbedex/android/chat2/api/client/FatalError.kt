/*
 * Reasons passed to ChatListener.onDisconnectedWithError when the chat connection ends.
 */
package tv.velbedex.android.chat2.api.client

enum class FatalError {
    Unauthorized,
    Disabled,
    InvalidConfiguration,
    NetworkError
}
