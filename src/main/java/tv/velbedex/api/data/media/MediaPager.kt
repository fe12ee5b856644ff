/*
 * Links to the previous, current and next page; each one may be null.
 */
package tv.velbedex.api.data.media

import java.io.Serializable
import java.net.URL

data class MediaPager(val previous: URL?, val actual: URL?, val next: URL?) : Serializable
