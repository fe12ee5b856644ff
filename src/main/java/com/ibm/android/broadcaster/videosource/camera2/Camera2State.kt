/*
 * Models a camera capture pipeline as a state machine in which each state reacts to Camera2Event
 * values and returns a transition, a stay, or unhandled. The main path runs Stopped,
 * OpeningCamera, Camera, StartingPreview, Preview, StartingRecord, Recording, with waiting states
 * used when a needed surface is not yet known to be available. Every state is built with the same
 * lifecycle Property and CameraActions, and device work happens in onEnter/onExit hooks or event
 * handlers through those actions. The StateAccessor created by OpeningCamera is passed by
 * reference to each later state, so surface flags recorded at any point are read by every state
 * after it.
 */
package com.ibm.android.broadcaster.videosource.camera2

import quince.Optional
import tv.velbedex.binding.Property
import tv.velbedex.hfsm.State
import tv.velbedex.hfsm.StateTransition

/**
 * The lifecycle Property is handed from state to state unchanged; only Stopped, Preview and
 * Recording write to it, each on entry.
 */
sealed class Camera2State(
    val lifecycle: Property<Camera2Lifecycle>
) : State<Camera2Event>() {

    /**
     * With no camera open, settings applied here are only stored, to be used by later actions.
     */
    class Stopped(lifecycle: Property<Camera2Lifecycle>, private val actions: CameraActions) : Camera2State(lifecycle) {
        override fun onEnter() {
            lifecycle.set(Camera2Lifecycle.Stopped)
        }

        override fun onEvent(event: Camera2Event): Optional<out StateTransition<Camera2Event>> =
            when (event) {
                Camera2Event.OpenCamera -> goTo(OpeningCamera(lifecycle, actions))
                // A repeated CloseCamera returns stay instead of falling through to unhandled.
                Camera2Event.CloseCamera -> stay
                is Camera2Event.ApplySettings -> handleApplySettings(event)
                else -> unhandled
            }

        private fun handleApplySettings(event: Camera2Event.ApplySettings): Optional<out StateTransition<Camera2Event>> {
            actions.storeSettings(event.cameraSettings)
            return stay
        }
    }

    class OpeningCamera(lifecycle: Property<Camera2Lifecycle>, private val actions: CameraActions) : Camera2State(lifecycle) {
        /**
         * Starts with both flags false for each new OpeningCamera; surface events that arrive
         * before the camera opens are recorded here, and this same object is then given to Camera
         * and every state after it.
         */
        private val stateAccessor = StateAccessor(false, false)

        data class StateAccessor(
            var hasPreviewSurface: Boolean,
            var hasEncoderSurface: Boolean
        )

        /**
         * openCamera is requested on entry; the state then waits for CameraOpened to move on.
         */
        override fun onEnter() {
            actions.openCamera()
        }

        override fun onEvent(event: Camera2Event): Optional<out StateTransition<Camera2Event>> =
            when (event) {
                Camera2Event.CameraOpened -> goTo(Camera(lifecycle, actions, stateAccessor))
                is Camera2Event.ApplySettings -> handleApplySettings(event)
                is Camera2Event.PreviewSurfaceChanged -> handlePreviewSurfaceChange(event)
                is Camera2Event.EncoderSurfaceChanged -> handleEncoderSurfaceChange(event)
                // A repeated OpenCamera returns stay, so openCamera is not requested a second time
                // by this state.
                Camera2Event.OpenCamera -> stay
                else -> unhandled
            }

        private fun handleApplySettings(event: Camera2Event.ApplySettings): Optional<out StateTransition<Camera2Event>> {
            actions.storeSettings(event.cameraSettings)
            return stay
        }

        private fun handlePreviewSurfaceChange(event: Camera2Event.PreviewSurfaceChanged): Optional<out StateTransition<Camera2Event>> {
            stateAccessor.hasPreviewSurface = event.previewSurfaceAvailable
            return stay
        }

        private fun handleEncoderSurfaceChange(event: Camera2Event.EncoderSurfaceChanged): Optional<out StateTransition<Camera2Event>> {
            stateAccessor.hasEncoderSurface = event.encoderSurfaceAvailable
            return stay
        }
    }

    /**
     * Camera is open but not capturing; closeCamera is called from this state's onExit.
     */
    class Camera(
        lifecycle: Property<Camera2Lifecycle>,
        private val actions: CameraActions,
        private val parentAccessor: OpeningCamera.StateAccessor
    ) : Camera2State(lifecycle) {

        override fun onExit() {
            actions.closeCamera()
        }

        override fun onEvent(event: Camera2Event): Optional<out StateTransition<Camera2Event>> =
            when (event) {
                Camera2Event.StartPreview -> handleStartPreview()
                Camera2Event.CloseCamera -> goTo(Stopped(lifecycle, actions))
                Camera2Event.OpenCamera -> stay
                Camera2Event.CameraOpened -> stay
                else -> unhandled
            }

        /**
         * Example: if PreviewSurfaceChanged(true) arrived during OpeningCamera, hasPreviewSurface
         * is already true and StartPreview goes straight to StartingPreview; otherwise it goes to
         * WaitingForPreviewSurface.
         */
        private fun handleStartPreview(): Optional<out StateTransition<Camera2Event>> {
            return if (parentAccessor.hasPreviewSurface)
                goTo(StartingPreview(lifecycle, actions, parentAccessor))
            else
                goTo(WaitingForPreviewSurface(lifecycle, actions, parentAccessor))
        }
    }

    class WaitingForPreviewSurface(
        lifecycle: Property<Camera2Lifecycle>,
        private val actions: CameraActions,
        private val parentAccessor: OpeningCamera.StateAccessor
    ) : Camera2State(lifecycle) {

        /**
         * This override takes a nullable event; a null event matches no branch and returns
         * unhandled.
         */
        override fun onEvent(event: Camera2Event?): Optional<out StateTransition<Camera2Event>> =
            when (event) {
                is Camera2Event.PreviewSurfaceChanged -> handlePreviewSurfaceChange(event)
                Camera2Event.StartPreview -> stay
                else -> unhandled
            }

        /**
         * The shared flag is updated before choosing, so a false event keeps waiting while still
         * recording that no surface is available.
         */
        private fun handlePreviewSurfaceChange(event: Camera2Event.PreviewSurfaceChanged): Optional<out StateTransition<Camera2Event>> {
            parentAccessor.hasPreviewSurface = event.previewSurfaceAvailable
            return if (event.previewSurfaceAvailable)
                goTo(StartingPreview(lifecycle, actions, parentAccessor))
            else
                stay
        }
    }

    class StartingPreview(
        lifecycle: Property<Camera2Lifecycle>,
        private val actions: CameraActions,
        private val parentAccessor: OpeningCamera.StateAccessor
    ) : Camera2State(lifecycle) {

        /**
         * startPreview is requested on entry; CaptureStarted then moves to Preview.
         */
        override fun onEnter() {
            actions.startPreview()
        }

        override fun onEvent(event: Camera2Event): Optional<out StateTransition<Camera2Event>> =
            when (event) {
                Camera2Event.CaptureStarted -> goTo(Preview(lifecycle, actions, parentAccessor))
                is Camera2Event.PreviewSurfaceChanged -> handlePreviewSurfaceChange(event)
                Camera2Event.StartPreview -> stay
                else -> unhandled
            }

        /**
         * Losing the preview surface while starting goes to a new Stopped, which holds no
         * accessor; the next OpenCamera builds a fresh OpeningCamera whose flags both start false.
         */
        private fun handlePreviewSurfaceChange(event: Camera2Event.PreviewSurfaceChanged): Optional<out StateTransition<Camera2Event>> {
            parentAccessor.hasPreviewSurface = event.previewSurfaceAvailable
            return if (!event.previewSurfaceAvailable) {
                goTo(Stopped(lifecycle, actions))
            } else {
                stay
            }
        }
    }

    class Preview(
        lifecycle: Property<Camera2Lifecycle>,
        private val actions: CameraActions,
        private val parentAccessor: OpeningCamera.StateAccessor
    ) : Camera2State(lifecycle) {

        /**
         * Previewing is published only once capture has started, not when StartingPreview is
         * entered.
         */
        override fun onEnter() {
            lifecycle.set(Camera2Lifecycle.Previewing)
        }

        /**
         * stopCapturing is called when this state is left, including on the way toward recording.
         */
        override fun onExit() {
            actions.stopCapturing()
        }

        override fun onEvent(event: Camera2Event): Optional<out StateTransition<Camera2Event>> =
            when (event) {
                Camera2Event.StartRecording -> handleStartRecording()
                Camera2Event.CaptureStarted -> stay
                is Camera2Event.ApplySettings -> handleApplySettings(event)
                else -> unhandled
            }

        private fun handleStartRecording(): Optional<out StateTransition<Camera2Event>> {
            return if (parentAccessor.hasEncoderSurface)
                goTo(StartingRecord(lifecycle, actions, parentAccessor))
            else
                goTo(WaitingForEncoderSurface(lifecycle, actions, parentAccessor))
        }

        /**
         * In Preview and Recording settings are both stored and applied to the running capture,
         * whereas Stopped and OpeningCamera only store them.
         */
        private fun handleApplySettings(event: Camera2Event.ApplySettings): Optional<out StateTransition<Camera2Event>> {
            actions.storeSettings(event.cameraSettings)
            actions.applySettings()
            return stay
        }
    }

    class WaitingForEncoderSurface(
        lifecycle: Property<Camera2Lifecycle>,
        private val actions: CameraActions,
        private val parentAccessor: OpeningCamera.StateAccessor
    ) : Camera2State(lifecycle) {

        override fun onEvent(event: Camera2Event?): Optional<out StateTransition<Camera2Event>> =
            when (event) {
                is Camera2Event.EncoderSurfaceChanged -> handleEncoderSurfaceChange(event)
                Camera2Event.StartRecording -> stay
                // This transition passes the Preview class rather than a newly built state, unlike
                // every other transition in this file.
                Camera2Event.StartPreview -> goTo(Preview::class.java)
                else -> unhandled
            }

        /**
         * Example: StartRecording in Preview with hasEncoderSurface false lands here;
         * EncoderSurfaceChanged(true) sets the flag and moves to StartingRecord, while false
         * leaves the state waiting.
         */
        private fun handleEncoderSurfaceChange(event: Camera2Event.EncoderSurfaceChanged): Optional<out StateTransition<Camera2Event>> {
            parentAccessor.hasEncoderSurface = event.encoderSurfaceAvailable
            return if (event.encoderSurfaceAvailable)
                goTo(StartingRecord(lifecycle, actions, parentAccessor))
            else
                stay
        }
    }


    class StartingRecord(
        lifecycle: Property<Camera2Lifecycle>,
        private val actions: CameraActions,
        private val parentAccessor: OpeningCamera.StateAccessor
    ) : Camera2State(lifecycle) {
        // Transition taken once capture has started; later start requests replace it.
        var goToAfterCaptureStarted: Optional<out StateTransition<Camera2Event>> = goTo(Recording(lifecycle, actions, parentAccessor))

        override fun onEnter() {
            // startRecording is requested on entry; which state follows CaptureStarted depends on
            // goToAfterCaptureStarted.
            actions.startRecording()
        }

        override fun onEvent(event: Camera2Event): Optional<out StateTransition<Camera2Event>> =
            when (event) {
                Camera2Event.StartPreview -> handleStartPreview()
                // Example: StartRecording brings the machine here, then StartPreview arrives
                // before capture starts; the stored transition now targets StartingPreview, so
                // CaptureStarted leads there instead of Recording, and a further StartRecording
                // points it back at Recording.
                Camera2Event.CaptureStarted -> goToAfterCaptureStarted
                Camera2Event.StartRecording -> handleStartRecording()
                is Camera2Event.PreviewSurfaceChanged -> handlePreviewSurfaceChange(event)
                is Camera2Event.EncoderSurfaceChanged -> handleEncoderSurfaceChange(event)
                else -> unhandled
            }

        /**
         * A new StartingPreview is built each time this runs, replacing the previously stored
         * transition.
         */
        private fun handleStartPreview(): Optional<out StateTransition<Camera2Event>> {
            goToAfterCaptureStarted = goTo(StartingPreview(lifecycle, actions, parentAccessor))
            return stay
        }

        private fun handleStartRecording(): Optional<out StateTransition<Camera2Event>> {
            goToAfterCaptureStarted = goTo(Recording(lifecycle, actions, parentAccessor))
            return stay
        }

        /**
         * As in StartingPreview, losing the preview surface while starting goes to a new Stopped
         * rather than waiting.
         */
        private fun handlePreviewSurfaceChange(event: Camera2Event.PreviewSurfaceChanged): Optional<out StateTransition<Camera2Event>> {
            parentAccessor.hasPreviewSurface = event.previewSurfaceAvailable
            return if (!event.previewSurfaceAvailable) {
                goTo(Stopped(lifecycle, actions))
            } else {
                stay
            }
        }

        /**
         * Losing the encoder surface while starting also goes to Stopped; true only updates the
         * shared flag.
         */
        private fun handleEncoderSurfaceChange(event: Camera2Event.EncoderSurfaceChanged): Optional<out StateTransition<Camera2Event>> {
            parentAccessor.hasEncoderSurface = event.encoderSurfaceAvailable
            return if (!event.encoderSurfaceAvailable) {
                goTo(Stopped(lifecycle, actions))
            } else {
                stay
            }
        }
    }

    class Recording(
        lifecycle: Property<Camera2Lifecycle>,
        private val actions: CameraActions,
        val parentAccessor: OpeningCamera.StateAccessor
    ) : Camera2State(lifecycle) {

        /**
         * Recording is published only after CaptureStarted, never on entry to StartingRecord.
         */
        override fun onEnter() {
            lifecycle.set(Camera2Lifecycle.Recording)
        }

        override fun onExit() {
            actions.stopCapturing()
        }

        override fun onEvent(event: Camera2Event): Optional<out StateTransition<Camera2Event>> =
            when (event) {
                // StartPreview switches back to StartingPreview with the same accessor, so the
                // preview flag is not re-checked and no waiting state is used.
                Camera2Event.StartPreview -> goTo(StartingPreview(lifecycle, actions, parentAccessor))
                Camera2Event.CaptureStarted -> stay
                Camera2Event.StartRecording -> stay
                is Camera2Event.ApplySettings -> handleApplySettings(event)
                else -> unhandled
            }

        private fun handleApplySettings(event: Camera2Event.ApplySettings): Optional<out StateTransition<Camera2Event>> {
            actions.storeSettings(event.cameraSettings)
            actions.applySettings()
            return stay
        }
    }
}
