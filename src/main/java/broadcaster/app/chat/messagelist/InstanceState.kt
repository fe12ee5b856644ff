package broadcaster.app.chat.messagelist

import java.io.Serializable

/**
 * A simple data class to store the state of this fragment between fragment instances.
 * @param lastSeenMessageId: The last visible message's ID.
 */
internal data class InstanceState(
    var lastSeenMessageId: Long? = null,
    var nick: String? = null
) : Serializable
