package broadcaster.app.coil

import android.graphics.Bitmap

import broadcaster.app.crop

import coil.bitmap.BitmapPool
import coil.size.PixelSize
import coil.size.Size
import coil.size.SizeResolver
import coil.transform.Transformation

class RectangleCropTransformation constructor(
        private val sizeResolver: SizeResolver,
        /**
         * The value to the left of the crop
         *
         * 0 = no crop
         * 50f = 100% left crop/0% right crop (crops from center to left)
         */
        private val cropHorizontalPercent: Float,
        /**
         * The value to the top of the crop
         *
         * 0 = no crop
         * 50f = 100% top crop/0% bottom crop
         */
        private val cropVerticalPercent: Float
) : Transformation {

    /**
     * Crops to a fixed target size instead of one resolved at load time.
     */
    constructor(
            targetWidth: Int,
            targetHeight: Int,
            cropHorizontalPercent: Float,
            cropVerticalPercent: Float
    ) : this(
            object : SizeResolver {
                override suspend fun size() = PixelSize(targetWidth, targetHeight)
            },
            cropHorizontalPercent,
            cropVerticalPercent
    )

    /**
     * The key holds only the crop percentages, not the target size.
     */
    override fun key(): String =
        "${RectangleCropTransformation::class.java.name}-${cropHorizontalPercent}/${cropVerticalPercent}"

    override suspend fun transform(pool: BitmapPool, input: Bitmap, size: Size): Bitmap {
        // The resolver must yield a PixelSize; OriginalSize makes this cast throw.
        val pixelSize = sizeResolver.size() as PixelSize

        return input.crop(pixelSize.width, pixelSize.height, cropHorizontalPercent, cropVerticalPercent)
    }

}
