/*
 * Maps screen classes to the names used in tracking events and builds the broadcaster status pair.
 * The lookup matches the exact runtime class, so a subclass of a listed fragment has no entry of
 * its own. The extension properties then give it the fallback name.
 */
package broadcaster.app.tracking

import broadcaster.app.TermsAndConditionsFragment
import broadcaster.app.broadcast.BroadcastActivity
import broadcaster.app.channel.ChannelDetailsFragment
import broadcaster.app.channel.RecordingSettingsFragment
import broadcaster.app.info.InfoFragment
import broadcaster.app.login.LoginFragment
import broadcaster.app.selector.AccountSelectorFragment
import broadcaster.app.selector.ChannelSelectorFragment
import broadcaster.app.selector.OrganizationSelectorFragment
import kotlin.reflect.KClass

internal object TrackingHelper {
    val trackingNames: Map<KClass<out Any>, String> = mutableMapOf(
        LoginFragment::class to "Splash",
        OrganizationSelectorFragment::class to "Organizations",
        ChannelSelectorFragment::class to "Channels",
        AccountSelectorFragment::class to "Accounts",
        ChannelDetailsFragment::class to "Channel",
        RecordingSettingsFragment::class to "Recording Settings",
        BroadcastActivity::class to "Broadcaster",
        TermsAndConditionsFragment::class to "Terms and conditions",
        InfoFragment::class to "Info",
    )

    /**
     * true gives ("broadcaster_status", "live"); false gives ("broadcaster_status", "off-air").
     */
    fun broadcasterStatusParam(isBroadcastStarted: Boolean): Pair<String, String> =
        "broadcaster_status" to if (isBroadcastStarted) "live" else "off-air"
}
