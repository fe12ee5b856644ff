package tv.velbedex.api.data.design

/**
 * Read by name, whatever its case.
 */
enum class TabType {
    VIDEOS,
    ABOUT
}
