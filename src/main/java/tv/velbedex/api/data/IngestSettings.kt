/*
 * Serializable wrapper holding exactly one non-null Ingest configuration.
 */
package tv.velbedex.api.data

import java.io.Serializable

data class IngestSettings(
    val ingest: Ingest
) : Serializable
