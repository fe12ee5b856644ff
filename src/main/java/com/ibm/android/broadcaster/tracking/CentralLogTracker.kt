/*
 * Turns each broadcaster event call into a tracking message and hands it to a central logger built
 * once in the constructor. The init block registers components that the logger applies to the
 * messages: device, screen, orientation, locale and OS properties, the network state checker, a
 * correlation id, the SDK product fields and the channel id. Each overridden method logs its
 * arguments at debug level. Except for the four frame-drop phase calls, which only log, it then
 * builds one message from a category, item and action plus its own fields. The network checker is
 * given a reference to networkConnectionChanged, so it can report connection changes itself, and
 * destroy passes a context on to the checker's own destroy.
 */
package com.ibm.android.broadcaster.tracking

import android.content.Context
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import tv.velbedex.centrallog.CentralLoggerBuilder
import tv.velbedex.centrallog.CentralLoggerImpl
import tv.velbedex.centrallog.DeviceProperties
import tv.velbedex.centrallog.LocaleProperty
import tv.velbedex.centrallog.OsProperties
import tv.velbedex.centrallog.ScreenOrientationProperty
import tv.velbedex.centrallog.ScreenProperties
import tv.velbedex.centrallog.components.uuid.CorrelationIdProperty
import tv.velbedex.centrallog.message.MessageComponent

/**
 * Sends broadcaster events to the central event tracking log, enriched with device,
 * screen, locale, OS, network, correlation id, SDK and selected channel properties.
 */
/** The setting (a Java system property) that points the engine's event log elsewhere. */
const val SDK_EVENT_LOG_URL_PROPERTY = "broadcaster.sdk.eventlog.url"

/**
 * channelId is read by the anonymous component added in init, so every message processed by the
 * logger carries the channel given at construction.
 */
internal class CentralLogTracker(
    context: Context,
    val channelId: String
) : BroadcasterTracker {
    /**
     * The !! makes construction throw a NullPointerException if the factory ever returns null.
     */
    private val logger: Logger = LoggerFactory.getLogger("CentralLogTracker")!!

    /**
     * Assigned only at the end of init. Every message sent by this class goes through it via
     * enque.
     */
    private val tracker: CentralLoggerImpl
    /**
     * Created with a function reference to networkConnectionChanged. The checker can therefore
     * report connection changes into this tracker. The same object is also added as a logger
     * component and queried directly in broadcastStartRequested.
     */
    private val networkStateChecker = TrackingNetworkStateChecker(context, ::networkConnectionChanged)
    /**
     * The same instance is registered with the logger and used by generateNewCorrelationID and
     * getCorrelationId.
     */
    private val correlationIDProperty = CorrelationIdProperty()

    /**
     * Property initializers above run before this block, so networkStateChecker and
     * correlationIDProperty already exist when they are added. Moving those declarations below
     * init would change that.
     */
    init {
        val builder = CentralLoggerBuilder()
        // Uses the system property named by SDK_EVENT_LOG_URL_PROPERTY when it is set. Otherwise
        // the fixed default endpoint is used.
        builder.url(System.getProperty(SDK_EVENT_LOG_URL_PROPERTY, "https://eventtracking-log.services.video.ibm.com/eventtracking.broadcaster_sdk/"))
        builder.addComponent(DeviceProperties())
        builder.addComponent(ScreenProperties(context))
        builder.addComponent(ScreenOrientationProperty(context))
        builder.addComponent(LocaleProperty())
        builder.addComponent(OsProperties())
        builder.addComponent(networkStateChecker)
        builder.addComponent(correlationIDProperty)
        builder.addComponent(BroadcasterSDKProduct(context))
        // Writes channelId into each processed message under selected_channel. A value already at
        // that key is overwritten, since it is a plain map put.
        builder.addComponent(object : MessageComponent {
            override fun process(m: MutableMap<String, Any>) {
                m["selected_channel"] = channelId
            }
        })

        // All components are added before build(). The resulting logger is kept for the life of
        // this object.
        tracker = builder.build()
    }

    /**
     * The only path to the logger. This class keeps no queue or copy of the message itself. Any
     * buffering or sending is left to tracker.log.
     */
    private fun enque(trackingMessage: TrackingMessage): Unit = tracker.log(trackingMessage)

    override fun audioInputDeviceSet(audio_input: String) {
        logger.debug("audioInputDeviceSet() called with: audio_input = [$audio_input]")

        enque(
            TrackingMessage(TrackingCategory.Configuration, TrackingItem.AudioInput, TrackingAction.Set)
                .put("audio_input", audio_input)
        )
    }

    /**
     * The size is sent under audio_encoder_buffer_size with the Performance category.
     */
    override fun audioInputFrameDropStarted(bufferSize: Int) {
        logger.debug("audioInputFrameDropStarted() called with: bufferSize = [$bufferSize]")

        enque(
            TrackingMessage(TrackingCategory.Performance, TrackingItem.AudioEncoderFramedropStart, TrackingAction.Occured)
                .put("audio_encoder_buffer_size", bufferSize)
        )
    }

    override fun audioInputFrameDropStopped() {
        logger.debug("audioInputFrameDropStopped() called")

        enque(
            TrackingMessage(TrackingCategory.Performance, TrackingItem.AudioEncoderFramedropStop, TrackingAction.Occured)
        )
    }

    /**
     * The names are joined with joinToString's default comma-and-space separator: ["back",
     * "front"] becomes "back, front". An empty list gives an empty string.
     */
    override fun availableCameras(availableCameraNames: List<String>) {
        logger.debug("availableCameras() called with: availableCameraNames = [$availableCameraNames]")

        enque(
            TrackingMessage(TrackingCategory.Performance, TrackingItem.CameraSource, TrackingAction.Set)
                .put("available_cameras", availableCameraNames.joinToString())
        )
    }

    /**
     * The base timestamp is filed under the Interleaver item, in the same category as the
     * performance log.
     */
    override fun baseTimestampFound(baseTS: Long) {
        logger.debug("baseTimestampFound() called with: baseTS = [$baseTS]")

        enque(
            TrackingMessage(TrackingCategory.Performance, TrackingItem.Interleaver, TrackingAction.Set)
                .put("base_timestamp", baseTS)
        )
    }

    /**
     * Besides its arguments, this reads the checker's current network state at call time, so the
     * message records the connection when the start was requested. The preferred bitrate uses the
     * same key as preferredVideoEncoderBitrateSet.
     */
    override fun broadcastStartRequested(
        video_input: String,
        video_input_resolution_width: Int,
        video_input_resolution_height: Int,
        preferred_video_bitrate: Int,
        audio_input: String,
        video_output_resolution_width: Int,
        video_output_resolution_height: Int
    ) {
        logger.debug(
            "broadcastStartRequested() called with: " +
                    "video_input = [$video_input], " +
                    "video_input_resolution_width = [$video_input_resolution_width], " +
                    "video_input_resolution_height = [$video_input_resolution_height], " +
                    "preferred_video_bitrate = [$preferred_video_bitrate], " +
                    "audio_input = [$audio_input], " +
                    "video_output_resolution_width = [$video_output_resolution_width], " +
                    "video_output_resolution_height = [$video_output_resolution_height]"
        )

        enque(
            TrackingMessage(TrackingCategory.Control, TrackingItem.BroadcastStart, TrackingAction.Requested)
                .put("video_input", video_input)
                .put("video_input_resolution_width", video_input_resolution_width)
                .put("video_input_resolution_height", video_input_resolution_height)
                .put("preferred_video_encoder_output_bitrate", preferred_video_bitrate)
                .put("audio_input", audio_input)
                .put("video_output_resolution_width", video_output_resolution_width)
                .put("video_output_resolution_height", video_output_resolution_height)
                .put("network_connection", networkStateChecker.getNetworkState())
        )
    }

    override fun broadcastStarted() {
        logger.debug("broadcastStarted() called")

        enque(
            TrackingMessage(TrackingCategory.Control, TrackingItem.Broadcast, TrackingAction.Started)
        )
    }

    /**
     * The length is sent unchanged as a Long under the key length, with no unit conversion here.
     */
    override fun broadcastStopRequested(length: Long) {
        logger.debug("broadcastStopRequested() called with: length = [$length]")

        enque(
            TrackingMessage(TrackingCategory.Control, TrackingItem.BroadcastStop, TrackingAction.Requested)
                .put("length", length)
        )
    }

    override fun broadcastStopped() {
        logger.debug("broadcastStopped() called")

        enque(
            TrackingMessage(TrackingCategory.Control, TrackingItem.Broadcast, TrackingAction.Stopped)
        )
    }

    /**
     * Shares category, item and action with broadcasterStateEvent. Only the field key
     * android_broadcaster_control_event tells the two apart.
     */
    override fun broadcasterControlEvents(event: String) {
        logger.debug("broadcasterControlEvents() called with: event = [$event]")

        enque(
            TrackingMessage(TrackingCategory.Control, TrackingItem.BroadcasterSDK, TrackingAction.Occured)
                .put("android_broadcaster_control_event", event)
        )
    }

    /**
     * The same message shape as broadcasterControlEvents, keyed android_broadcaster_state instead.
     */
    override fun broadcasterStateEvent(event: String) {
        logger.debug("broadcasterStateEvent() called with: event = [$event]")

        enque(
            TrackingMessage(TrackingCategory.Control, TrackingItem.BroadcasterSDK, TrackingAction.Occured)
                .put("android_broadcaster_state", event)
        )
    }

    /**
     * Unlike the other BroadcasterSDK messages, this one uses the Configuration category with the
     * Started action.
     */
    override fun broadcasterSDKstarted() {
        logger.debug("CentralLogTracker.broadcasterSDKstarted")

        enque(
            TrackingMessage(TrackingCategory.Configuration, TrackingItem.BroadcasterSDK, TrackingAction.Started)
        )
    }

    /**
     * Uses the same category, item and action as availableCameras. Only the camera_open_error
     * field distinguishes an open failure.
     */
    override fun cameraOpenError(reason: String) {
        logger.debug("cameraOpenError() called with: reason = [$reason]")

        enque(
            TrackingMessage(TrackingCategory.Performance, TrackingItem.CameraSource, TrackingAction.Set)
                .put("camera_open_error", reason)
        )
    }

    /**
     * Not part of BroadcasterTracker. Callers holding only the interface cannot reach it, so the
     * owner of this object must call it with a context.
     */
    fun destroy(context: Context) {
        networkStateChecker.destroy(context)
    }

    /**
     * Errors are sent in the Performance category with the Occured action. Locally they are logged
     * at debug level only.
     */
    override fun error(error: String) {
        logger.debug("error() called with: error = [$error]")

        enque(
            TrackingMessage(TrackingCategory.Performance, TrackingItem.Error, TrackingAction.Occured)
                .put("error", error)
        )
    }

    /**
     * Only logged. No tracking message is sent for this phase.
     */
    override fun framedropStarted() {
        logger.debug("framedropStarted() called")
    }

    /**
     * Only logged, like the other frame-drop phase calls.
     */
    override fun framedropStopped() {
        logger.debug("framedropStopped() called")
    }

    /**
     * Only logged. No message reaches the central logger.
     */
    override fun framesAvailableToDrop() {
        logger.debug("framesAvailableToDrop() called")
    }

    /**
     * Delegates to the shared correlationIDProperty, the same instance registered as a logger
     * component.
     */
    fun generateNewCorrelationID(): String {
        return correlationIDProperty.generateCorrelationId()
    }

    /**
     * Reads the id held by the shared property without generating a new one.
     */
    fun getCorrelationId(): String {
        return correlationIDProperty.correlationId
    }

    /**
     * Reached both through the interface and from networkStateChecker via the function reference
     * given at construction. Each change becomes a Configuration message with the new connection
     * text.
     */
    override fun networkConnectionChanged(network_connection: String) {
        logger.debug("networkConnectionChanged() called with: network_connection = [$network_connection]")

        enque(
            TrackingMessage(TrackingCategory.Configuration, TrackingItem.NetworkConnection, TrackingAction.Set)
                .put("network_connection", network_connection)
        )
    }

    /**
     * Only logged, matching framedropStarted, framedropStopped and framesAvailableToDrop.
     */
    override fun noMoreFramesToDrop() {
        logger.debug("noMoreFramesToDrop() called")
    }

    /**
     * Each argument goes under its own key. The three interleaver figures are renamed to
     * android_-prefixed keys rather than their parameter names. The frame rate string is sent as
     * is.
     */
    override fun performanceLog(
        video_output_framerate: Int,
        output_bandwidth: Int,
        ratio_of_frames_dropped: Int,
        preferred_video_encoder_output_bitrate: Int,
        actual_video_encoder_output_bitrate: Int,
        video_input_framerate: String,
        rtmp_buffer_load: Int,
        rtmp_buffer_limit: Int,
        interleaverAudioQueueSize: Int,
        interleaverVideoQueueSize: Int,
        interleaverLastSentTS: Long
    ) {
        logger.debug(
            "performanceLog() called with:" +
                    " video_output_framerate = [$video_output_framerate]," +
                    " output_bandwidth = [$output_bandwidth]," +
                    " ratio_of_frames_dropped = [$ratio_of_frames_dropped]," +
                    " preferred_video_encoder_output_bitrate = [$preferred_video_encoder_output_bitrate]," +
                    " actual_video_encoder_output_bitrate = [$actual_video_encoder_output_bitrate]," +
                    " video_input_framerate = [$video_input_framerate]," +
                    " rtmp_buffer_load = [$rtmp_buffer_load]," +
                    " rtmp_buffer_limit = [$rtmp_buffer_limit]," +
                    " interleaverAudioQueueSize = [$interleaverAudioQueueSize]," +
                    " interleaverVideoQueueSize = [$interleaverVideoQueueSize]," +
                    " interleaverLastSentTS = [$interleaverLastSentTS]"
        )

        enque(
            TrackingMessage(TrackingCategory.Performance, TrackingItem.Log, TrackingAction.Logged)
                .put("video_output_framerate", video_output_framerate)
                .put("output_bandwidth", output_bandwidth)
                .put("ratio_of_frames_dropped", ratio_of_frames_dropped)
                .put("preferred_video_encoder_output_bitrate", preferred_video_encoder_output_bitrate)
                .put("actual_video_encoder_output_bitrate", actual_video_encoder_output_bitrate)
                .put("video_input_framerate", video_input_framerate)
                .put("rtmp_buffer_load", rtmp_buffer_load)
                .put("rtmp_buffer_limit", rtmp_buffer_limit)
                .put("android_interleaver_audio_queue", interleaverAudioQueueSize)
                .put("android_interleaver_video_queue", interleaverVideoQueueSize)
                .put("android_interleaver_last_sent_timestamp", interleaverLastSentTS)
        )
    }

    /**
     * Uses the same preferred_video_encoder_output_bitrate key as the start request, so both
     * messages report the value under one field.
     */
    override fun preferredVideoEncoderBitrateSet(preferred_video_bitrate: Int) {
        logger.debug("preferredVideoEncoderBitrateSet() called with: preferred_video_bitrate = [$preferred_video_bitrate]")

        enque(
            TrackingMessage(TrackingCategory.Configuration, TrackingItem.PreferredVideoEncoderOutputBitrate, TrackingAction.Set)
                .put("preferred_video_encoder_output_bitrate", preferred_video_bitrate)
        )
    }

    override fun videoInputDeviceSet(video_input: String) {
        logger.debug("videoInputDeviceSet() called with: video_input = [$video_input]")

        enque(
            TrackingMessage(TrackingCategory.Configuration, TrackingItem.VideoInput, TrackingAction.Set)
                .put("video_input", video_input)
        )
    }

    /**
     * Height arrives before width, and each goes under its own named key. Swapping them at a call
     * site would swap the reported values without any error.
     */
    override fun videoInputResolutionSet(
        video_input: String,
        video_input_resolution_height: Int,
        video_input_resolution_width: Int
    ) {
        logger.debug(
            "videoInputResolutionSet() called with: " +
                    "video_input = [$video_input], " +
                    "video_input_resolution_height = [$video_input_resolution_height], " +
                    "video_input_resolution_width = [$video_input_resolution_width]"
        )

        enque(
            TrackingMessage(TrackingCategory.Configuration, TrackingItem.VideoInputResolution, TrackingAction.Set)
                .put("video_input", video_input)
                .put("video_input_resolution_width", video_input_resolution_width)
                .put("video_input_resolution_height", video_input_resolution_height)
        )
    }

    /**
     * Height first, as in videoInputResolutionSet. No input name is sent here, only the two output
     * sizes.
     */
    override fun videoOutputResolutionSet(
        video_output_resolution_height: Int,
        video_output_resolution_width: Int
    ) {
        logger.debug(
            "videoOutputResolutionSet() called with: " +
                    "video_output_resolution_height = [$video_output_resolution_height], " +
                    "video_output_resolution_width = [$video_output_resolution_width]"
        )

        enque(
            TrackingMessage(TrackingCategory.Configuration, TrackingItem.VideoOutputResolution, TrackingAction.Set)
                .put("video_output_resolution_height", video_output_resolution_height)
                .put("video_output_resolution_width", video_output_resolution_width)
        )
    }
}
