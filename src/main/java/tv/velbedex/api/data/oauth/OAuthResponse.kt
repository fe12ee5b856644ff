/*
 * The tokens of an OAuth reply; Gson maps access_token and refresh_token onto these fields.
 */
package tv.velbedex.api.data.oauth

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OAuthResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("refresh_token") val refreshToken: String
) : Serializable
