package tv.velbedex.api.data

import java.io.Serializable

/**
 * The answer of an endpoint the app does not read.
 */
class DescriptionLinksHolder : Serializable
