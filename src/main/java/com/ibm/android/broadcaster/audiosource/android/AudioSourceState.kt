/*
 * Implements the audio recorder's states, each holding the shared lifecycle property and the
 * actions object and passing both to the states it constructs. Entering a state does recorder work
 * through the actions or publishes a lifecycle value, and onEvent maps each event to stay, a
 * transition or unhandled. The normal path runs Released, Configuring, then Configured on
 * RecorderReady, Recording on StartRecorder and back to Configured on StopRecorder.
 */
package com.ibm.android.broadcaster.audiosource.android

import com.ibm.android.broadcaster.audiosource.android.AudioSourceEvent.ConfigureRecorder
import com.ibm.android.broadcaster.audiosource.android.AudioSourceEvent.MuteChange
import com.ibm.android.broadcaster.audiosource.android.AudioSourceEvent.RecorderFailure
import com.ibm.android.broadcaster.audiosource.android.AudioSourceEvent.RecorderReady
import com.ibm.android.broadcaster.audiosource.android.AudioSourceEvent.ReleaseRecorder
import com.ibm.android.broadcaster.audiosource.android.AudioSourceEvent.StartRecorder
import com.ibm.android.broadcaster.audiosource.android.AudioSourceEvent.StopRecorder
import quince.Optional
import tv.velbedex.binding.Property
import tv.velbedex.hfsm.State
import tv.velbedex.hfsm.StateTransition

/**
 * lifecycle is the writable property created by AudioSourceStateMachine, so each state's writes
 * show up in the machine's read-only lifecycle view.
 */
sealed class AudioSourceState constructor(val lifecycle: Property<AudioSourceLifeCycle>) : State<AudioSourceEvent>() {
    internal class Released constructor(lifecycle: Property<AudioSourceLifeCycle>,
                                        private val actions: AudioSourceActions)
        : AudioSourceState(lifecycle) {
        override fun onEnter() =
            lifecycle.set(AudioSourceLifeCycle.Released)

        /**
         * Stop and release requests stay here, so repeated teardown calls do nothing; mute changes
         * are still forwarded to the actions.
         */
        override fun onEvent(event: AudioSourceEvent): Optional<out StateTransition<AudioSourceEvent>> = when (event) {
            ConfigureRecorder -> goTo(Configuring(lifecycle, actions))
            StopRecorder -> stay
            ReleaseRecorder -> stay
            is MuteChange -> handleMuteEvent(event)
            else -> unhandled
        }

        private fun handleMuteEvent(event: MuteChange): Optional<out StateTransition<AudioSourceEvent>> = stay.also {
            actions.setMute(event.muted)
        }
    }

    internal class Configuring constructor(lifecycle: Property<AudioSourceLifeCycle>,
                                           private val actions: AudioSourceActions)
        : AudioSourceState(lifecycle) {
        /**
         * Configuring publishes no lifecycle value, so observers keep the previous one, Released
         * on first configuration, until Configured sets Prepared.
         */
        override fun onEnter() =
            actions.initializeRecorder()

        override fun onEvent(event: AudioSourceEvent): Optional<out StateTransition<AudioSourceEvent>> = when (event) {
            ConfigureRecorder -> stay
            ReleaseRecorder -> goTo(Released(lifecycle, actions))
            RecorderReady -> goTo(Configured(lifecycle, actions))
            // A recorder failure and an explicit release both return to Released, whose onEnter
            // sets the lifecycle back to Released.
            RecorderFailure -> goTo(Released(lifecycle, actions))
            is MuteChange -> handleMuteEvent(event)
            else -> unhandled
        }

        /**
         * Releases the recorder when this state is exited; Configured and Recording are declared
         * as its descendants in the machine's tree.
         */
        override fun onExit() =
            actions.releaseRecorder()

        private fun handleMuteEvent(event: MuteChange): Optional<out StateTransition<AudioSourceEvent>> = stay.also {
            actions.setMute(event.muted)
        }
    }

    internal class Configured constructor(lifecycle: Property<AudioSourceLifeCycle>,
                                          private val actions: AudioSourceActions)
        : AudioSourceState(lifecycle) {
        override fun onEnter() =
            lifecycle.set(AudioSourceLifeCycle.Prepared)

        /**
         * Only StartRecorder and a repeated RecorderReady are handled directly; every other event,
         * including MuteChange and ReleaseRecorder, is returned as unhandled.
         */
        override fun onEvent(event: AudioSourceEvent): Optional<out StateTransition<AudioSourceEvent>> = when (event) {
            StartRecorder -> goTo(Recording(lifecycle, actions))
            RecorderReady -> stay
            else -> unhandled
        }
    }

    internal class Recording constructor(lifecycle: Property<AudioSourceLifeCycle>,
                                         private val actions: AudioSourceActions)
        : AudioSourceState(lifecycle) {
        /**
         * Recording starts before the lifecycle turns Executing, so observers see Executing only
         * after startRecording has returned.
         */
        override fun onEnter() {
            actions.startRecording()
            lifecycle.set(AudioSourceLifeCycle.Executing)
        }

        override fun onEvent(event: AudioSourceEvent): Optional<out StateTransition<AudioSourceEvent>> = when (event) {
            // Targets Configured by class rather than by a new instance, unlike the other
            // transitions in these states.
            StopRecorder -> goTo(Configured::class.java)
            StartRecorder -> stay
            else -> unhandled
        }

        /**
         * Stops recording and then publishes Prepared, the same value Configured sets on entry.
         */
        override fun onExit() {
            actions.stopRecording()
            lifecycle.set(AudioSourceLifeCycle.Prepared)
        }
    }
}
