package com.ibm.cloudvideo.android.authenticator.oauth

// Default success callback that ignores the received tokens.
val successCallback: SuccessCallback = {}
