package tv.velbedex.api.data

import java.io.Serializable

/**
 * Channel protection
 */
public data class ChannelHashLock(
    /**
     * Protection type: text or off
     */
    val type: String,
    /**
     * Url to go after lock opened
     */
    val url: String,
    /**
     * secret word(comma separated) to open lock
     */
    val secret: String,
    /**
     * message (html) displayed in popup if secret is wrong
     */
    val message: String? = null,
    /**
     * text for button 'UNLOCK'
     */
    val buttonCaption: String? = null,
    /**
     * popup width
     */
    val popupWidth: Long = 0,
    /**
     * popup height
     */
    val popupHeight: Long = 0
) : Serializable
