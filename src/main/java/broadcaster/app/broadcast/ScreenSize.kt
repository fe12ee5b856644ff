/*
 * Holds a width and height pair and converts it to and from android.util.Size. It also writes and
 * parses the text form "WIDTHxHEIGHT", which toString returns as well.
 */
package broadcaster.app.broadcast

import android.util.Size
import java.io.Serializable

data class ScreenSize(val width: Int, val height: Int) : Serializable {
    fun asXSize(): String {
        return "${width}x${height}"
    }

    fun toAndroidSize(): Size = Size(width, height)

    override fun toString(): String = asXSize()

    companion object {
        fun fromAndroidSize(androidSize: Size): ScreenSize = ScreenSize(
            androidSize.width, androidSize.height
        )

        /**
         * Accepts a string in the format "RRRxAAA", where "RRR" and "AAA" are integers
         * representing width and height
         */
        fun fromString(input: String): ScreenSize {
            val xIndex = input.indexOf('x')
            // xIndex > 0 rejects input with no 'x' and input that starts with it.
            require(xIndex > 0) { "no 'x' in [$input]" }
            // Every part must parse as Int, or toInt throws NumberFormatException. "1280x720"
            // gives [1280, 720], while "1x2x3" parses into three parts and then fails the size
            // check below.
            val splitList = input.split('x').map(String::toInt)
            require(splitList.size == 2) { "more than two parts in [$splitList]" }
            return ScreenSize(splitList.first(), splitList.last())
        }
    }
}
