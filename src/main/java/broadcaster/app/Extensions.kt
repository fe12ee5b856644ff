package broadcaster.app

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import androidx.annotation.StringRes
import java.io.Serializable
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Crop a bitmap to specified resolution by cropping pixels starting at desired center.
 * You can scale the image to "cover" the new width and height as well.
 * Does not modify the source file.
 *
 * @param desiredWidth
 *        The final desired width.
 * @param desiredHeight
 *        The final desired height.
 * @param horizontalCenterPercent
 *        The horizontal center to crop from. Use 0.0f to 1.0f for percentage.
 * @param verticalCenterPercent
 *        The vertical center to crop from. Use 0.0f to 1.0f for percentage.
 * @param scaleSource
 *        Optionally scale the source prior to the resolution change. Perform center crop cover when scaling the source to match the crop dimensions. If the dimensions are the same, source is not scaled.
 *
 */
fun Bitmap.crop(
    desiredWidth: Int,
    desiredHeight: Int,
    horizontalCenterPercent: Float,
    verticalCenterPercent: Float,
    scaleSource: Boolean = false
): Bitmap {
    // Percentages outside 0.0 to 1.0 inclusive throw before any work is done.
    if (horizontalCenterPercent < 0f || horizontalCenterPercent > 1f || verticalCenterPercent < 0f || verticalCenterPercent > 1f) {
        throw IllegalArgumentException("horizontalCenterPercent and verticalCenterPercent must be between 0.0f and 1.0f, inclusive.")
    }

    val srcWidth = this.width
    val srcHeight = this.height

    // if we already have the exact exact return the original
    if (srcWidth == desiredWidth && srcHeight == desiredHeight) {
        // This is the receiver itself, not a copy.
        return this
    }

    // resize matrix allows the cropping to handle the source image being larger than the desired dimensions
    val matrix = Matrix()
    // source scale factor, to make sure the image is a larger version, for example, if the desiredWidth > srcWidth, then adjust the matrix scale accordingly
    var sourceScale = 1.0f
    if (scaleSource) {
        // The larger ratio lets the scaled source cover both sides: 400x200 to 100x100 gives
        // max(0.25, 0.5) = 0.5.
        sourceScale = max(desiredWidth.toFloat() / srcWidth, desiredHeight.toFloat() / srcHeight)
    }

    matrix.setScale(sourceScale, sourceScale)

    // new width and height to crop scaled image
    val newWidth = (desiredWidth / sourceScale).roundToInt()
    // Crop size is in source pixels and is later scaled by the matrix: 100 / 0.5 = 200.
    val newHeight = (desiredHeight / sourceScale).roundToInt()


    // calculate the expected starting left and top position
    val expectedLeft = (srcWidth * horizontalCenterPercent - (newWidth / 2)).toInt()
    // Clamped below into the source: width 400, center 0.5, crop 200 gives left 100.
    val expectedTop = (srcHeight * verticalCenterPercent - (newHeight / 2)).toInt()

    // Ensure pixels don't exceed the bitmap's bounds
    return Bitmap.createBitmap(this,
        max(min(expectedLeft, srcWidth - newWidth), 0),
        max(min(expectedTop, srcHeight - newHeight), 0),
        newWidth,
        newHeight,
        matrix,
        true
    )
}

/**
 * Looks up T's qualified name; a subclass value stored by putByClass sits under its own name.
 */
inline fun <reified T : Serializable> Bundle.getByClass(): T? {
    return getSerializable(T::class.qualifiedName) as T?
}

/**
 * Resource id 0 yields null instead of a lookup.
 */
fun Resources.getStringOrNull(@StringRes resId: Int): String? {
    return when (resId) {
        0 -> null
        else -> getString(resId)
    }
}

fun String.doIfNotEmpty(invoke: (nonEmptyString: String) -> Unit) {
    if (isNotEmpty()) {
        invoke(this)
    }
}

fun <T : Serializable> Bundle.putByClass(value: T) {
    val keyName = value::class.qualifiedName

    this.putSerializable(keyName, value)
}
