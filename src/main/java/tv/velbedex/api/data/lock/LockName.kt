/*
 * The names under which LockHolder keys its locks.
 */
package tv.velbedex.api.data.lock

enum class LockName {
    password,
    unsupportedLock
}
