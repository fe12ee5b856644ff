/*
 * Sealed base for image request outcomes; each exposes a nullable drawable and its ImageRequest,
 * and Metadata holds the cache key, sampling flag and data source.
 */
package coil.request

import android.graphics.drawable.Drawable
import coil.decode.DataSource
import coil.memory.MemoryCache

sealed class ImageResult {

    abstract val drawable: Drawable?

    abstract val request: ImageRequest

    data class Metadata(
        val memoryCacheKey: MemoryCache.Key?,
        val isSampled: Boolean,
        val dataSource: DataSource,
        val isPlaceholderMemoryCacheKeyPresent: Boolean,
    )
}
