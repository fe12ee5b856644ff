/*
 * Contract for a component with three lifecycle states read through lifecycleState; isStarted
 * means STARTED only, while isInitialized holds in both INITIALIZED and STARTED.
 */
package com.ibm.android.broadcaster.component

import tv.velbedex.binding.ReadonlyProperty

interface LifecycleComponent : BroadcasterComponent {

    fun initialize()

    fun start()

    fun stop()

    fun unInitialize()

    val lifecycleState: ReadonlyProperty<LifecycleState>

    val isStarted: Boolean
        get() = lifecycleState.get() == LifecycleState.STARTED

    val isInitialized: Boolean
        get() = lifecycleState.get() != LifecycleState.UNINITIALIZED

    enum class LifecycleState {
        UNINITIALIZED,
        INITIALIZED,
        STARTED
    }
}
