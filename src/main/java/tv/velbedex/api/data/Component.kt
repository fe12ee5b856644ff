package tv.velbedex.api.data

import java.io.Serializable

/**
 * One entry of a channel's components.json, known by its type.
 */
data class Component(val type: String?) : Serializable
