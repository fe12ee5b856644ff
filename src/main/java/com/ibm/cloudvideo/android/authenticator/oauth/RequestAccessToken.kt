/*
 * Turns a pending token-endpoint response into either one onSuccess call with two tokens or one
 * onError call with a numeric code. It awaits the call, reads the body as a string, closes the
 * response, checks the status, and only then parses the JSON.
 */
package com.ibm.cloudvideo.android.authenticator.oauth

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.ibm.cloudvideo.android.authenticator.oauth.OAuthAuthenticator.Error
import com.ibm.cloudvideo.android.authenticator.oauth.OAuthAuthenticator.HTTPRequestException
import kotlinx.coroutines.Deferred
import okhttp3.Response
import java.io.IOException
import tv.velbedex.api.data.oauth.OAuthResponse

suspend fun Deferred<Response>.requestAccessToken(
    onError: (e: Error) -> Unit,
    onSuccess: (idToken: IDToken, refreshToken: RefreshToken) -> Unit
) {
    // Only an IOException from the deferred call is mapped, to 20180; other exceptions from await
    // propagate to the caller's coroutine.
    val response = try {
        await()
    } catch (e: IOException) {
        onError(Error(20180, "request-accesstoken network error", e))
        return
    }
    val isSuccessful = response.isSuccessful
    val responseStatusCode = response.code()
    // A missing body yields null, which on a success status makes fromJson return null and so ends
    // as error 20200.
    val responseBodyString = try {
        response.body()?.string()
    } catch (e: IOException) {
        response.close()
        onError(Error(20180, "request-accesstoken network error", e))
        return
    }
    response.close()
    if (!isSuccessful) {
        // 20195 needs the body to contain both "invalid_grant" and "Code verifier mismatch"; every
        // other failure status becomes 20190.
        if (!(responseBodyString?.indexOf("invalid_grant") == -1) && !(responseBodyString?.indexOf(
                "Code verifier mismatch"
            ) == -1)
        )
            onError(
                Error(
                    20195, "Code verifier mismatch",
                    HTTPRequestException(responseStatusCode, responseBodyString)
                )
            )
        else
            onError(
                Error(
                    20190,
                    "request-accesstoken response is not a success",
                    HTTPRequestException(responseStatusCode, responseBodyString)
                )
            )
        return
    }
    // This naming policy lets snake_case JSON keys fill the camelCase properties read below.
    val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
    try {
        val oauthResponse = gson.fromJson(responseBodyString, OAuthResponse::class.java)
            ?: throw JsonSyntaxException("empty response body")
        val idToken = oauthResponse.accessToken
        val refreshToken = oauthResponse.refreshToken
        // The value passed as the idToken argument is the response's access token.
        onSuccess(idToken, refreshToken)
    } catch (e: JsonSyntaxException) {
        onError(Error(20200, "request-accesstoken json error: ${e.message}", e))
    }
}
