/*
 * Wraps the HFSM that runs the encoder states, owns the lifecycle property those states write, and
 * exposes it read-only. Events reach the machine only through handle, which runs the thread check
 * first.
 */
package com.ibm.android.broadcaster.encoder.mediacodec

import tv.velbedex.binding.ReadonlyProperty
import tv.velbedex.binding.SimpleProperty
import tv.velbedex.hfsm.HFSM

internal class EncoderStateMachine(name: String, actions: EncoderActions, private val threadChecker: () -> Unit) {

    private val internalLifecycle: SimpleProperty<EncoderLifeCycle>
    val lifecycle: ReadonlyProperty<EncoderLifeCycle>
    private val hfsm: HFSM<EncoderEvent>

    init {
        internalLifecycle = SimpleProperty.create(EncoderLifeCycle.Released)
        lifecycle = internalLifecycle
        // Released is its own root while Starting, Executing and Flushing nest under Prepared, so
        // deeper states keep their ancestors active. The machine starts from one Released instance
        // that carries the shared property and actions.
        hfsm = HFSM(
              name,
              setOf(
                    treeOf(EncoderState.Released::class),
                    treeOf(EncoderState.Prepared::class, setOf(
                          treeOf(EncoderState.Starting::class, setOf(
                                treeOf(EncoderState.Executing::class, setOf(
                                      treeOf(EncoderState.Flushing::class)
                                )))
                          )))
              ),
              listOf(EncoderState.Released(internalLifecycle, actions))
        )
    }

    internal fun handle(event: EncoderEvent) {
        threadChecker.invoke()
        hfsm.handle(event)
    }
}
