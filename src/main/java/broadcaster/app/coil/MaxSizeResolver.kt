package broadcaster.app.coil

import coil.size.OriginalSize
import coil.size.PixelSize
import coil.size.Size
import coil.size.SizeResolver

import kotlin.math.max

/**
 * Size resolver that turns a pixel size into
 * a square of its larger side
 */
class MaxSizeResolver(private val sizeResolver: SizeResolver) : SizeResolver {
    /**
     * Pixel sizes become squares of the larger side, e.g. 300x200 gives 300x300; OriginalSize
     * passes through.
     */
    override suspend fun size(): Size {
        return when (val size = sizeResolver.size()) {
            OriginalSize -> OriginalSize
            is PixelSize -> {
                val max = max(size.width,  size.height)
                PixelSize(max,  max)
            }
        }
    }
}
