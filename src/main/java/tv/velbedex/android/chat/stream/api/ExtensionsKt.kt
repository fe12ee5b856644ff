/*
 * Converts users between the Stream client model and the app's chat model, and wraps Stream calls
 * so their results arrive as success or error callbacks.
 */
@file:JvmName("ExtensionsKt")

package tv.velbedex.android.chat.stream.api

import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.errors.ChatError
import io.getstream.chat.android.client.models.ContentUtils
import io.getstream.chat.android.client.models.User

/**
 * The fourth argument is true when the name from ContentUtils is empty; the fifth is always true.
 */
fun User.convertFrom(): tv.velbedex.android.chat2.api.message.User =
    tv.velbedex.android.chat2.api.message.User(
        id,
        ContentUtils.getName(this),
        isModerator,
        ContentUtils.getName(this).isEmpty(),
        true,
        updatedAt?.time
    )

/**
 * Only userId is passed to the Stream model.
 */
fun tv.velbedex.android.chat2.api.message.User.convertTo(): io.getstream.chat.android.client.models.User {
    return io.getstream.chat.android.client.models.User(userId)
}
const val ROLE_MODERATOR = "moderator"
const val ROLE_USER = "user"

/**
 * The callbacks run when enqueue delivers a result; logMessage reaches error only.
 */
fun <T> Call<T>.exec(success: (result: T) -> Unit, error: (error: ChatError, source: String?) -> Unit, logMessage: String? = null) {
    this.enqueue { result ->
        if (result.isSuccess) {
            success(result.data())
        } else {
            error(result.error(), logMessage)
        }
    }
}

/**
 * Matches case-insensitively and by substring, so a role such as "Moderator" also counts.
 */
val User.isModerator : Boolean
    get() = role.contains(ROLE_MODERATOR,true)
