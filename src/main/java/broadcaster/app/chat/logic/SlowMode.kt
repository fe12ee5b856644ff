/*
 * Chat slow mode: either off, or on with a delay in seconds.
 */
package broadcaster.app.chat.logic

sealed class SlowMode {
    object Off : SlowMode()

    data class On(val delaySeconds: Long) : SlowMode()
}
