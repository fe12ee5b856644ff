package tv.velbedex.api.data.design

import java.io.Serializable

/**
 * The answer of an endpoint the app does not read.
 */
class DesignHolder : Serializable
