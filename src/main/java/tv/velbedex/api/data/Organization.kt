/*
 * An organization of the API, known by its ID and name.
 */
package tv.velbedex.api.data

import java.io.Serializable

data class Organization(val id: String, val name: String) : Serializable
