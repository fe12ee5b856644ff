/*
 * When invoked, asks the channel client to unban one user id and passes itself to both result
 * handlers.
 */
package tv.velbedex.android.chat.stream.api

class UnbanUserAction(val chat: StreamChat, val userId: String) : () -> Unit {
    override fun invoke() {
        unban()
    }

    private fun unban() {
        StreamChat.logger.debug("requesting unban for $userId")
        chat.channelClient.unbanUser(userId)
            .exec(UnbanSuccessHandler(this), UnbanErrorHandler(this), "unbanUser")
    }
}
