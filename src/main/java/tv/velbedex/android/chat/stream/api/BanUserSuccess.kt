/*
 * When a ban succeeds, this only logs the user id and notifies no one.
 */
package tv.velbedex.android.chat.stream.api

class BanUserSuccess(private val request: BanUserRequest) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        StreamChat.logger.debug("success: User ${request.userId} banned.")
    }
}
