package tv.velbedex.centrallog.components.uuid

import java.util.UUID
import tv.velbedex.centrallog.message.MessageComponent

/**
 * This component provides the correlation id for the
 * network requests, so we can tie them with
 * the actions of the users.
 *
 * Usually a correlation id is send as a header with the request
 * and the backend should parse it. (Ideally with a middleware.)
 *
 * It is the responsibility of the developer/owner/architect to decide, when to start a new correlationId.
 *
 * This is why it offers the option to call [generateCorrelationId]
 *
 * ***
 * This implementation uses UUIDv4.
 */
class CorrelationIdProperty : MessageComponent {

    /**
     * The initializer calls the generator, so an id exists from construction and is never empty.
     */
    var correlationId: String = generateCorrelationId()
        private set

    fun generateCorrelationId(): String {
        correlationId = UUID.randomUUID().toString()

        return correlationId
    }

    /**
     * The id stays the same for every message until generateCorrelationId is called again.
     */
    override fun process(outMap: MutableMap<String, Any>) {
        outMap["correlation_id"] = correlationId
    }
}
