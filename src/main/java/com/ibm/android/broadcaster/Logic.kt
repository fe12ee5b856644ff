/*
 * Coordinates a list of broadcaster components and reports their combined lifecycle to a
 * LifeCycleListener. The constructor copies the modules and keeps the ones that are
 * LifecycleComponents. It hands the tracker, if given, to every TrackingComponent and subscribes
 * to each lifecycle component's state. Calling prepare, start, stop or release fires the matching
 * listener callback first, then drives every lifecycle component. The combined callbacks
 * (uninitialized, ready, executing) come only from those state subscriptions, and destroy drops
 * them.
 */
package com.ibm.android.broadcaster

import com.ibm.android.broadcaster.Broadcaster.LifeCycleListener
import com.ibm.android.broadcaster.component.BroadcasterComponent
import com.ibm.android.broadcaster.component.LifecycleComponent
import com.ibm.android.broadcaster.component.TrackingComponent
import com.ibm.android.broadcaster.tracking.BroadcasterTracker
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import tv.velbedex.binding.Binder
import tv.velbedex.binding.ChangeListener

open class Logic(modules: List<BroadcasterComponent>,
                 private val lifeCycleListener: LifeCycleListener = noOpLifeCycleListener,
                 broadcasterTracker: BroadcasterTracker? = null) {

    companion object {
        /**
         * Default listener with every callback empty, so Logic can call the listener
         * unconditionally without null checks.
         */
        val noOpLifeCycleListener = object : LifeCycleListener {
            override fun onUninitialized() {
            }

            override fun onPreparing() {
            }

            override fun onReleasing() {
            }

            override fun onReady() {
            }

            override fun onStarting() {
            }

            override fun onStopping() {
            }

            override fun onExectuing() {
            }
        }
    }

    private val logger: Logger = LoggerFactory.getLogger("Logic")!!

    /**
     * Only the LifecycleComponent modules, in module-list order; every lifecycle method walks them
     * in this order, and subclasses read it after the base constructor has filled it.
     */
    internal val lifecycleComponents: ArrayList<LifecycleComponent> = ArrayList()
    private val lifecycleBinder = Binder()
    private val components: ArrayList<BroadcasterComponent> = ArrayList()

    init {
        logger.debug("init")
        for (m in modules) {
            components.add(m)
        }

        for (l in components) {
            if (l is LifecycleComponent) {
                lifecycleComponents.add(l)
            }
            // A component that is a TrackingComponent but not a LifecycleComponent still receives
            // the tracker.
            if (broadcasterTracker != null && l is TrackingComponent) {
                l.setTracker(broadcasterTracker)
            }
        }

        // The listener is only notified once every component has reported at least one state change
        val pendingStates = java.util.ArrayList<LifecycleComponent>()
        pendingStates.addAll(lifecycleComponents)
        for (component in lifecycleComponents) {
            lifecycleBinder.subscribe(component.lifecycleState, object : ChangeListener<LifecycleComponent.LifecycleState> {
                override fun onChange(newValue: LifecycleComponent.LifecycleState?) {
                    // Removing a component that is already gone changes nothing, so once every
                    // component has reported, each later change goes straight to the checks below.
                    pendingStates.remove(component)
                    if (pendingStates.isEmpty()) {
                        logger.debug("LifecycleStateChanged: : " + newValue!!.name + " - " + component::class + " ")
                        // The states of all components are compared, not just newValue; with no
                        // else branch, a mixed state such as one STARTED and one INITIALIZED
                        // notifies nothing.
                        when {
                            lifecycleComponents.all { it.lifecycleState.get() == LifecycleComponent.LifecycleState.UNINITIALIZED } -> {
                                lifeCycleListener.onUninitialized()
                            }
                            lifecycleComponents.all { it.lifecycleState.get() == LifecycleComponent.LifecycleState.INITIALIZED } -> {
                                lifeCycleListener.onReady()
                            }
                            lifecycleComponents.all { it.lifecycleState.get() == LifecycleComponent.LifecycleState.STARTED } -> {
                                lifeCycleListener.onExectuing()
                            }
                        };
                    }
                }
            })
        }
    }

    /**
     * Removes every state subscription made in init; open so a subclass can also drop its own.
     */
    open fun destroy() {
        lifecycleBinder.unsubscribe()
    }


    fun prepare() {
        logger.debug("prepare")
        // Listener is told before any component moves, so onPreparing precedes the onReady raised
        // by the subscriptions.
        lifeCycleListener.onPreparing()
        for (module in lifecycleComponents) {
            module.initialize()
        }
    }

    fun release() {
        logger.debug("release")
        lifeCycleListener.onReleasing()
        for (module in lifecycleComponents) {
            module.unInitialize()
        }
    }


    open fun start() {
        logger.debug("start")
        lifeCycleListener.onStarting()
        for (n in lifecycleComponents) {
            n.start()
        }
    }

    fun stop() {
        logger.debug("stop")
        lifeCycleListener.onStopping()
        // If every component is still INITIALIZED (never started), nothing is stopped and onReady
        // is reported directly; otherwise components are stopped and onReady arrives later through
        // the subscriptions.
        if (lifecycleComponents.all { it.lifecycleState.get() == LifecycleComponent.LifecycleState.INITIALIZED }) {
            lifeCycleListener.onReady()
        } else {
            for (n in lifecycleComponents) {
                logger.debug("stopping: $n")
                n.stop()
            }
        }
    }

}
