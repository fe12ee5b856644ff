/*
 * One selectable option, an id paired with a name, listed in CustomMetaData enumItems.
 */
package tv.velbedex.api.data

import java.io.Serializable

data class CustomMetaDataEnumItems(
    val id: String,
    val name: String
) : Serializable
