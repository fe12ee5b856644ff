package tv.velbedex.api.data

import java.io.Serializable

/**
 * picture maps a size such as "90x90" to the image URL; status is null for a value the app does
 * not know.
 */
data class Channel(
    val id: Long,
    val title: String?,
    val status: ChannelStatus?,
    val picture: Map<String, String>,
    val stats: Stats?,
    val tinyurl: String?,
    val nameUrlFragment: String
) : Serializable {
    data class Stats(val viewer: Long) : Serializable
}
