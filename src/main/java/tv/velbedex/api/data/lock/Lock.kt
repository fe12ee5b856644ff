/*
 * Kinds of lock; the sealed class allows only a password lock or an unsupported one.
 */
package tv.velbedex.api.data.lock

import java.io.Serializable

sealed class Lock : Serializable {
    class PasswordLock : Lock()
    class UnsupportedLock : Lock()
}
