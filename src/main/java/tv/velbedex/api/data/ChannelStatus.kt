/*
 * Whether a channel is live or offline; the constants are named in lowercase.
 */
package tv.velbedex.api.data

enum class ChannelStatus {
    live,
    offline
}
