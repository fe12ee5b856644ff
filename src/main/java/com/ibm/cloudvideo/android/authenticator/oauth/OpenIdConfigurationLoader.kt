/*
 * Awaits a pending HTTP response for the OpenID configuration document and reports the result
 * through one of two callbacks. The body is read into a string, and the response is closed before
 * any parsing. As a result, every path that obtains a response also releases it. A successful
 * status leads to Gson parsing with underscore field naming. A network failure, a non-success
 * status or unparsable JSON each calls onError with its own code.
 */
package com.ibm.cloudvideo.android.authenticator.oauth

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException

import java.io.IOException

import kotlinx.coroutines.Deferred

import okhttp3.Response

internal suspend fun loadOpenIdConfiguration(
        deferredResponse: Deferred<Response>, onError: (OAuthAuthenticator.Error) -> Unit, onSuccess: (OAuthAuthenticator.OpenIdConfiguration) -> Unit) {
    val response: Response
    try {
        response = deferredResponse.await()
    } catch(e: IOException) {
        onError(OAuthAuthenticator.Error(code = 20030, message = "openid-configuration network error", exception = e))
        return
    }
    val success = response.isSuccessful
    val responseCode = response.code()
    val responseBody: String?
    try {
        // A missing body yields null here; on a success path Gson then returns null, which is
        // reported as a JSON error.
        responseBody = response.body()?.string()
    } catch(e: IOException) {
        response.close()
        onError(OAuthAuthenticator.Error(code = 20030, message = "openid-configuration network error", exception = e))
        return
    }
    response.close()

    if(success) {
        val gsonBuilder = GsonBuilder()
        // LOWER_CASE_WITH_UNDERSCORES maps a Kotlin field such as tokenEndpoint to the JSON key
        // token_endpoint.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        val gson = gsonBuilder.create()
        try {
            onSuccess(gson.fromJson(responseBody, OAuthAuthenticator.OpenIdConfiguration::class.java)
                    ?: throw JsonSyntaxException("empty response body"))
        } catch(e: JsonSyntaxException) {
            onError(OAuthAuthenticator.Error(code = 20050, message = "openid-configuration json error: ${e.message}", exception = e))
        }
    } else {
        // The status code and the already-read body are wrapped in the exception so that the
        // caller can inspect what the server sent.
        onError(OAuthAuthenticator.Error(code = 20040, message = "openid-configuration response is not a success", exception = OAuthAuthenticator.HTTPRequestException(code = responseCode, responseBody = responseBody)))
    }
}
