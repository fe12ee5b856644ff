/*
 * Progress listener that receives an in-progress flag and ignores it, doing nothing.
 */
package com.ibm.cloudvideo.android.authenticator.oauth

object ProgressListener : (Boolean) -> Unit {
    override fun invoke(inProgress: Boolean) {
    }
}
