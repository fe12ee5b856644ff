/*
 * Turns OkHttp's result for a token refresh request into either a new token container or an error.
 * On success, the JSON body is parsed with Gson into a token response. Its fresh access and
 * refresh tokens are combined with the subject, user type and login source carried over from the
 * previous container. Network failures report code 20310, non-success statuses report 20320, and
 * unparsable or empty bodies report 20330.
 */
package com.ibm.cloudvideo.android.authenticator.oauth

import com.google.gson.Gson
import com.google.gson.JsonParseException

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class RefreshTokenCallback(
        private val onError: (OAuthAuthenticator.Error) -> Unit,
        private val tokenContainer: OAuthAuthenticator.TokenContainer,
        private val now: Long,
        private val onSuccess: (OAuthAuthenticator.TokenContainer) -> Unit
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        onError(OAuthAuthenticator.Error(code = 20310, message = e.message ?: e.toString(), exception = e))
    }

    override fun onResponse(call: Call, response: Response) {
        // The body is read before the status check so that the non-success branch can include the
        // server's text in its error message.
        val responseStrings = response.body()!!.string()
        if(response.isSuccessful) {
            var tokenResponse: OAuthAuthenticator.TokenResponse? = null
            try {
                tokenResponse = Gson().fromJson(responseStrings, OAuthAuthenticator.TokenResponse::class.java)
            } catch(e: JsonParseException) {
                onError(OAuthAuthenticator.Error(code = 20330, message = e.message ?: e.toString(), exception = e))
                return
            }
            // The response is null after an empty body, and then an error is reported instead of
            // onSuccess.
            if (tokenResponse != null) {
                // The new expiry is now plus expires_in times 1000; for example, now = 5000 and
                // expires_in = 3600 give 3605000.
                onSuccess(OAuthAuthenticator.TokenContainer(
                        tokenResponse.access_token,
                        tokenContainer.subject,
                        tokenContainer.userType,
                        (now + tokenResponse.expires_in * 1000),
                        tokenResponse.refresh_token,
                        tokenContainer.loginSource
                ))
            } else {
                onError(OAuthAuthenticator.Error(code = 20330, message = responseStrings))
            }
        } else {
            onError(OAuthAuthenticator.Error(code = 20320, message = "$responseStrings\n\nIs your OAuth2 client \"Native app\" enabled???"))
        }
    }
}
