/*
 * Defines the calls the broadcaster makes as things happen: configuration changes, broadcast start
 * and stop, state and control events, errors, network changes, periodic performance figures and
 * frame-drop phases. Each method takes the raw values for one tracking message. CentralLogTracker
 * implements it by turning each call into a message.
 */
package com.ibm.android.broadcaster.tracking

/**
 * Receives broadcaster events to be reported as tracking messages.
 */
interface BroadcasterTracker {
    fun audioInputDeviceSet(audio_input: String)

    fun availableCameras(availableCameraNames: List<String>)

    /**
     * Sizes are passed width first here. videoInputResolutionSet and videoOutputResolutionSet take
     * height first, so callers must follow each declaration's own order.
     */
    fun broadcastStartRequested(
        video_input: String,
        video_input_resolution_width: Int,
        video_input_resolution_height: Int,
        preferred_video_bitrate: Int,
        audio_input: String,
        video_output_resolution_width: Int,
        video_output_resolution_height: Int
    )

    fun broadcastStarted()

    fun broadcastStopRequested(length: Long)

    fun broadcastStopped()

    fun broadcasterControlEvents(event: String)

    fun broadcasterSDKstarted()

    fun broadcasterStateEvent(event: String)

    fun cameraOpenError(reason: String)

    fun error(error: String)

    fun networkConnectionChanged(network_connection: String)

    /**
     * The input frame rate is text, while the other figures are numbers, so callers pass it
     * already formatted.
     */
    fun performanceLog(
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
    )

    fun preferredVideoEncoderBitrateSet(preferred_video_bitrate: Int)

    fun videoInputDeviceSet(video_input: String)

    /**
     * Height comes before width here. This is the reverse of broadcastStartRequested.
     */
    fun videoInputResolutionSet(
        video_input: String,
        video_input_resolution_height: Int,
        video_input_resolution_width: Int
    )

    fun videoOutputResolutionSet(
        video_output_resolution_height: Int,
        video_output_resolution_width: Int
    )

    fun audioInputFrameDropStopped()

    fun audioInputFrameDropStarted(bufferSize: Int)

    fun baseTimestampFound(baseTS: Long)

    /**
     * In CentralLogTracker this and the three other frame-drop phase calls below it are only
     * logged. No tracking message is sent for them.
     */
    fun framedropStarted()

    fun framesAvailableToDrop()

    fun framedropStopped()

    fun noMoreFramesToDrop()
}
