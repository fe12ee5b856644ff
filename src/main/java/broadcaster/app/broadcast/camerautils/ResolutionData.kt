/*
 * Immutable value pairing a size and display name with a camera resolution and an Android resource
 * id for the icon background.
 */
package broadcaster.app.broadcast.camerautils

import androidx.annotation.AnyRes
import broadcaster.app.broadcast.ScreenSize

data class ResolutionData(
    val size: ScreenSize,
    val displayName: String,
    val cameraResolution: ScreenSize,
    @AnyRes val iconBackground: Int
)
