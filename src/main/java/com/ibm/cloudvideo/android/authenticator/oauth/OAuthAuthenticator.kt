package com.ibm.cloudvideo.android.authenticator.oauth

import com.ibm.cloudvideo.android.authenticator.oauth.OAuthAuthenticator.Error
import com.ibm.cloudvideo.android.authenticator.oauth.OAuthAuthenticator.TokenContainer

private const val OPEN_ID_CONFIGURATION_DOMAIN = "authentication.video.ibm.com"

private const val OPEN_ID_CONFIGURATION_URL = "https://$OPEN_ID_CONFIGURATION_DOMAIN/.well-known/openid-configuration"

private const val QUERY_PARAM_ID_TOKEN = "id_token"

private const val QUERY_PARAM_ERROR = "error"

private const val QUERY_PARAM_CODE = "code"

private const val QUERY_PARAM_STATE = "state"

private const val QUERY_PARAM_ACCESS_TOKEN = "access_token"

private const val QUERY_PARAM_ERROR_URI = "error_uri"

private const val QUERY_PARAM_ERROR_DESCRIPTION = "error_description"

private const val AUTH_REQUEST_PARAMS =
        "?client_id=%s&scope=openid+broadcaster+email&response_type=id_token+code&token_type=bearer&display=touch&redirect_uri=%s&state=%s&code_challenge=%s&code_challenge_method=S256"

private const val TOKEN_REQUEST_BODY =
        "client_id=%s&code=%s&grant_type=authorization_code&redirect_uri=%s&code_verifier=%s"

typealias RefreshToken = String
typealias IDToken = String
typealias AccessToken = String
typealias SuccessCallback = (container: TokenContainer) -> Unit
typealias ErrorCallback = (error: Error) -> Unit
