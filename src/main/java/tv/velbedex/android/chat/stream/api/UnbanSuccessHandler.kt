/*
 * Logs the unbanned user's id once the unban request succeeds and changes nothing else.
 */
package tv.velbedex.android.chat.stream.api

class UnbanSuccessHandler(private val action: UnbanUserAction) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        StreamChat.logger.debug("success: User ${action.userId} unbanned.")
    }
}
