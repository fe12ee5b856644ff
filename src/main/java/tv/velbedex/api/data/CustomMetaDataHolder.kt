/*
 * Wraps the top-level list of custom metadata field definitions in one serializable object.
 */
package tv.velbedex.api.data

import java.io.Serializable

data class CustomMetaDataHolder(
    val fields: List<CustomMetaData>
) : Serializable
