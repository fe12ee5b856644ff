/*
 * Supplies the stored access token when OkHttp receives an authentication challenge, and retries
 * the failed request once with that token as its Authorization header.
 */
package com.ibm.cloudvideo.android.authenticator.oauth

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

internal class AccessTokenAuthenticator(private val tokenContainer: OAuthAuthenticator.TokenContainer) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        // If the failed request already carried this exact token, returning null stops OkHttp from
        // retrying again with the same credentials.
        if (response.request().header("Authorization") == tokenContainer.accessToken) {
            return null
        }
        return response.request().newBuilder()
                .header("Authorization", tokenContainer.accessToken)
                .build()
    }
}
