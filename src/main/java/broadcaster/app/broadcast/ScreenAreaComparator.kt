package broadcaster.app.broadcast

/**
 * Orders sizes by area, the smaller first.
 */
class ScreenAreaComparator : Comparator<ScreenSize> {
    override fun compare(first: ScreenSize, second: ScreenSize): Int =
        (first.width.toLong() * first.height).compareTo(second.width.toLong() * second.height)
}
