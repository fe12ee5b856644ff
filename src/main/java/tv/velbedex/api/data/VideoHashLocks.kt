/*
 * Holds a video's player token, which Gson reads from the player_token key and which may be null.
 */
package tv.velbedex.api.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VideoHashLocks(
    @SerializedName("player_token")
    val playerHashLock: String?
) : Serializable
