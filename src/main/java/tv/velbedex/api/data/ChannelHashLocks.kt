/*
 * Holds three token strings that Gson reads from the chat_token, qna_token and player_token keys;
 * only the player token is declared nullable.
 */
package tv.velbedex.api.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ChannelHashLocks(
    @SerializedName("chat_token")
    val chatHashLock: String,
    @SerializedName("qna_token")
    val qnaHashLock: String,
    @SerializedName("player_token")
    val playerHashLock: String?
) : Serializable
