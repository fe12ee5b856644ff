/*
 * Describes one custom metadata field by its names, content type, type, description and required
 * flag, with allowed enum items and child fields of the same type, so definitions nest as a tree.
 */
package tv.velbedex.api.data

import java.io.Serializable

data class CustomMetaData(
    val name: String,
    val displayName: String,
    val contentType: String,
    val type: String,
    val description: String,
    val isRequired: Boolean,
    val enumItems: List<CustomMetaDataEnumItems>,
    val children: List<CustomMetaData>
) : Serializable
