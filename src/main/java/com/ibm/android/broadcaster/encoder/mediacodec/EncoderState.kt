/*
 * Models the encoder lifecycle as nested states driven by EncoderEvent. Released stands alone, and
 * Prepared, Starting, Executing and Flushing each sit inside the one before. Entering a state
 * calls EncoderActions and writes the shared lifecycle property, and exit hooks undo that work:
 * Prepared's exit releases the encoder and Starting's exit stops it. Each transition builds the
 * next state from the same lifecycle and actions, so every state shares one property and one
 * action set.
 */
package com.ibm.android.broadcaster.encoder.mediacodec

import quince.Optional
import tv.velbedex.binding.Property
import tv.velbedex.hfsm.State
import tv.velbedex.hfsm.StateTransition

@Suppress("unused")
sealed class EncoderState private constructor(val lifecycle: Property<EncoderLifeCycle>) : State<EncoderEvent>() {

    class Released(lifecycle: Property<EncoderLifeCycle>, private val actions: EncoderActions) : EncoderState(lifecycle) {

        override fun onEnter() {
            lifecycle.set(EncoderLifeCycle.Released)
        }

        override fun onEvent(event: EncoderEvent): Optional<out StateTransition<EncoderEvent>> {
            return when (event) {
                EncoderEvent.PrepareEncoder -> goTo(Prepared(lifecycle, actions))
                // Stop and release requests that arrive after release are absorbed here instead of
                // being returned as unhandled.
                EncoderEvent.StopEncoder -> stay
                EncoderEvent.ReleaseEncoder -> stay
                else -> unhandled
            }
        }
    }

    class Prepared(lifecycle: Property<EncoderLifeCycle>, private val actions: EncoderActions) : EncoderState(lifecycle) {

        override fun onEnter() {
            actions.prepare()
            lifecycle.set(EncoderLifeCycle.Prepared)
        }

        override fun onExit() {
            // Runs whenever Prepared is left, which in these states happens on ReleaseEncoder, so
            // the codec is released on the way to Released.
            actions.release()
        }

        override fun onEvent(event: EncoderEvent): Optional<out StateTransition<EncoderEvent>> {
            return when (event) {
                EncoderEvent.PrepareEncoder -> stay
                EncoderEvent.ReleaseEncoder -> goTo(Released(lifecycle, actions))
                EncoderEvent.StartEncoder -> goTo(Starting(lifecycle, actions))
                else -> unhandled
            }
        }
    }

    class Starting(lifecycle: Property<EncoderLifeCycle>, private val actions: EncoderActions) : EncoderState(lifecycle) {

        override fun onEnter() {
            actions.startEncoder()
            lifecycle.set(EncoderLifeCycle.Starting)
        }

        override fun onExit() {
            // Stopping lives here rather than in Executing, so a start failure or a finished flush
            // that climbs back to Prepared stops the encoder and resets lifecycle to Prepared.
            actions.stopEncoder()
            lifecycle.set(EncoderLifeCycle.Prepared)
        }

        override fun onEvent(event: EncoderEvent): Optional<out StateTransition<EncoderEvent>> {
            return when (event) {
                EncoderEvent.StartEncoder -> stay
                // Targets Prepared by class, unlike the downward transitions that build a new
                // instance, so leaving Starting here runs its onExit.
                EncoderEvent.StartingFailure -> goTo(Prepared::class.java)
                EncoderEvent.EncoderStarted -> goTo(Executing(lifecycle, actions))
                else -> unhandled
            }
        }
    }

    class Executing(lifecycle: Property<EncoderLifeCycle>, private val actions: EncoderActions) : EncoderState(lifecycle) {

        override fun onEnter() {
            // Lifecycle flips to Executing before startExecuting runs, the reverse of Starting,
            // where the action comes first.
            lifecycle.set(EncoderLifeCycle.Executing)
            actions.startExecuting()
        }

        override fun onExit() {
        }

        override fun onEvent(event: EncoderEvent): Optional<out StateTransition<EncoderEvent>> {
            return when (event) {
                EncoderEvent.StopEncoder -> goTo(Flushing(lifecycle, actions))
                else -> unhandled
            }
        }
    }

    class Flushing(lifecycle: Property<EncoderLifeCycle>, private val actions: EncoderActions) : EncoderState(lifecycle) {

        override fun onEnter() {
            // Lifecycle is left alone here, so it keeps reading Executing until EOSReceived leads
            // back to Prepared through Starting's onExit.
            actions.signalEndOfStream()
        }

        override fun onEvent(event: EncoderEvent): Optional<out StateTransition<EncoderEvent>> {
            return when (event) {
                EncoderEvent.EOSReceived -> goTo(Prepared::class.java)
                // A repeated stop while flushing is ignored, so end of stream is signalled only
                // once.
                EncoderEvent.StopEncoder -> stay
                else -> unhandled
            }
        }
    }
}
