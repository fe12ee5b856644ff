/*
 * Turns OkHttp's asynchronous result for a request to the JWKS endpoint into a call of either the
 * error or the success callback. A successful body is parsed with Gson into a key set, and only
 * its first key is passed on. Network failures, non-success statuses, malformed JSON, JSON read
 * errors and an empty key list each map to a distinct error code.
 */
package com.ibm.cloudvideo.android.authenticator.oauth

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class JwksCallback(
        private val onError: (OAuthAuthenticator.Error) -> Unit,
        private val onSuccess: (OAuthAuthenticator.JWKSConfigurationEntry) -> Unit
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        onError(OAuthAuthenticator.Error(code = 20070, message = "jwksUri failed: ${e.message}", exception = e))
    }

    override fun onResponse(call: Call, response: Response) {
        if(response.isSuccessful) {
            val gson = Gson()
            try {
                // Gson returns null for an empty body, so null is turned into a
                // JsonSyntaxException and reported as code 20100, the same as malformed JSON.
                val jwksConfiguration = gson.fromJson<OAuthAuthenticator.JWKSConfiguration>(response.body()!!.string(), OAuthAuthenticator.JWKSConfiguration::class.java)
                        ?: throw JsonSyntaxException("empty response body")
                if(jwksConfiguration.keys.size == 0) {
                    onError(OAuthAuthenticator.Error(code = 20090, message = "jwksUri response contains no key."))
                } else {
                    // Any keys after the first are ignored.
                    val firstKey = jwksConfiguration.keys[0]
                    onSuccess(firstKey)
                }
            } catch(e: JsonSyntaxException) {
                onError(OAuthAuthenticator.Error(code = 20100, message = "jwksUri json error: ${e.message}", exception = e))
            } catch(e: JsonIOException) {
                onError(OAuthAuthenticator.Error(code = 20110, message = "jwksUri json error: ${e.message}", exception = e))
            }
        } else {
            // Only this path closes the response explicitly; the success path consumes the body
            // through string().
            response.close()
            onError(OAuthAuthenticator.Error(code = 20080, message = "jwksUri response is not a success"))
        }
    }
}
