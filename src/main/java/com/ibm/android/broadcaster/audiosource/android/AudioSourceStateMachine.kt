/*
 * Wraps a hierarchical state machine over the AudioSourceState classes, starting in Released and
 * exposing the lifecycle those states write as a read-only property. Each event first passes the
 * thread check and is then handed to the HFSM.
 */
package com.ibm.android.broadcaster.audiosource.android

import com.ibm.android.broadcaster.audiosource.android.AudioSourceState.Configured
import com.ibm.android.broadcaster.audiosource.android.AudioSourceState.Configuring
import com.ibm.android.broadcaster.audiosource.android.AudioSourceState.Recording
import com.ibm.android.broadcaster.audiosource.android.AudioSourceState.Released
import kotlin.reflect.KClass
import tv.velbedex.binding.ReadonlyProperty
import tv.velbedex.binding.SimpleProperty
import tv.velbedex.hfsm.HFSM
import tv.velbedex.hfsm.State
import tv.velbedex.hfsm.Tree

/**
 * Invoked before every event; the shown code only calls it, so any thread rule comes from the
 * supplied function.
 */
typealias AudioSourceStateMachineThreadChecker = () -> Unit

class AudioSourceStateMachine(actions: AudioSourceActions,
                              private val threadChecker: AudioSourceStateMachineThreadChecker) {
    /**
     * Starts at Released to match the initial Released state; only the states write it.
     */
    private val internalLifecycle = SimpleProperty.create(AudioSourceLifeCycle.Released)

    val lifecycle: ReadonlyProperty<AudioSourceLifeCycle> = internalLifecycle

    // Released is a root on its own; Configuring -> Configured -> Recording are nested.
    private val hfsm = HFSM<AudioSourceEvent>("AudioSourceStateMachine",
        setOf(
            treeOf(Released::class),
            treeOf(Configuring::class, setOf(
                treeOf(Configured::class, setOf(
                    treeOf(Recording::class)
                ))
            ))
        ),
        listOf(
            Released(internalLifecycle, actions)
        )
    )

    /**
     * Events go through here so the thread check runs before the HFSM sees each one.
     */
    internal fun handle(event: AudioSourceEvent) {
        threadChecker()
        hfsm.handle(event)
    }
}

/**
 * Wraps a state class as a leaf node keyed by its Java Class, the form the HFSM tree takes.
 */
private fun treeOf(stateClass: KClass<out AudioSourceState>): Tree<Class<out State<out Any>>> =
    Tree.tree<Class<out State<out Any>>>(stateClass.java)

private fun treeOf(stateClass: KClass<out AudioSourceState>,
                   children: Set<Tree<Class<out State<out Any>>>>): Tree<Class<out State<out Any>>> =
    Tree.tree<Class<out State<out Any>>>(stateClass.java, children)
