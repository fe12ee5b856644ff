/*
 * Runs the live-broadcast screen: it checks the device cameras and encoder resolutions, holds one
 * AndroidBroadcaster bound to the preview and a single camera id, and drives UiStateManager from
 * the broadcaster's life-cycle and error callbacks. User actions flow from the handlers wired in
 * setupControls into startBroadcast or the stop-confirmation dialog, and dialog button results
 * come back through the MessageDialogListener methods, which dispatch on the dialog id string.
 * Activity callbacks pair with the broadcaster: onStart prepares its components once permissions
 * are granted, onStop releases them and may persist an interrupted-broadcast marker in default
 * shared preferences, and onDestroy destroys it. While a broadcast is executing a coroutine job
 * polls channel details, and the activity finishes with RESULT_OK only after a user-requested stop
 * brings the broadcaster back to ready.
 */
package broadcaster.app.broadcast

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.view.TextureView
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import broadcaster.app.App
import broadcaster.app.broadcast.camerautils.CameraSelectionManager
import broadcaster.app.broadcast.camerautils.ResolutionManager
import broadcaster.app.broadcast.layoututils.UiStateManager
import broadcaster.app.broadcast.layoututils.WindowInsetsAndSystemUiAnimationHelper
import broadcaster.app.channel.ChannelDetailsFragment
import broadcaster.app.chat.ChatConfig
import broadcaster.app.chat.logic.ChatBroadcasterSharedStateVM
import broadcaster.app.chat.logic.ChatComponent
import broadcaster.app.chat.logic.ChatViewModel
import broadcaster.app.dialog.MessageDialog
import broadcaster.app.login.LoginActivity
import broadcaster.app.rest.RestClientProvider
import broadcaster.app.selector.DownloadHandler
import broadcaster.app.tracking.Tracking
import broadcaster.app.tracking.TrackingHelper
import broadcaster.app.tracking.trackingName
import broadcaster.app.tracking.trackingScreenParam
import com.ibm.android.broadcaster.AndroidBroadcaster
import com.ibm.android.broadcaster.AndroidBroadcasterErrorEvent
import com.ibm.android.broadcaster.AndroidBroadcasterErrorEvent.AudioRecorderFailure
import com.ibm.android.broadcaster.AndroidBroadcasterErrorEvent.AudioRecorderInitializationError
import com.ibm.android.broadcaster.AndroidBroadcasterErrorEvent.BroadcastOverride
import com.ibm.android.broadcaster.AndroidBroadcasterErrorEvent.CameraError
import com.ibm.android.broadcaster.AndroidBroadcasterErrorEvent.CodecError
import com.ibm.android.broadcaster.AndroidBroadcasterErrorEvent.ConnectionError
import com.ibm.android.broadcaster.AndroidBroadcasterErrorEvent.EncoderError
import com.ibm.android.broadcaster.AndroidBroadcasterErrorEvent.IngestSettingsLoaderError
import com.ibm.android.broadcaster.AndroidBroadcasterErrorEvent.RTMPRejectError
import com.ibm.android.broadcaster.AndroidBroadcasterErrorListener
import com.ibm.android.broadcaster.Broadcaster
import com.ibm.cloudvideo.android.broadcaster.app.databinding.ActivityBroadcastBinding
import com.ibm.watsonmedia.videostreaming.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import tv.velbedex.api.VelbedexApiClient
import tv.velbedex.api.data.ChannelHolder
import tv.velbedex.centrallog.network.NetworkStateChecker

class BroadcastActivity : AppCompatActivity(), MessageDialog.MessageDialogListener {

    companion object {
        /**
         * Internal so helpers in the same module can log under this same logger name.
         */
        internal val logger: Logger = LoggerFactory.getLogger("BroadcastActivity")!!

        private const val ACCESS_TOKEN_INTENT = "AccessToken"

        /**
         * The configuration travels under its class name as the extra key, both into this activity
         * and back out in the result intent that onReady sets.
         */
        val INTENT_EXTRA_BROADCAST_CONFIGURATION
                = BroadcastConfiguration::class.java.name

        /**
         * Builds an intent with both extras onCreate needs: without the AccessToken extra onCreate
         * throws IllegalStateException, and the configuration is read back by
         * BroadcastConfiguration.fromIntent.
         */
        fun createIntent(context: Context, accessToken: String, broadcastConfiguration: BroadcastConfiguration): Intent {
            val intent = Intent(context, BroadcastActivity::class.java)
            intent.putExtra(ACCESS_TOKEN_INTENT, accessToken)
            intent.putExtra(INTENT_EXTRA_BROADCAST_CONFIGURATION, broadcastConfiguration)
            return intent
        }

        /**
         * Request code matched in onRequestPermissionsResult; results carrying any other code are
         * passed to the superclass.
         */
        private const val REQUEST_VIDEO_PERMISSIONS = 2
        /**
         * onStart requires all three of these to be granted before it prepares the broadcaster; if
         * any one is missing, all three are requested again together.
         */
        private val VIDEO_PERMISSIONS =
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.ACCESS_NETWORK_STATE
                )

        /**
         * Dialog ids: the listener callbacks receive an id and compare it with these strings to
         * pick the tracking event and any follow-up action.
         */
        private const val DIALOG_INIT_CAMERA_ERROR = "DIALOG_CAMERA_ERROR"
        private const val DIALOG_AUDIO_RECORDING_INIT_FAILED_ERROR = "DIALOG_AUDIO_RECORDING_INIT_FAILED_ERROR"
        private const val DIALOG_INIT_CODEC_ERROR = "DIALOG_INIT_CODEC_ERROR"
        private const val DIALOG_INIT_ENCODER_ERROR = "DIALOG_INIT_ENCODER_ERROR"
        private const val DIALOG_AUDIO_RECORDING_FAILED_ERROR = "DIALOG_AUDIO_RECORDING_FAILED_ERROR"
        private const val DIALOG_CANNOT_ACCESS_CHANNEL = "DIALOG_CANNOT_ACCESS_CHANNEL"
        private const val DIALOG_BROADCAST_OVERRIDE = "DIALOG_BROADCAST_OVERRIDE"
        private const val DIALOG_VIDEO_RECORDING_ERROR = "DIALOG_VIDEO_RECORDING_ERROR"
        private const val DIALOG_RETRY_BROADCAST = "DIALOG_RETRY_BROADCAST"
        private const val DIALOG_CONFIRM_BC_STOP = "DIALOG_CONFIRM_BC_STOP"
        private const val DIALOG_RETRY_BROADCAST_AFTER_INTERRUPT = "DIALOG_RETRY_BROADCAST_AFTER_INTERRUPT"
        private const val DIALOG_CANNOT_USE_CAMERA_ERROR = "DIALOG_CANNOT_USE_CAMERA_ERROR"
        private const val DIALOG_CONNECTION_RESTORED_GO_LIVE = "DIALOG_CONNECTION_RESTORED_GO_LIVE"
        private const val DIALOG_NO_NETWORK_BEFORE_BROADCAST = "DIALOG_NO_NETWORK_BEFORE_BROADCAST"
        private const val DIALOG_SOME_CAMERA_NOT_AVAILABLE_ERROR = "DIALOG_SOME_CAMERA_NOT_AVAILABLE_ERROR"
        private const val DIALOG_SWITCHED_TO_OTHER_APP = "DIALOG_SWITCHED_TO_OTHER_APP"

        /**
         * Preference key for the interrupted-broadcast marker; showDialogIfBroadcastInterrupted
         * checks only whether the key exists, never its stored value.
         */
        private const val BROADCAST_IS_STARTED_BUT_NOT_FINISHED_BY_THE_USER = "BROADCAST_IS_STARTED_BUT_NOT_FINISHED_BY_THE_USER"
    }

    /**
     * Activity-scoped view models shared with the chat: chatSharedState carries isBroadcastActive
     * and isNetworkActive, and its isBroadcastActive value is what isBroadcasting reads.
     */
    private val chatSharedState: ChatBroadcasterSharedStateVM by viewModels()
    private val chatViewModel: ChatViewModel by viewModels()

    /**
     * Created lazily on first use, which in practice is the setListener call at the end of
     * onCreate; onDestroy destroys it.
     */
    private val networkStateChecker by lazy { NetworkStateChecker(this) }
    private lateinit var accessToken: String

    /**
     * Set by createBroadcaster and replaced on each capture-session restart; onStart, onStop,
     * onDestroy and the permission result check that it is initialized first, while the control
     * handlers, startBroadcast and updateDiagnosticID use it directly.
     */
    internal lateinit var androidBroadcaster: AndroidBroadcaster

    /** Whether createBroadcaster has run. */
    internal val hasBroadcaster get() = ::androidBroadcaster.isInitialized
    /**
     * Becomes true in onExectuing and false again in the non-finishing branch of onReady; tracking
     * events report it as the broadcaster status.
     */
    private var isBroadcastStarted = false
    /**
     * Set only by stopBroadcast; onReady uses it to choose between finishing the activity and
     * returning the UI to ready, and onStop uses it to skip writing the interrupted marker.
     */
    private var isBroadcastStoppedByUser = false
    internal lateinit var uiStateManager: UiStateManager

    /**
     * Channel-details polling job; at most one runs, because startUpdatingChannelDetails cancels
     * the previous job before launching another.
     */
    private var updateViewerNumberJob: Job? = null
    private lateinit var broadcastConfiguration: BroadcastConfiguration

    private lateinit var preview: TextureView
    private lateinit var cameraManager: CameraManager
    internal lateinit var cameraSelectionManager: CameraSelectionManager
    private lateinit var resolutionManager: ResolutionManager

    private lateinit var animationHelper: WindowInsetsAndSystemUiAnimationHelper

    /**
     * Both helpers receive this activity during construction, before onCreate has run, so at that
     * point every lateinit field of the activity is still unset.
     */
    internal val cameraListener = BroadcastActivityCameraListener(this)
    private val resolutionChangeController = ResolutionChangeController(this)

    /**
     * Layout stuff.
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters: uiStateManager must exist before setupControls configures it, accessToken
        // and broadcastConfiguration must be read before setupControls uses them, and
        // setupBroadcastPrerequisites runs last because it may call
        // uiStateManager.onCannotUseCamera or hand the current camera to the resolution manager.
        super.onCreate(savedInstanceState)
        val viewBinding: ActivityBroadcastBinding = ActivityBroadcastBinding.inflate(layoutInflater)
        preview = viewBinding.preview
        uiStateManager = UiStateManager(viewBinding)
        // The content view is the binding root, the same hierarchy that preview and uiStateManager
        // were taken from.
        setContentView(viewBinding.root)


        // A missing token is a hard failure: the activity throws here instead of running without
        // credentials.
        accessToken = intent.getStringExtra(ACCESS_TOKEN_INTENT) ?: throw IllegalStateException("The intent parameter contains no valid AccessToken.")
        broadcastConfiguration = BroadcastConfiguration.fromIntent(getIntent())
        setupControls()


        // Created after setContentView because it looks up root_container in the inflated layout;
        // before that findViewById would return null.
        animationHelper = WindowInsetsAndSystemUiAnimationHelper(
                window = window,
                rootContainer = findViewById(R.id.root_container) as ConstraintLayout
        )
        animationHelper.setupControlsAndSystemUiAnimation()

        setupBroadcastPrerequisites()

        // Keep the screen on.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Observe the network
        networkStateChecker.setListener {
            // Any network type other than disconnected counts as active, so a switch between
            // connected types keeps true and only a drop sets false.
            chatSharedState.isNetworkActive.value = it != NetworkStateChecker.Type.disconnected
        }

    }

    /**
     * Returns true when the network type is anything but disconnected. When offline it records
     * tracking, shows the retry dialog and returns false; that dialog's positive button calls this
     * method again, which only repeats the check and re-shows the dialog while still offline.
     */
    private fun checkNetworkOrShowRetryDialog() : Boolean{
        val isOnline = networkStateChecker.networkType != NetworkStateChecker.Type.disconnected
        if(!isOnline) {
            Tracking.YouAreOffline.dialogDisplayed(trackingScreenParam)
            val config = MessageDialog.MessageDialogConfig(
            resources,
            R.string.loader_offline_title,
            R.string.loader_offline_desc,
            R.string.loader_retry,
            R.string.button_cancel,
            DIALOG_NO_NETWORK_BEFORE_BROADCAST
            )
            MessageDialog.show(supportFragmentManager, config)
        }
        return isOnline
    }

    /**
     * Wires every screen control into uiStateManager. Chat is optional: without a streamChatConfig
     * both config and chatComponent stay null and null is passed as chatView. The camera handler
     * reads the old lens name before switching, then hands the new camera's characteristics to
     * resolutionManager.updateCamera together with resolutionChangeController. The two observers
     * at the end keep navigation and the message indicator in step with the chat view models.
     */
    private fun setupControls() {

        val config = broadcastConfiguration.streamChatConfig?.let {
            ChatConfig(
                accessToken = accessToken,
                channelId = broadcastConfiguration.channel.id.toString(),
                streamChatConfig = it,
            )
        }

        val chatComponent = config?.let {
            ChatComponent.init(
                activity = this,
                chatStubId = R.id.stub_chat_container,
                chatConfig = it,
            )
        }

        uiStateManager.configure(

            chatView = chatComponent,

            broadcastTitle = broadcastConfiguration.channel.title ?: "",

            trackingName = trackingName,

            bcSettingsClickHandler = {
                selectResolutionDialog()
            },

            bcAccessErrorClickHandler = {
                Tracking.AllowAccess.allowAccessButtonClick(trackingScreenParam)
                Tracking.AllowAccess.dialogClosed(trackingScreenParam)
                requestPermissions()
            },

            cameraClickHandler = {
                val fromCameraName = getCameraName(cameraSelectionManager.getCurrentCameraCharacteristics())
                cameraSelectionManager.switchToNextCamera()
                val currentCameraCharacteristics = cameraSelectionManager.getCurrentCameraCharacteristics()
                val toCameraName = getCameraName(currentCameraCharacteristics)
                Tracking.Broadcaster.switchCameraButtonClick(
                        hashMapOf(
                                Pair("switch_camera_from", fromCameraName),
                                Pair("switch_camera_to", toCameraName),
                                TrackingHelper.broadcasterStatusParam(isBroadcastStarted)
                        )
                )
                resolutionManager.updateCamera(currentCameraCharacteristics, resolutionChangeController)
            },

            muteToggleHandler = {
                if (it) {
                    // true means the user muted the microphone, which getMuteText reports as off.
                    androidBroadcaster.mute()
                } else if (!it) {
                    androidBroadcaster.unMute()
                }
                Tracking.Broadcaster.microphoneButtonClick(
                        hashMapOf(
                                Pair("microphone_button_action", getMuteText(it)),
                                TrackingHelper.broadcasterStatusParam(isBroadcastStarted)
                        )
                )
            },

            torchToggleHandler = {
                if (it) {
                    // true turns the flash on, which getTorchText reports as on.
                    androidBroadcaster.setFlashOn()
                } else if (!it) {
                    androidBroadcaster.setFlashOf()
                }
                Tracking.Broadcaster.flashlightButtonClick(
                        hashMapOf(
                                Pair("switch_flash", getTorchText(it)),
                                TrackingHelper.broadcasterStatusParam(isBroadcastStarted)
                        )
                )
            },

            recordToggleHandler = { isLiveBroadcast, shouldDisableTorch, shouldDisableMic ->
                if (!isLiveBroadcast) {
                    // The tracked camera value is the id of the camera the screen has selected,
                    // which the broadcaster was created with.
                    val camera = cameraSelectionManager.getCurrentCameraId()
                    // The flags become text through the same helpers the toggle handlers use, e.g.
                    // shouldDisableMic = true is tracked as audio off.
                    val torch = getTorchText(shouldDisableTorch)
                    val mute = getMuteText(shouldDisableMic)
                    val quality = resolutionManager.selectedResolutionData.displayName
                    Tracking.Broadcaster.goLiveButtonClick(hashMapOf(
                            Pair("camera", camera),
                            Pair("flash", torch),
                            Pair("audio", mute),
                            Pair("quality", quality)
                    ))
                    // Tracking comes first, so a go-live click is recorded even when
                    // startBroadcast then finds no network and only shows the offline dialog.
                    startBroadcast()
                } else if (isLiveBroadcast) {
                    Tracking.Broadcaster.stopBroadcastButtonClick()
                    // Stopping always goes through the confirmation dialog; only its positive
                    // button, under DIALOG_CONFIRM_BC_STOP, calls stopBroadcast.
                    showBroadcastStopConfirmationDialog()
                }
            },

            titleBarNavUpClickHandler = {
                finish()
            },

            titleBarShareClickHandler = {
                Tracking.Channel.shareButtonClick()
                ChannelDetailsFragment.shareChannel(broadcastConfiguration.channel, this)
            },
        )

        // Observed with this activity as lifecycle owner, so updates are delivered only while the
        // screen is at least started.
        chatSharedState.isChatMessageListShowing.observe(this) { isShowing ->
            uiStateManager.chatEnablesNavAway(isShowing)
        }

        // Any change to the message list counts as new messages for the UI; the list content
        // itself is not read here.
        chatViewModel.messages().observe(this) {
            uiStateManager.chatMessagesArrived()
        }
    }

    /**
     * Shared by the stop control and by onBackPressed while live; the answer arrives in the
     * positive or negative click callback under DIALOG_CONFIRM_BC_STOP.
     */
    private fun showBroadcastStopConfirmationDialog() {
        Tracking.StopBroadcast.dialogDisplayed(trackingScreenParam)
        MessageDialog.show(
            supportFragmentManager,
            MessageDialog.MessageDialogConfig(
            resources,
            R.string.recording_stopbroadcast_confirmation_title,
            R.string.recording_stopbroadcast_confirmation_message,
            R.string.recording_stopbroadcast_confirmation_ok,
            R.string.recording_stopbroadcast_confirmation_cancel,
            DIALOG_CONFIRM_BC_STOP
            )
        )
    }

    /**
     * Maps the mute flag to tracking text: true, a disabled microphone, gives off.
     */
    private fun getMuteText(shouldDisableMic: Boolean) = if (shouldDisableMic) "off" else "on"

    /**
     * Opposite polarity to getMuteText: true gives on, matching torchToggleHandler, where true
     * calls setFlashOn.
     */
    private fun getTorchText(shouldDisableTorch: Boolean) = if (shouldDisableTorch) "on" else "off"

    /**
     * Each callback logs and forwards to the matching UiStateManager method, and some also adjust
     * flags, tracking and polling; the polling started in onExectuing is cancelled by onStarting,
     * onStopping and the non-finishing branch of onReady.
     */
    inner class BroadcasterLifeCycleListener : Broadcaster.LifeCycleListener {
        override fun onUninitialized() {
            logger.debug("onUninitialized")
            uiStateManager.onBroadcasterUninitialized()
        }

        override fun onPreparing() {
            logger.debug("onPreparing")
            uiStateManager.onBroadcasterPreparing()
        }

        /**
         * Ready also follows a stop. After a user stop the activity returns RESULT_OK with the
         * configuration and finishes; after an error-driven stop the flags are reset and the
         * screen stays open for another attempt.
         */
        override fun onReady() {
            logger.debug("onReady")
            chatSharedState.isBroadcastActive.value = false
            if (isBroadcastStoppedByUser) {
                // Track broadcast stop.
                val map = mutableMapOf("Channel_id" to broadcastConfiguration.channel.id)
                // Stop tracking happens only for user stops; an error-driven stop reaches the else
                // branch without it.
                Tracking.Broadcaster.broadcastStopped(map)
                // Broadcast successfully stopped by the user, calling finish.
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra(INTENT_EXTRA_BROADCAST_CONFIGURATION, broadcastConfiguration)
                })
                finish()
            } else {
                isBroadcastStarted = false
                isBroadcastStoppedByUser = false
                uiStateManager.onBroadcasterReady()
                stopUpdatingChannelDetails()
            }
        }

        override fun onStarting() {
            logger.debug("onStarting")
            // Marks the broadcast active as soon as it is starting, so onBackPressed and onStop
            // already treat the screen as live before it is executing.
            chatSharedState.isBroadcastActive.value = true
            uiStateManager.onBroadcasterStarting()
            stopUpdatingChannelDetails()
        }

        override fun onExectuing() {
            // Executing is the point where the broadcast counts as started: the flag is set, start
            // is tracked, polling begins, and the broadcast title is sent with its result handed
            // to NoOpCallback and not checked here.
            isBroadcastStarted = true
            // Track broadcaster start
            val map = mutableMapOf("Channel_id" to broadcastConfiguration.channel.id)
            Tracking.Broadcaster.broadcastStarted(map)
            logger.debug("onExectuing")
            uiStateManager.onBroadcasterExecuting()
            startUpdatingChannelDetails()

            // Send the broadcast title to the server
            RestClientProvider.getRestApiClient(accessToken)
                .velbedexApiService
                .setBroadcastTitle(broadcastConfiguration.channel.id.toString(), broadcastConfiguration.broadcastTitle)
                .enqueue(NoOpCallback())
        }

        override fun onStopping() {
            logger.debug("onStopping")
            uiStateManager.onBroadcasterStopping()
            stopUpdatingChannelDetails()
        }

        override fun onReleasing() {
            logger.debug("onReleasing")
        }

    }

    /**
     * Every error event takes the same path: pick a log label and dialog config, show the dialog,
     * log the label, stop the broadcast and put the UI in its error state. Because this stop does
     * not set isBroadcastStoppedByUser, the following onReady keeps the activity open.
     */
    inner class BroadcasterErrorListener : AndroidBroadcasterErrorListener {

        override fun onError(event: AndroidBroadcasterErrorEvent) {
            logger.error("BroadcasterErrorListener.onError(event: $event)")
            // The when is an expression without else, so it compiles only if these branches cover
            // every event subtype; a new subtype needs its own branch. Most branches record the
            // dialog-displayed event before building their config.
            val (logToSendToGALabel, config) = when (event) {
                is AudioRecorderInitializationError -> {
                    Tracking.CannotUseMicrophone.dialogDisplayed(trackingScreenParam)
                    Pair(
                        "AudioRecorderInitializationError: ${event.message}",
                        MessageDialog.MessageDialogConfig(
                            resources,
                            R.string.broadcast_error_audio_recording_failed,
                            R.string.broadcast_error_restart_your_device,
                            R.string.button_dismiss,
                            0, // No negative button
                            DIALOG_AUDIO_RECORDING_INIT_FAILED_ERROR
                        )
                    )
                }
                is AudioRecorderFailure -> {
                    Tracking.AudioRecordingFailed.dialogDisplayed(trackingScreenParam)
                    Pair(
                        "AudioRecorderFailure: $event",
                        MessageDialog.MessageDialogConfig(
                            resources,
                            R.string.broadcast_error_audio_recording_failed,
                            R.string.broadcast_error_restart_your_device,
                            R.string.button_dismiss,
                            0, // No negative button
                            DIALOG_AUDIO_RECORDING_FAILED_ERROR
                        )
                    )
                }
                is CameraError -> {
                    Tracking.CannotUseCamera.dialogDisplayed(trackingScreenParam)
                    Pair(
                        "CameraError: ${event.error}",
                        MessageDialog.MessageDialogConfig(
                            resources,
                            R.string.broadcast_error_cannot_use_camera,
                            R.string.broadcast_error_cannot_use_camera_message,
                            R.string.button_dismiss,
                            0, // No negative button
                            DIALOG_INIT_CAMERA_ERROR
                        )
                    )
                }
                is CodecError -> {
                    Tracking.CannotUseCamera.dialogDisplayed(trackingScreenParam)
                    Pair(
                        "CodecError in codec: ${event.codecName}, message: ${event.message}",
                        MessageDialog.MessageDialogConfig(
                            resources,
                            R.string.broadcast_error_cannot_use_camera,
                            R.string.broadcast_error_cannot_use_camera_message,
                            R.string.button_dismiss,
                            0, // No negative button
                            DIALOG_INIT_CODEC_ERROR
                        )
                    )
                }
                is EncoderError -> {
                    Tracking.CannotUseCamera.dialogDisplayed(trackingScreenParam)
                    Pair(
                        "EncoderError in encoder: ${event.encoderName}, message: ${event.message}",
                        MessageDialog.MessageDialogConfig(
                            resources,
                            R.string.broadcast_error_cannot_use_camera,
                            R.string.broadcast_error_cannot_use_camera_message,
                            R.string.button_dismiss,
                            0, // No negative button
                            DIALOG_INIT_ENCODER_ERROR
                        )
                    )
                }
                is ConnectionError -> {
                    // getReconnectDialogConfig records the displayed event itself, and its
                    // positive button leads to tryReconnectWithDialogDisplay.
                    Pair(
                        "Interrupted connection Error: $event",
                        getReconnectDialogConfig()
                    )
                }
                is RTMPRejectError -> {
                    Tracking.VideoRecordingFailed.dialogDisplayed(trackingScreenParam)
                    Pair(
                        "RTMP RejectError reason: ${event.rejectReason}",
                        MessageDialog.MessageDialogConfig(
                            resources,
                            R.string.broadcast_error_video_recording_failed,
                            R.string.broadcast_error_restart_your_device,
                            R.string.button_dismiss,
                            0, // No negative button
                            DIALOG_VIDEO_RECORDING_ERROR
                        )
                    )
                }
                is BroadcastOverride -> {
                    Tracking.BroadcastInterruptedAnotherBroadcastStarted.dialogDisplayed(trackingScreenParam)
                    Pair(
                        "Broadcast ovveride.",
                        MessageDialog.MessageDialogConfig(
                            resources,
                            R.string.broadcast_error_broadcast_interrupted,
                            R.string.broadcast_error_broadcast_override,
                            R.string.button_dismiss,
                            0, // No negative button
                            DIALOG_BROADCAST_OVERRIDE
                        )
                    )
                }
                is IngestSettingsLoaderError -> {
                    // A throwable means the settings request itself failed, so a network dialog is
                    // shown whose retry button calls startBroadcast.
                    if (event.throwable != null) {
                        Tracking.BroadcastInterruptedCommunicationError.dialogDisplayed(trackingScreenParam)
                        Pair(
                            "Connection Error: $event",
                            MessageDialog.MessageDialogConfig(
                                resources,
                                R.string.loader_offline_title,
                                R.string.broadcast_error_connect_to_the_internet,
                                R.string.loader_retry,
                                R.string.button_dismiss,
                                DIALOG_RETRY_BROADCAST
                            )
                        )
                    } else {
                        // Status codes 401, 403 and 404 lead to the access dialog whose positive
                        // button opens login; e.g. a null throwable with errorCode 500 falls
                        // through to the generic communication dialog.
                        if (event.errorCode == 401 || event.errorCode == 403 || event.errorCode == 404) {
                            Tracking.CannotAccessChannel.dialogDisplayed(trackingScreenParam)
                            Pair(
                                "Permission Error: $event",
                                MessageDialog.MessageDialogConfig(
                                    resources,
                                    R.string.error_dialog_cannot_access_channel_title,
                                    R.string.error_dialog_cannot_access_channel_description,
                                    R.string.button_dismiss,
                                    0, // No negative button
                                    DIALOG_CANNOT_ACCESS_CHANNEL,
                                    false
                                )
                            )
                        } else {
                            // The default dialog id matches no branch of the dialog listeners, so
                            // its clicks are neither tracked nor acted on.
                            Pair(
                                "Communication Error: $event",
                                MessageDialog.MessageDialogConfig(
                                    resources,
                                    R.string.broadcast_error_communication_error_title,
                                    R.string.broadcast_error_you_are_good_temp_issue_our_side,
                                    R.string.button_dismiss,
                                    0, // No negative button
                                    MessageDialog.DEFAULT_ID
                                )
                            )
                        }
                    }
                }
            }
            MessageDialog.show(supportFragmentManager, config)
            logger.error(logToSendToGALabel)
            // The stop is issued for every event, including camera or codec errors that arrive
            // before going live; a retry later starts a new broadcast through startBroadcast.
            androidBroadcaster.stopBroadcast()
            uiStateManager.onBroadcasterError()
        }
    }

    /**
     * Camera stuff.
     */

    private fun setupBroadcastPrerequisites() {
        // Decides whether this device can broadcast at all. Example: a device listing 3 cameras of
        // which 2 pass filterCamerasWithOutput shows the some-cameras-unavailable dialog and
        // continues; with 0 usable cameras the encoder check is skipped, the cannot-use-camera
        // dialog is shown and onCannotUseCamera disables the screen. Both dialogs can appear
        // together when some cameras are usable but the encoder supports none of the target
        // resolutions.
        cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val deviceCameras = cameraManager.cameraIdList.toList()
        val usableCameraIds = CameraSelectionManager.filterCamerasWithOutput(
            cameraManager,
            deviceCameras
        )
        var isThereAnyDevice = true
        if (usableCameraIds.isEmpty()) {
            isThereAnyDevice = false
        } else {
            if (deviceCameras.size > usableCameraIds.size) {
                Tracking.SomeCamerasAreNotAvailable.dialogDisplayed(trackingScreenParam)
                MessageDialog.show(
                    supportFragmentManager, MessageDialog.MessageDialogConfig(
                        resources,
                        R.string.broadcast_error_some_camera_unavailable,
                        R.string.broadcast_error_some_camera_unavailable_desc,
                        R.string.button_dismiss,
                        0, // No negative button
                        DIALOG_SOME_CAMERA_NOT_AVAILABLE_ERROR
                    )
                )
            }
        }

        // Built even with an empty id list, so the lateinit field is set before any handler reads
        // it.
        cameraSelectionManager = CameraSelectionManager(
            cameraManager = cameraManager,
            cameraIdList = usableCameraIds
        )
        resolutionManager =
                ResolutionManager(resources, this, trackingName)

        var isSupportedResolution = false
        if (isThereAnyDevice) {
            isSupportedResolution = resolutionManager.encoderSupportsAnyTargetResolution()
        }

        if (!isThereAnyDevice || !isSupportedResolution) {
            // Make sure we don't allow users to start the broadcast.
            val cannotUseCameraConfig = MessageDialog.MessageDialogConfig(
                resources,
                R.string.broadcast_error_cannot_use_camera,
                R.string.broadcast_error_device_unable_to_bc,
                R.string.button_dismiss,
                0, // No negative button
                DIALOG_CANNOT_USE_CAMERA_ERROR
            )
            Tracking.CannotUseCameraResolutionNotSupported
                .dialogDisplayed(trackingScreenParam)
            MessageDialog.show(supportFragmentManager, cannotUseCameraConfig)
            uiStateManager.onCannotUseCamera()
        } else {
            // Reached only with at least one usable camera and a supported resolution; the current
            // camera goes to the resolution manager together with resolutionChangeController.
            resolutionManager.updateCamera(cameraSelectionManager.getCurrentCameraCharacteristics(),
                    resolutionChangeController)
        }
    }

    /**
     * Tracks the resolution label selected before the user picks, then opens the chooser, which is
     * passed resolutionChangeController.
     */
    private fun selectResolutionDialog() {
        // Track the resolution that is selected when the dialog is opened
        val nameSelectedResolution = resolutionManager.selectedResolutionData.displayName
        Tracking.Broadcaster.qualityButtonClick(
            hashMapOf(
                "button_label_when_clicked" to nameSelectedResolution
            )
        )
        resolutionManager.showResolutionChooserDialog(
            supportFragmentManager,
            resolutionChangeController
        )
    }

    /**
     * Used by onStart when any permission is missing and by the access-error control; the answer
     * arrives in onRequestPermissionsResult.
     */
    private fun requestPermissions() {
        ActivityCompat.requestPermissions(
            this,
            VIDEO_PERMISSIONS,
            REQUEST_VIDEO_PERMISSIONS
        )
    }

    /**
     * LENS_FACING may be absent, giving null, or hold a value not listed; both yield Unknown.
     */
    private fun getCameraName(characteristics: CameraCharacteristics) : String {
        return when(characteristics.get(CameraCharacteristics.LENS_FACING)) {
            CameraCharacteristics.LENS_FACING_FRONT -> "LENS_FACING_FRONT"
            CameraCharacteristics.LENS_FACING_BACK -> "LENS_FACING_BACK"
            CameraCharacteristics.LENS_FACING_EXTERNAL -> "LENS_FACING_EXTERNAL"
            else -> "Unknown"
        }
    }

    /**
     * Before any life-cycle callback has set the shared LiveData its value is null, which counts
     * as not broadcasting.
     */
    private fun isBroadcasting() = chatSharedState.isBroadcastActive.value ?: false

    /**
     * Broadcaster life-cycle.
     */

    private fun startBroadcast() {
        // With no network this only shows the offline dialog. Otherwise it needs
        // androidBroadcaster to exist, since reading the unset lateinit throws, clears any
        // interrupted marker so a stale one cannot raise the dialog later, and asks the
        // broadcaster to start; the UI then follows the life-cycle callbacks.
        if(checkNetworkOrShowRetryDialog()) {
            updateDiagnosticID()
            clearInterruptedBroadcast()
            uiStateManager.onRequestStartBroadcast()
            androidBroadcaster.startBroadcast()
        }
    }

    /**
     * The flag must be set before the stop call so that the onReady that follows finishes the
     * activity with RESULT_OK; the marker is cleared because a user stop is not an interruption.
     */
    private fun stopBroadcast() {
        // track to avoid showing the dialog when the view is recreation
        isBroadcastStoppedByUser = true
        clearInterruptedBroadcast()
        uiStateManager.onRequestStopBroadcast()
        androidBroadcaster.stopBroadcast()
    }

    /**
     * Replaces the broadcaster for one camera id and preview resolution. On a capture-session
     * restart the old instance is destroyed and its diagnostic id cleared first, so
     * isRestartCaptureSession = true requires an existing instance; the new one gets fresh
     * listener objects and its diagnostic id is published.
     */
    internal fun createBroadcaster(
            broadcastResolution: ScreenSize,
            isRestartCaptureSession: Boolean,
            cameraId: String
    ) {
        logger.debug("createBroadcaster: Resolution: $broadcastResolution, " +
                "restarting: $isRestartCaptureSession")
        if (isRestartCaptureSession) {
            // Release resources of the old AndroidBroadcaster
            androidBroadcaster.destroy()
            clearDiagnosticID()
        }

        androidBroadcaster = AndroidBroadcaster(
                context = this,
                cameraPreviewSurface = preview,
                cameras = arrayOf(cameraId),
                lifeCycleListener = BroadcasterLifeCycleListener(),
                cameraPreviewSize = broadcastResolution.toAndroidSize(),
                errorHandler = BroadcasterErrorListener(),
                cameraOpenListener = cameraListener,
                channelId = broadcastConfiguration.channel.id.toString(),
                token = accessToken
        )
        updateDiagnosticID()
    }

    /**
     * UPDATE CHANNEL DETAILS
     */

    fun startUpdatingChannelDetails() {
        // Cancels any running poll before launching a new one on Dispatchers.IO. The job lives in
        // GlobalScope, so only stopUpdatingChannelDetails or onDestroy stop it. The
        // package-qualified call reaches the top-level function of the same name instead of
        // recursing into this method, and it receives a fresh empty Ref on each call.
        val currentChannelDetails = Ref.ObjectRef<DownloadHandler<ChannelHolder>?>()
        val client: VelbedexApiClient = RestClientProvider.getRestApiClient(accessToken)
        val channelId: Long = broadcastConfiguration.channel.id
        updateViewerNumberJob?.cancel()
        updateViewerNumberJob = GlobalScope.launch(Dispatchers.IO) {
            broadcaster.app.broadcast.startUpdatingChannelDetails(
                activity = this@BroadcastActivity,
                dh = currentChannelDetails,
                client = client,
                channelID = channelId
            )
        }
    }

    fun stopUpdatingChannelDetails() {
        updateViewerNumberJob?.cancel()
    }

    /**
     * Android and dialog related stuff.
     */

    override fun onStart() {
        // Runs on every return to the foreground. Without all permissions it only requests them;
        // otherwise it first offers the interrupted-broadcast dialog if onStop left the marker,
        // then re-prepares the components that onStop released.
        super.onStart()

        Tracking.Broadcaster.screenDisplayed()

        if (!VIDEO_PERMISSIONS.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
            // Request needed permissions
            requestPermissions()
        } else {

            showDialogIfBroadcastInterrupted()

            if (::androidBroadcaster.isInitialized) {
                // Initialize camera/audio component with live android broadcaster.
                androidBroadcaster.prepareComponents()
                updateDiagnosticID()
            }

        }
    }

    override fun onStop() {
        // Leaving the screen while live without a user stop writes the interrupted marker, which
        // the next onStart turns into the switched-to-other-app dialog; components are released on
        // every stop.
        super.onStop()
        // Mark broadcast as stopped by force to dispaly post BC termination dialog.
        if (isBroadcasting() && !isBroadcastStoppedByUser) {
            signalInterruptedBroadcast()
        }
        // AndroidBroadcaster may not have been created yet.
        if (::androidBroadcaster.isInitialized) {
            // Release all camera/audio components.
            androidBroadcaster.releaseComponents()
        }
    }

    /**
     * Releases the broadcaster, the animation helper, the polling job, the network listener and
     * the diagnostic id, in that order, before super.onDestroy.
     */
    override fun onDestroy() {
        // AndroidBroadcaster may not have been created yet.
        if (::androidBroadcaster.isInitialized) {
            // Destroy any remaining resource if the broadcast has not been stopped.
            androidBroadcaster.destroy()
        }
        animationHelper.onDestroy()
        updateViewerNumberJob?.cancel()
        networkStateChecker.destroy(this)
        clearDiagnosticID()
        super.onDestroy()
    }


    /**
     * All results must be granted; Kotlin's all is true on an empty array, so an empty
     * grantResults also takes the granted branch. When granted, an existing broadcaster prepares
     * its components; otherwise the access dialog is tracked and the missing-permissions UI is
     * shown.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        if (requestCode == REQUEST_VIDEO_PERMISSIONS) {
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                if (hasBroadcaster) androidBroadcaster.prepareComponents()
            } else {
                Tracking.AllowAccess.dialogDisplayed(trackingScreenParam)
                uiStateManager.onPermissionsMissing()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * While live, back asks for confirmation instead of leaving; otherwise the default back
     * handling applies.
     */
    override fun onBackPressed() {
        if (isBroadcasting()) {
            showBroadcastStopConfirmationDialog()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Positive button per dialog id. Most ids only record tracking; DIALOG_CANNOT_ACCESS_CHANNEL
     * opens login and calls finishAffinity, the reconnect dialog re-checks the network, and the
     * retry, switched-to-other-app and connection-restored dialogs call startBroadcast.
     */
    override fun onMessageDialogPositiveClick(dialogId: String) {
        when (dialogId) {
            DIALOG_INIT_CAMERA_ERROR -> {
                Tracking.CannotUseCamera.dismissButtonClick(trackingScreenParam)
            }
            DIALOG_INIT_CODEC_ERROR -> {
                Tracking.CannotUseCamera.dismissButtonClick(trackingScreenParam)
            }
            DIALOG_INIT_ENCODER_ERROR -> {
                Tracking.CannotUseCamera.dismissButtonClick(trackingScreenParam)
            }
            DIALOG_AUDIO_RECORDING_INIT_FAILED_ERROR -> {
                Tracking.CannotUseMicrophone.dismissButtonClick(trackingScreenParam)
            }
            DIALOG_AUDIO_RECORDING_FAILED_ERROR -> {
                Tracking.AudioRecordingFailed.dismissButtonClick(trackingScreenParam)
            }
            DIALOG_CANNOT_ACCESS_CHANNEL -> {
                Tracking.CannotAccessChannel.dismissButtonClick(trackingScreenParam)
                startActivity(LoginActivity.createIntent(this))
                finishAffinity()
            }
            DIALOG_BROADCAST_OVERRIDE -> {
                Tracking.BroadcastInterruptedAnotherBroadcastStarted.dismissButtonClick(trackingScreenParam)
            }
            DIALOG_VIDEO_RECORDING_ERROR -> {
                Tracking.VideoRecordingFailed.dismissButtonClick(trackingScreenParam)
            }
            DIALOG_NO_NETWORK_BEFORE_BROADCAST -> {
                Tracking.YouAreOffline.dismissButtonClick(trackingScreenParam)
                checkNetworkOrShowRetryDialog()
            }
            DIALOG_RETRY_BROADCAST -> {
                Tracking.BroadcastInterruptedCommunicationError.dismissButtonClick(trackingScreenParam)
                startBroadcast()
            }
            DIALOG_CONFIRM_BC_STOP -> {
                Tracking.StopBroadcast.stopButtonClickClick(trackingScreenParam)
                stopBroadcast()
            }

            DIALOG_RETRY_BROADCAST_AFTER_INTERRUPT -> {
                Tracking.BroadcastInterruptedYouAreOffline.reconnectButtonClick(trackingScreenParam)
                tryReconnectWithDialogDisplay()
            }
            DIALOG_CANNOT_USE_CAMERA_ERROR -> {
                Tracking.CannotUseCameraResolutionNotSupported.dismissButtonClick(trackingScreenParam)
            }
            DIALOG_SOME_CAMERA_NOT_AVAILABLE_ERROR -> {
                Tracking.SomeCamerasAreNotAvailable.dismissButtonClick(trackingScreenParam)
            }
            DIALOG_SWITCHED_TO_OTHER_APP -> {
                Tracking.BroadcastInterruptedSwitchToOtherApplication.goLiveButtonClick(trackingScreenParam)
                startBroadcast()
            }
            DIALOG_CONNECTION_RESTORED_GO_LIVE -> {
                Tracking.ConnectionRestored.goLiveButtonClick(trackingScreenParam)
                startBroadcast()
            }
        }
    }

    /**
     * Only dialogs built with a negative button label land here, and each of these cases only
     * records tracking.
     */
    override fun onMessageDialogNegativeClick(dialogId: String) {
        when (dialogId) {
            DIALOG_SWITCHED_TO_OTHER_APP -> {
                Tracking.BroadcastInterruptedSwitchToOtherApplication.dismissButtonClick(trackingScreenParam)
            }
            DIALOG_CONFIRM_BC_STOP -> {
                Tracking.StopBroadcast.cancelButtonClick(trackingScreenParam)
            }
            DIALOG_RETRY_BROADCAST_AFTER_INTERRUPT -> {
                Tracking.BroadcastInterruptedYouAreOffline.dismissButtonClick(trackingScreenParam)
            }
            DIALOG_NO_NETWORK_BEFORE_BROADCAST -> {
                Tracking.YouAreOffline.dismissButtonClick(trackingScreenParam)
            }
            DIALOG_CONNECTION_RESTORED_GO_LIVE -> {
                Tracking.ConnectionRestored.dismissButtonClick(trackingScreenParam)
            }

        }
    }

    /**
     * Dismissal only records a dialog-closed event for the matching id.
     */
    override fun onMessageDialogDismissed(dialogId: String) {
        when (dialogId) {
            DIALOG_INIT_CAMERA_ERROR -> {
                Tracking.CannotUseCamera.dialogClosed(trackingScreenParam)
            }
            DIALOG_INIT_CODEC_ERROR -> {
                Tracking.CannotUseCamera.dialogClosed(trackingScreenParam)
            }
            DIALOG_INIT_ENCODER_ERROR -> {
                Tracking.CannotUseCamera.dialogClosed(trackingScreenParam)
            }
            DIALOG_AUDIO_RECORDING_INIT_FAILED_ERROR -> {
                Tracking.CannotUseMicrophone.dialogClosed(trackingScreenParam)
            }
            DIALOG_AUDIO_RECORDING_FAILED_ERROR -> {
                Tracking.AudioRecordingFailed.dialogClosed(trackingScreenParam)
            }
            DIALOG_CANNOT_ACCESS_CHANNEL -> {
                Tracking.CannotAccessChannel.dialogClosed(trackingScreenParam)
            }
            DIALOG_NO_NETWORK_BEFORE_BROADCAST -> {
                Tracking.YouAreOffline.dialogClosed(trackingScreenParam)
            }
            DIALOG_BROADCAST_OVERRIDE -> {
                Tracking.BroadcastInterruptedAnotherBroadcastStarted.dialogClosed(trackingScreenParam)
            }
            DIALOG_VIDEO_RECORDING_ERROR -> {
                Tracking.VideoRecordingFailed.dialogClosed(trackingScreenParam)
            }
            DIALOG_RETRY_BROADCAST -> {
                Tracking.BroadcastInterruptedCommunicationError.dialogClosed(trackingScreenParam)
            }
            DIALOG_CONFIRM_BC_STOP -> {
                Tracking.StopBroadcast.dialogClosed(trackingScreenParam)
            }
            DIALOG_RETRY_BROADCAST_AFTER_INTERRUPT -> {
                Tracking.BroadcastInterruptedYouAreOffline.dialogClosed(trackingScreenParam)
            }
            DIALOG_CANNOT_USE_CAMERA_ERROR -> {
                Tracking.CannotUseCameraResolutionNotSupported.dialogClosed(trackingScreenParam)
            }
            DIALOG_CONNECTION_RESTORED_GO_LIVE -> {
                Tracking.ConnectionRestored.dialogClosed(trackingScreenParam)
            }
            DIALOG_SOME_CAMERA_NOT_AVAILABLE_ERROR -> {
                Tracking.SomeCamerasAreNotAvailable.dialogClosed(trackingScreenParam)
            }
            DIALOG_SWITCHED_TO_OTHER_APP -> {
                Tracking.BroadcastInterruptedSwitchToOtherApplication.dialogClosed(trackingScreenParam)
            }
        }
    }

    /**
     * Save state of the broadcaster
     *
     * If the broadcast is in progress, we will determine if we need to display a dialog, saying
     * the broadcast has been interrupted.
     * When the activity is stopped during a broadcast, we are persisting it as true. When the
     * broadcaster stopped, we want to remove it from persisted storage, but only if user triggered
     * the broadcast stop from UI controls.
     */

    private fun signalInterruptedBroadcast() {
        // After some other app moved to front, the BC gets stopped, but UI is preserved.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putBoolean(BROADCAST_IS_STARTED_BUT_NOT_FINISHED_BY_THE_USER, true)
                .apply()
    }

    /**
     * The marker is written by signalInterruptedBroadcast from onStop. Only the key's presence
     * counts, and it is removed before the dialog is shown, so one interruption produces one
     * dialog, whose positive button calls startBroadcast.
     */
    private fun showDialogIfBroadcastInterrupted() {
        val isInterruptedBroadcast =
            PreferenceManager.getDefaultSharedPreferences(this).contains(BROADCAST_IS_STARTED_BUT_NOT_FINISHED_BY_THE_USER)
        if (isInterruptedBroadcast) {
            clearInterruptedBroadcast()
            Tracking.BroadcastInterruptedSwitchToOtherApplication.dialogDisplayed(trackingScreenParam)
            MessageDialog.show(
                supportFragmentManager, MessageDialog.MessageDialogConfig(
                    resources,
                    R.string.broadcast_error_broadcast_interrupted,
                    R.string.broadcast_error_switched_to_other_app,
                    R.string.connection_restored_positive_button,
                    R.string.button_dismiss,
                    DIALOG_SWITCHED_TO_OTHER_APP
                )
            )
        }
    }

    /**
     * Called when a broadcast is started, when the user stops one and when the interrupted dialog
     * is shown, so the marker remains only for an interruption not yet reported.
     */
    private fun clearInterruptedBroadcast() {
        PreferenceManager.getDefaultSharedPreferences(this).edit()
            .remove(BROADCAST_IS_STARTED_BUT_NOT_FINISHED_BY_THE_USER)
            .apply()
    }

    /**
     * Records the displayed event on every call, so both the error listener and a failed reconnect
     * attempt count as a display.
     */
    private fun getReconnectDialogConfig() : MessageDialog.MessageDialogConfig {
        Tracking.BroadcastInterruptedYouAreOffline.dialogDisplayed(trackingScreenParam)

        return MessageDialog.MessageDialogConfig(
            resources,
            R.string.broadcast_error_broadcast_interrupted,
            R.string.broadcast_error_you_are_offline_connect_to_the_internet,
            R.string.reconnect,
            R.string.button_dismiss,
            DIALOG_RETRY_BROADCAST_AFTER_INTERRUPT
        )
    }

    /**
     * After a reconnect click, a still-disconnected network shows the same reconnect dialog again;
     * any other network type shows the connection-restored dialog.
     */
    private fun tryReconnectWithDialogDisplay() {
        if (networkStateChecker.networkType == NetworkStateChecker.Type.disconnected) {
            MessageDialog.show(
                supportFragmentManager, getReconnectDialogConfig()
            )
            logger.debug("tryReconnectWithDialogDisplay")
        } else {
            connectionRestoredDialog()
        }
    }

    /**
     * The user still confirms before going live: this dialog's positive button calls
     * startBroadcast, its negative button only tracks.
     */
    private fun connectionRestoredDialog() {
        Tracking.ConnectionRestored.dialogDisplayed(trackingScreenParam)

        val config = MessageDialog.MessageDialogConfig(
            resources,
            R.string.connection_restored_title,
            R.string.connection_restored_desc,
            R.string.connection_restored_positive_button,
            R.string.button_cancel,
            DIALOG_CONNECTION_RESTORED_GO_LIVE
        )
        MessageDialog.show(supportFragmentManager, config)
    }

    /**
     * Forward window focus changes to the animation helper.
     */

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        animationHelper.onWindowFocusChanged(hasFocus)
    }

    /**
     * Diagnostics.
     */

    internal fun canSupportFlash(cameraId: String) : Boolean {
        // Queries the CameraManager assigned in setupBroadcastPrerequisites, so it must not be
        // called before onCreate has run.
        val characteristics = cameraManager.getCameraCharacteristics(cameraId)
        return characteristics.canSupportFlash()
    }

    private fun updateDiagnosticID() {
        // Reads androidBroadcaster directly, so it may run only after createBroadcaster; it is
        // called after creation, before each start and after components are prepared in onStart.
        App.tracker.updateDiagnosticID(androidBroadcaster.getDiagnosticId())
    }

    private fun clearDiagnosticID() {
        App.tracker.clearDiagnosticID()
    }

    /**
     * Returns true if this camera has a flash unit.
     */
    private fun CameraCharacteristics.canSupportFlash() : Boolean {
        // FLASH_INFO_AVAILABLE can be null when the camera does not report it, which counts as no
        // flash.
        return get(CameraCharacteristics.FLASH_INFO_AVAILABLE) ?: false
    }

}
