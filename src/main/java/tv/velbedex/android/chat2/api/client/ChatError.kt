/*
 * Non-fatal conditions passed to ChatListener.onError; FatalError instead comes with a disconnect.
 */
package tv.velbedex.android.chat2.api.client

enum class ChatError {
    NickAlreadyInUse,
    GuestUserCantSpeak,
    PauseModeActive,
    SlowModeActive,
    Forbidden,
    NotConnected,
    Unknown,
    UnknownUser,
    UnableToClearMessageHistory,
    CannotSetChannelMode,
    CannotSetSlowMode
}
