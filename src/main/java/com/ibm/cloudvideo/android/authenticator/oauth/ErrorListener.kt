/*
 * Error listener that takes an OAuthAuthenticator.Error and discards it without any action.
 */
package com.ibm.cloudvideo.android.authenticator.oauth

object ErrorListener : (OAuthAuthenticator.Error) -> Unit {
    override fun invoke(error: OAuthAuthenticator.Error) {
    }
}
