/*
 * Kinds of media: a video or a channel.
 */
package tv.velbedex.api.data.media

enum class MediaType {
    video,
    channel
}
