package tv.velbedex.centrallog

import android.content.Context
import android.content.res.Configuration

/**
 * "landscape" or "portrait", from the current configuration.
 */
fun Context.getScreenOrientation(): String =
    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "landscape" else "portrait"

/**
 * The display's size in pixels, as "widthxheight".
 */
fun Context.getScreenSize(): String =
    resources.displayMetrics.let { "${it.widthPixels}x${it.heightPixels}" }

fun Context.getScreenDpi(): Int = resources.displayMetrics.densityDpi
