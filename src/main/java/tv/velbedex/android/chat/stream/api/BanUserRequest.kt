/*
 * Bans a user by id through the channel client, with null for both optional arguments, and routes
 * the result to BanUserSuccess or BanUserError.
 */
package tv.velbedex.android.chat.stream.api

class BanUserRequest(val chat: StreamChat, val userId: String) : () -> Unit {
    override fun invoke() {
        StreamChat.logger.debug("requesting ban for $userId")
        chat.channelClient.banUser(userId, null, null).exec(
                BanUserSuccess(this@BanUserRequest),
                BanUserError(this@BanUserRequest),
                "banUser"
        )
    }
}
