/*
 * Drives a Camera2 device as a video source by turning the public lifecycle calls into events for
 * a Camera2StateMachine that runs on the camera looper. The state machine calls back into the
 * CameraActions object, which opens the device and builds capture requests and sessions for either
 * the preview surface alone or the preview plus consumer surface, then repeats them. Public calls,
 * surface changes and the device and session callbacks all reach the state machine on
 * cameraHandler's thread, so cameraDevice, captureSession and requestBuilder are only changed
 * there. Errors and open/close notices are posted to the listener looper instead. The state
 * machine's lifecycle is mirrored into the LifecycleComponent state.
 */
package com.ibm.android.broadcaster.videosource.camera2

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.os.Handler
import android.os.Looper

import androidx.annotation.AnyThread

import com.ibm.android.broadcaster.component.LifecycleComponent
import com.ibm.android.broadcaster.component.SurfaceListener
import com.ibm.android.broadcaster.component.SurfaceProvider
import com.ibm.android.broadcaster.component.TrackingComponent
import com.ibm.android.broadcaster.tracking.BroadcasterTracker
import com.ibm.android.broadcaster.videosource.camera2.Camera2Error.Camera2ApiNotSupported
import com.ibm.android.broadcaster.videosource.camera2.Camera2Error.CameraAccessError
import com.ibm.android.broadcaster.videosource.camera2.Camera2Error.CameraConfigurationError
import com.ibm.android.broadcaster.videosource.camera2.Camera2Error.CameraDisconnected
import com.ibm.android.broadcaster.videosource.camera2.Camera2Event.ApplySettings
import com.ibm.android.broadcaster.videosource.camera2.Camera2Event.CameraOpened
import com.ibm.android.broadcaster.videosource.camera2.Camera2Event.CaptureStarted
import com.ibm.android.broadcaster.videosource.camera2.Camera2Event.CloseCamera
import com.ibm.android.broadcaster.videosource.camera2.Camera2Event.EncoderSurfaceChanged
import com.ibm.android.broadcaster.videosource.camera2.Camera2Event.OpenCamera
import com.ibm.android.broadcaster.videosource.camera2.Camera2Event.PreviewSurfaceChanged
import com.ibm.android.broadcaster.videosource.camera2.Camera2Event.StartPreview
import com.ibm.android.broadcaster.videosource.camera2.Camera2Event.StartRecording

import org.slf4j.Logger
import org.slf4j.LoggerFactory

import tv.velbedex.binding.ChangeListener
import tv.velbedex.binding.Property
import tv.velbedex.binding.ReadonlyProperty
import tv.velbedex.binding.SimpleProperty

/**
 * Video source using the Camera2 API.
 *
 * Keep in mind that this source does not tinker with FPS or resolution.
 *
 * @property cameraManager system camera manager
 * @property cameraIdList list of available camera identifiers
 * @property previewSurfaceManager provides the surface the captured image is rendered to
 * @property consumerSurfaceManager provides the surface that will hold the final image
 */
internal class Camera2VideoSource(
    private val cameraManager: CameraManager,
    private val cameraIdList: Array<String>,
    private val initialCameraIdx: Int = 0,
    private val previewSurfaceManager: SurfaceProvider,
    private val consumerSurfaceManager: SurfaceProvider,
    cameraLooper: Looper,
    private val errorListener: Camera2ErrorListener = noOpCamera2ErrorListener,
    private val camera2Listener: Camera2Listener = noOpCamera2Listener,
    camera2ListenerLooper: Looper = Looper.myLooper()
) : LifecycleComponent, TrackingComponent {

    companion object {
        /**
         * Shared by every instance; looperAssertMsg is a lambda so check only builds the message
         * when the thread check fails.
         */
        private val logger: Logger = LoggerFactory.getLogger("Camera2VideoSource")!!
        private val looperAssertMsg = { "Called from wrong thread, use cameraHandler's thread!" }
    }

    /**
     * These callbacks run on cameraHandler's thread because openCamera passes cameraHandler to the
     * camera manager.
     */
    private val stateCallback: CameraDevice.StateCallback =
        object : CameraDevice.StateCallback() {
            // Clearing cameraDevice here also covers closes started by closeCamera, which already
            // set it to null.
            override fun onClosed(camera: CameraDevice?) {
                logger.trace("Camera Closed")
                cameraDevice = null
                camera2ListenerHandler.post {
                    camera2Listener.onCameraClosed(camera?.id ?: "unknown")
                }
            }
            // The device is closed before CloseCamera is handled, and the disconnect is then
            // reported to errorListener on the listener looper.
            override fun onDisconnected(cameraDevice: CameraDevice) {
                logger.trace("Camera Disconnected")
                cameraDevice.close()
                stateMachine.handle(CloseCamera)
                camera2ListenerHandler.post {
                    errorListener.onError(CameraDisconnected)
                }
            }

            // The error code is not inspected, so every device error is reported as
            // CameraAccessError.
            override fun onError(cameraDevice: CameraDevice, error: Int) {
                logger.warn("Camera Error")
                cameraDevice.close()
                stateMachine.handle(CloseCamera)
                camera2ListenerHandler.post {
                    errorListener.onError(CameraAccessError)
                }
            }

            // The device is stored before CameraOpened because startPreview checks that
            // cameraDevice is not null. StartPreview follows at once, so a successful open always
            // leads into preview.
            override fun onOpened(cameraDevice: CameraDevice) {
                logger.trace("Camera Opened")
                this@Camera2VideoSource.cameraDevice = cameraDevice
                stateMachine.handle(CameraOpened)
                stateMachine.handle(StartPreview)
                camera2ListenerHandler.post {
                    camera2Listener.onCameraOpened(cameraDevice.id)
                }
            }
        }

    /**
     * Surface callbacks may arrive on any thread, so each one only posts a PreviewSurfaceChanged
     * event to the camera thread.
     */
    private val previewSurfaceListener: SurfaceListener = object : SurfaceListener {
        @AnyThread
        override fun onSurfaceAvailable() {
            cameraHandler.post {
                logger.trace("Preview Surface avail")
                stateMachine.handle(PreviewSurfaceChanged(true))
            }
        }

        @AnyThread
        override fun onSurfaceDestroyed() {
            cameraHandler.post {
                logger.trace("Preview Surface destroyed")
                stateMachine.handle(PreviewSurfaceChanged(false))
            }
        }
    }

    /**
     * Same as the preview listener, but reports the consumer surface as EncoderSurfaceChanged
     * events.
     */
    private val consumerSurfaceListener: SurfaceListener = object : SurfaceListener {
        @AnyThread
        override fun onSurfaceAvailable() {
            cameraHandler.post {
                logger.trace("Encoder Surface avail")
                stateMachine.handle(EncoderSurfaceChanged(true))
            }
        }

        @AnyThread
        override fun onSurfaceDestroyed() {
            cameraHandler.post {
                logger.trace("Encoder Surface destroyed")
                stateMachine.handle(EncoderSurfaceChanged(false))
            }
        }
    }
    /**
     * The next four fields are only read and written on the camera thread, apart from tracker,
     * which is set through setTracker.
     */
    private var cameraDevice: CameraDevice? = null
    private var captureSession: CameraCaptureSession? = null
    /**
     * Replaced each time startPreview or startRecording builds a new request; applySettings reuses
     * the current one.
     */
    private var requestBuilder: MapperCamera2Settings? = null
    private var tracker: BroadcasterTracker? = null

    private val camera2Actions = object : CameraActions {
        // Holds the last settings lambda from storeSettings. It is re-run on every startCapturing,
        // so settings carry over when the source switches between preview and recording.
        private var applicableCameraSettings: ((Camera2Settings) -> Unit)? = null

        private fun startCapturing(
            requestBuilder: MapperCamera2Settings,
            captureSession: CameraCaptureSession
        ) {
            // CONTROL_MODE_AUTO is set before the stored settings run, so those settings can
            // override it. The repeating request has no capture callback.
            check(Looper.myLooper() == cameraHandler.looper, looperAssertMsg)
            try {
                requestBuilder[CaptureRequest.CONTROL_MODE] = CameraMetadata.CONTROL_MODE_AUTO
                applicableCameraSettings?.let { it(requestBuilder) }
                captureSession.setRepeatingRequest(requestBuilder.getCaptureRequestBuilder().build(), null, cameraHandler)
            } catch (e: CameraAccessException) {
                // A failed repeating request closes the camera and is reported as
                // CameraAccessError.
                stateMachine.handle(CloseCamera)
                camera2ListenerHandler.post {
                    errorListener.onError(CameraAccessError)
                }
            }
        }

        override fun applySettings() {
            check(Looper.myLooper() == cameraHandler.looper, looperAssertMsg)
            // Both values must already exist, otherwise the !! throws, so this only works after a
            // capture session has been configured.
            startCapturing(requestBuilder!!, captureSession!!)
        }

        override fun closeCamera() {
            check(Looper.myLooper() == cameraHandler.looper, looperAssertMsg)
            // onClosed will later set cameraDevice to null as well; clearing it here stops further
            // actions from using the closing device.
            cameraDevice?.close()
            cameraDevice = null
        }

        override fun openCamera() {
            check(Looper.myLooper() == cameraHandler.looper, looperAssertMsg)
            try {
                // The open is asynchronous: the result arrives through stateCallback. The id is
                // picked by currentCameraIdx, so index 1 opens cameraIdList[1].
                cameraManager.openCamera(cameraIdList[currentCameraIdx], stateCallback, cameraHandler)
            } catch (e: CameraAccessException) {
                tracker?.cameraOpenError("CameraAccessException")
                stateMachine.handle(CloseCamera)
                camera2ListenerHandler.post {
                    errorListener.onError(CameraAccessError)
                }
            } catch (e: NullPointerException) {
                // A NullPointerException from openCamera is reported as Camera2ApiNotSupported
                // rather than as an access error.
                tracker?.cameraOpenError("NPE when the Camera2API is used")
                stateMachine.handle(CloseCamera)
                camera2ListenerHandler.post {
                    errorListener.onError(Camera2ApiNotSupported)
                }
            } catch (e: SecurityException) {
                // A missing permission is not sent to errorListener; it is rethrown as a
                // RuntimeException on the camera thread.
                tracker?.cameraOpenError("Missing CAMERA permission")
                throw RuntimeException(
                    "Missing CAMERA permission, Camera2VideoSource component can not function without this permission!",
                    e
                )
            }
        }

        override fun startPreview() {
            logger.trace("Start preview")
            check(Looper.myLooper() == cameraHandler.looper, looperAssertMsg)
            check(cameraDevice != null) { "Camera is not open" }
            // These checks throw IllegalStateException on the camera thread if the state machine
            // asks for preview too early.
            check(previewSurfaceManager.isAvailable()) { "Preview surface is not yet available" }

            try {
                // The same surface is used as the request target and as the session output,
                // because a request may only target the outputs of its session.
                val surface = previewSurfaceManager.createSurface()
                requestBuilder = cameraDevice!!
                    .createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
                    .apply {
                        addTarget(surface)
                    }
                    .let(::MapperCamera2Settings)

                cameraDevice?.createCaptureSession(listOf(surface), object : CameraCaptureSession.StateCallback() {
                    override fun onConfigureFailed(session: CameraCaptureSession) {
                        stateMachine.handle(CloseCamera)
                        camera2ListenerHandler.post {
                            errorListener.onError(CameraConfigurationError)
                        }
                    }

                    // The session is stored, the repeating request is started, and only then is
                    // CaptureStarted handed to the state machine.
                    override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
                        captureSession = cameraCaptureSession
                        startCapturing(requestBuilder!!, cameraCaptureSession)
                        stateMachine.handle(CaptureStarted)
                    }
                },
                cameraHandler)
            } catch (e: CameraAccessException) {
                stateMachine.handle(CloseCamera)
                camera2ListenerHandler.post {
                    errorListener.onError(CameraAccessError)
                }
            }
        }

        override fun startRecording() {
            logger.trace("Start Record")
            check(Looper.myLooper() == cameraHandler.looper, looperAssertMsg)
            check(cameraDevice != null) { "Camera is not open" }
            check(previewSurfaceManager.isAvailable()) { "Preview surface is not yet available" }
            check(consumerSurfaceManager.isAvailable()) { "Consumer surface is not yet available" }

            try {
                // The preview surface comes first and the consumer surface second. Both become
                // targets of one TEMPLATE_RECORD request, so each frame goes to both.
                val surfaces = listOf(
                    previewSurfaceManager.createSurface(),
                    consumerSurfaceManager.createSurface()
                )

                requestBuilder = cameraDevice!!
                    .createCaptureRequest(CameraDevice.TEMPLATE_RECORD)
                    .apply { surfaces.forEach(::addTarget) }
                    .let(::MapperCamera2Settings)

                // In Camera2, creating a new session closes the previous one, so switching from
                // preview to recording needs no explicit stopCapturing here.
                cameraDevice!!.createCaptureSession(
                    surfaces,
                    object : CameraCaptureSession.StateCallback() {
                        override fun onConfigureFailed(cameraCaptureSession: CameraCaptureSession) {
                            stateMachine.handle(CloseCamera)
                            camera2ListenerHandler.post {
                                errorListener.onError(CameraConfigurationError)
                            }
                        }

                        // Same completion path as preview: store the session, start repeating,
                        // then signal CaptureStarted.
                        override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
                            captureSession = cameraCaptureSession
                            startCapturing(requestBuilder!!, cameraCaptureSession)
                            stateMachine.handle(CaptureStarted)
                        }
                    },
                    cameraHandler
                )
            } catch (e: CameraAccessException) {
                stateMachine.handle(CloseCamera)
                camera2ListenerHandler.post {
                    errorListener.onError(CameraAccessError)
                }
            }
        }

        override fun stopCapturing() {
            check(Looper.myLooper() == cameraHandler.looper, looperAssertMsg)
            // Closing the session ends its repeating request; the device stays open.
            captureSession?.close()
            captureSession = null
        }

        override fun storeSettings(cameraSettings: (Camera2Settings) -> Unit) {
            check(Looper.myLooper() == cameraHandler.looper, looperAssertMsg)
            // Only stores the lambda; it takes effect on the next startCapturing, for example
            // through applySettings.
            applicableCameraSettings = cameraSettings
        }
    }

    /**
     * Declared after the objects that use it; they only read it inside callbacks and methods that
     * run after construction.
     */
    private val cameraHandler = Handler(cameraLooper)

    /**
     * Every error and open/close notification is delivered through this handler, by default on the
     * looper of the constructing thread.
     */
    private val camera2ListenerHandler = Handler(camera2ListenerLooper)

    /**
     * The lambda gives the state machine the same camera-thread check that the actions use.
     */
    private val stateMachine: Camera2StateMachine = Camera2StateMachine(camera2Actions) {
        check(Looper.myLooper() == cameraHandler.looper) {
            looperAssertMsg()
        }
    }

    private val lifecycleComponentState: Property<LifecycleComponent.LifecycleState> = SimpleProperty.create(
        LifecycleComponent.LifecycleState.UNINITIALIZED
    )

    /**
     * Volatile because nextCamera writes it while getActiveCameraIdx and getCameraCharacteristics
     * may read it from other threads.
     */
    @Volatile
    private var currentCameraIdx: Int = initialCameraIdx

    init {
        stateMachine.lifecycle.subscribe(object: ChangeListener<Camera2Lifecycle> {
            override fun onChange(value: Camera2Lifecycle?) {
                // The mapping is Stopped to UNINITIALIZED, Previewing to INITIALIZED and Recording
                // to STARTED. A null value throws.
                when (value!!) {
                    Camera2Lifecycle.Stopped -> lifecycleComponentState.set(LifecycleComponent.LifecycleState.UNINITIALIZED)
                    Camera2Lifecycle.Previewing -> lifecycleComponentState.set(LifecycleComponent.LifecycleState.INITIALIZED)
                    Camera2Lifecycle.Recording -> lifecycleComponentState.set(LifecycleComponent.LifecycleState.STARTED)
                }
            }
        })
    }

    private fun subscribeToSurfaceStateChanges() {
        check(Looper.myLooper() == cameraHandler.looper, looperAssertMsg)
        // Surface listeners are only attached after OpenCamera has been handled, both within the
        // same posted task.
        previewSurfaceManager.setSurfaceListener(previewSurfaceListener)
        consumerSurfaceManager.setSurfaceListener(consumerSurfaceListener)
    }

    private fun unsubscribeFromSurfaceStateChanges() {
        check(Looper.myLooper() == cameraHandler.looper, looperAssertMsg)
        // Passing null detaches both listeners, so later surface changes no longer reach the state
        // machine.
        previewSurfaceManager.setSurfaceListener(null)
        consumerSurfaceManager.setSurfaceListener(null)
    }

    /**
     * Change camera settings.
     *
     * The change is handed to the state machine on the camera thread.
     */
    @AnyThread
    fun applyCameraSettings(cameraSettings: (Camera2Settings) -> Unit) {
        // The lambda travels inside the event; the state machine decides whether to store it or to
        // apply it right away.
        cameraHandler.post {
            stateMachine.handle(ApplySettings(cameraSettings))
        }
    }

    /**
     * Active camera index
     */
    @AnyThread
    fun getActiveCameraIdx() = currentCameraIdx

    /**
     * Returns one name per id, in cameraIdList order, so list positions match camera indexes.
     * Names can repeat; for example, two rear cameras both give "LENS_FACING_BACK".
     */
    @AnyThread
    fun getAvailableCameraNames(): List<String> = mutableListOf<String>().also { list ->
        for (i in cameraIdList) {
            list.add(getName(cameraManager.getCameraCharacteristics(i)))
        }
    }

    /**
     * Queries the camera at currentCameraIdx, whether or not that camera is open.
     */
    @AnyThread
    fun getCameraCharacteristics(): CameraCharacteristics = cameraManager.getCameraCharacteristics(
        cameraIdList[currentCameraIdx]
    )

    @get:AnyThread
    override val lifecycleState: ReadonlyProperty<LifecycleComponent.LifecycleState>
        get() = lifecycleComponentState

    @AnyThread
    fun getName(characteristics: CameraCharacteristics = getCameraCharacteristics()): String =
        when (characteristics.get(CameraCharacteristics.LENS_FACING)) {
            CameraCharacteristics.LENS_FACING_BACK -> "LENS_FACING_BACK"
            CameraCharacteristics.LENS_FACING_FRONT -> "LENS_FACING_FRONT"
            CameraCharacteristics.LENS_FACING_EXTERNAL -> "LENS_FACING_EXTERNAL"
            else -> "Unknown"
        }

    @AnyThread
    override fun initialize() {
        // OpenCamera and the subscription run in one task, so no surface event is handled between
        // them.
        cameraHandler.post {
            stateMachine.handle(OpenCamera)
            subscribeToSurfaceStateChanges()
        }
    }

    @AnyThread
    fun nextCamera(): CameraCharacteristics {
        unInitialize()
        // The index wraps to zero after the last id. With 3 ids and index 2, (3 - 1).compareTo(2)
        // is 0, so the index becomes 0; with index 0 the result is 1, so it becomes 1. The new
        // value is written before the posted tasks run, so the queued open uses the new camera.
        currentCameraIdx = if (cameraIdList.size.minus(1).compareTo(currentCameraIdx) <= 0) 0 else currentCameraIdx + 1
        initialize()
        // Returns the new camera's characteristics right away, before that camera has actually
        // opened.
        return getCameraCharacteristics()
    }

    override fun setTracker(tracker: BroadcasterTracker) {
        // The tracker is only used to record failures in openCamera.
        this.tracker = tracker
    }

    @AnyThread
    override fun start() {
        cameraHandler.post {
            // Asks for recording; the state machine decides whether both surfaces are ready.
            stateMachine.handle(StartRecording)
        }
    }

    @AnyThread
    override fun stop() {
        cameraHandler.post {
            // Stopping goes back to preview rather than closing the camera; unInitialize is what
            // closes it.
            stateMachine.handle(StartPreview)
        }
    }

    @AnyThread
    override fun unInitialize() {
        cameraHandler.post {
            // CloseCamera is handled before the surface listeners are removed, both within one
            // task on the camera thread.
            stateMachine.handle(CloseCamera)
            unsubscribeFromSurfaceStateChanges()
        }
    }
}
