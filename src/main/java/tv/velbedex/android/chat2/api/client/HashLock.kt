/*
 * Builds the string for Chat.updateHashLockObject: the user name next to an MD5 hex of the user
 * name and channel secret joined by a pipe.
 */
package tv.velbedex.android.chat2.api.client

import java.io.Serializable
import java.math.BigInteger
import java.security.MessageDigest

class HashLock(val userName: String, val channelSecret: String): Serializable {
    private fun md5(str: String): String {
        val algorithm = MessageDigest.getInstance("MD5")
        val messageDigest = algorithm.digest(str.toByteArray())
        // Signum 1 keeps the digest positive, and padding restores leading zero digits, so the
        // result is always 32 hex characters.
        return BigInteger(1, messageDigest).toString(16).padStart(32, '0')
    }

    /**
     * [{    "user": "guestuser470"  }, {   "hash": "0321df3b73e1327f2f696579292ca67a"  }]
     */
    fun generate(): String {
        val hash = md5("$userName|$channelSecret")
        return "[{\"user\":\"$userName\"},{\"hash\":\"$hash\"}]"
    }
}
