/*
 * Extends Logic so that starting runs as a chain instead of starting every component at once. The
 * module list must hold an RTMPIngest and an IngestSettingsLoader among its lifecycle components,
 * or construction throws a NullPointerException from the `!!` checks. start only starts the
 * settings loader. Listeners on this class's own binder start the ingest when the loader reports
 * STARTED, then the remaining components when the ingest reports STARTED. prepare, stop and
 * release are inherited unchanged.
 */
package com.ibm.android.broadcaster

import com.ibm.android.broadcaster.Broadcaster.LifeCycleListener
import com.ibm.android.broadcaster.component.BroadcasterComponent
import com.ibm.android.broadcaster.component.LifecycleComponent
import com.ibm.android.broadcaster.connection.rest.IngestSettingsLoader
import com.ibm.android.broadcaster.connection.rtmp.RTMPIngest
import com.ibm.android.broadcaster.tracking.BroadcasterTracker
import tv.velbedex.binding.Binder
import tv.velbedex.binding.ChangeListener

class RTMPIngestLogic(modules: List<BroadcasterComponent>, private val lifeCycleListener: LifeCycleListener = Logic.noOpLifeCycleListener, broadcasterTracker: BroadcasterTracker? = null) : Logic(modules, lifeCycleListener, broadcasterTracker) {


    /**
     * Kept apart from the base class's private binder; destroy unsubscribes both.
     */
    private val lifecycleBinder = Binder()
    /**
     * Logic's init has already run when this initializer runs, so lifecycleComponents is populated
     * here.
     */
    private val ingest: LifecycleComponent = lifecycleComponents.firstOrNull { it is RTMPIngest }!!
    private val ingestSettingsLoader: LifecycleComponent = lifecycleComponents.firstOrNull { it is IngestSettingsLoader }!!


    override fun destroy() {
        lifecycleBinder.unsubscribe()
        super.destroy()
    }

    init {
        // Start chain: settings loader, then the ingest, then every other component
        lifecycleBinder.subscribe(ingestSettingsLoader.lifecycleState, object : ChangeListener<LifecycleComponent.LifecycleState> {
            override fun onChange(newValue: LifecycleComponent.LifecycleState?) {
                if (newValue == LifecycleComponent.LifecycleState.STARTED) {
                    ingest.start()
                }
            }
        })

        lifecycleBinder.subscribe(ingest.lifecycleState, object : ChangeListener<LifecycleComponent.LifecycleState> {
            override fun onChange(newValue: LifecycleComponent.LifecycleState?) {
                if (newValue == LifecycleComponent.LifecycleState.STARTED) {
                    // The loader and the ingest are excluded because they were started earlier in
                    // the chain.
                    lifecycleComponents.asSequence().filterNot { it == ingest }.filterNot { it == ingestSettingsLoader }.forEach { it.start() }
                }
            }
        })
    }


    override fun start() {
        // Does not call super.start, which would start every component at once; no component is
        // started here except the loader.
        lifeCycleListener.onStarting()
        ingestSettingsLoader.start()
    }

}
