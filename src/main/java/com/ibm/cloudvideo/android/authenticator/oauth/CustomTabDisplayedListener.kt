/*
 * Listener that takes a URL string and ignores it; invoking it has no effect.
 */
package com.ibm.cloudvideo.android.authenticator.oauth

object CustomTabDisplayedListener : (String) -> Unit {
    override fun invoke(url: String) {
    }
}
