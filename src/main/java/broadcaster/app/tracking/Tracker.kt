/*
 * Sends app analytics events to a central event log, where components add device, screen,
 * orientation, locale, OS, app, session and optional correlation-id fields to each event. log
 * writes one debug line, then sends the screen, component and action together with any extras. The
 * diagnostic ID is held in a single shared component instance. Setting it through
 * updateDiagnosticID or clearing it with clearDiagnosticID therefore affects every event logged
 * after the change.
 */
package broadcaster.app.tracking

import android.content.Context
import org.slf4j.LoggerFactory
import tv.velbedex.centrallog.CentralLoggerBuilder
import tv.velbedex.centrallog.CentralLoggerImpl
import tv.velbedex.centrallog.DeviceProperties
import tv.velbedex.centrallog.LocaleProperty
import tv.velbedex.centrallog.OsProperties
import tv.velbedex.centrallog.ScreenOrientationProperty
import tv.velbedex.centrallog.ScreenProperties
import tv.velbedex.centrallog.components.uuid.SessionIdProperty
import tv.velbedex.centrallog.message.CentralLogMessage
import tv.velbedex.centrallog.message.MessageComponent

/**
 * The extra fields of one tracking event.
 */
typealias Extras = Map<String, Any>

/**
 * The Java system property that points the app's event log elsewhere.
 */
const val EVENT_LOG_URL_PROPERTY = "broadcaster.eventlog.url"

internal class Tracker(context: Context) {

    private val logger = LoggerFactory.getLogger(Tracker::class.java.canonicalName)!!

    private val broadcasterSDKProperties = BroadcasterSDKProperties()

    // Built on the first event, so the event-log setting is read when the app first logs.
    private val tracker: CentralLoggerImpl by lazy { CentralLoggerBuilder().apply {
        url(System.getProperty(EVENT_LOG_URL_PROPERTY, "https://tracking.example/eventtracking.broadcaster_app/"))
        addComponent(DeviceProperties())
        addComponent(ScreenProperties(context))
        addComponent(ScreenOrientationProperty(context))
        addComponent(LocaleProperty())
        addComponent(OsProperties())
        addComponent(BroadcasterAppProduct(context))
        addComponent(broadcasterSDKProperties)
        addComponent(SessionIdProperty(context))
    }.build() }

    fun clearDiagnosticID() {
        broadcasterSDKProperties.diagnosticID = null
    }

    fun updateDiagnosticID(diagnosticId: String) {
        broadcasterSDKProperties.diagnosticID = diagnosticId
    }

    fun log(screen: String, component: String, action: String, extras: Map<String, Any?> = HashMap()) {
        logger.debug("$screen, $component, $action, $extras")
        tracker.log(
            MessageComponent { map ->
                map.put("category", screen)
                map.put("item", component)
                map.put("action", action)
                // Extras are added after the three fixed keys, so an extra named "category",
                // "item" or "action" replaces that value in the sent event.
                map.putAll(extras)
            }
        )
    }

    /**
     * Fixed app fields attached to every event; only bundle_id comes from the device, read as the
     * application's package name.
     */
    internal class BroadcasterAppProduct(context: Context) : CentralLogMessage(
        mutableMapOf(
            "platform" to "mobile app",
            "bundle_id" to context.applicationContext.packageName,
            "version" to "1.3.0",
            "build_number" to "683cdcd"
        )
    )

    // Adds the diagnostic ID as correlation id when one is set
    class BroadcasterSDKProperties(var diagnosticID: String? = null) : MessageComponent {
        override fun process(outMap: MutableMap<String, Any?>) {
            // An ID made only of whitespace counts as unset, so after updateDiagnosticID("  ")
            // events carry no correlation_id.
            if (diagnosticID?.isNotBlank() == true) {
                outMap["correlation_id"] = diagnosticID
            }
        }
    }
}
