package tv.velbedex.api.data

import java.io.Serializable

class DescriptionLink : Serializable {
    /**
     * Read by name, whatever its case.
     */
    enum class Type {
        WEBSITE,
        FACEBOOK,
        TWITTER
    }
}
