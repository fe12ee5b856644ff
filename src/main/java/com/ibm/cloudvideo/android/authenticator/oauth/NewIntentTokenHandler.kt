/*
 * Finishes a login after a redirect URI has come back, using the subject, user type, expiry and
 * login source passed to invoke. In the token flow, the access token is read directly from the
 * URI's access_token query parameter, and the refresh token is left empty. In the code flow, the
 * URI's code parameter is exchanged for tokens through the authenticator's requestAccessToken.
 * That exchange uses the stored code challenge and the token endpoint of the loaded OpenID
 * configuration.
 */
package com.ibm.cloudvideo.android.authenticator.oauth

import android.net.Uri

internal class NewIntentTokenHandler(
        private val authenticator: OAuthAuthenticator,
        flowToken: Boolean,
        uri: Uri,
        flowCode: Boolean
) : (String, String, Long, String?) -> Unit {
    private val flowToken = flowToken
    private val uri = uri
    private val flowCode = flowCode

    override fun invoke(subject: String, userType: String, expiresAt: Long, loginSource: String?) {
        // The two flags are checked independently, so when both are true, the success handler can
        // be reached once from each branch.
        if (flowToken) {
            authenticator.successHandler(
                    OAuthAuthenticator.TokenContainer(uri.getQueryParameter("access_token")!!, subject, userType, expiresAt, "", loginSource))
        }

        if (flowCode) {
            val authorizationCode: String? = uri.getQueryParameter("code")
            val clientId = authenticator.clientConfiguration.clientId
            authenticator.requestAccessToken(
                    clientId = clientId,
                    authorizationCode = authorizationCode!!,
                    redirectUrl = authenticator.clientConfiguration.redirectUrl,
                    codeChallenge = authenticator.instanceState.codeChallenge,
                    tokenEndpoint = authenticator.instanceState.openIdConfiguration.tokenEndpoint,
                    onSuccess = { accessToken, refreshToken ->
                        authenticator.successHandler(
                                OAuthAuthenticator.TokenContainer(accessToken, subject, userType, expiresAt, refreshToken, loginSource)
                        )
                    },
                    onError = authenticator.errorHandler
            )
        }
    }
}
