/*
 * Creates a new SecureRandom instance on each invocation instead of sharing one.
 */
package com.ibm.cloudvideo.android.authenticator.oauth

import java.security.SecureRandom

object SecureRandomProvider : () -> SecureRandom {
    override fun invoke(): SecureRandom {
        return SecureRandom()
    }
}
