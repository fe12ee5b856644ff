/*
 * Collects RTMP queue statistics, the preferred encoder bitrate and the video input name through
 * callbacks. Once started, it samples these together with encoder and interleaver readings in a
 * background coroutine and hands one performance record to the tracker about every second. The
 * callbacks only overwrite fields, so each pass reports whatever values are current when the loop
 * wakes. Because the tracker is checked on every pass, setTracker can come before or after the
 * start call, and records are skipped while no tracker is set.
 */
package com.ibm.android.broadcaster.tracking

import com.ibm.android.broadcaster.component.BroadcasterComponent
import com.ibm.android.broadcaster.component.TrackingComponent
import com.ibm.android.broadcaster.connection.rtmp.RTMPIngestPerformanceListener
import com.ibm.android.broadcaster.encoder.mediacodec.video.MediaCodecVideoEncoder
import com.ibm.android.broadcaster.interleaver.Interleaver
import ibm.cv.rtmpc.RTMPIngestClient
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class CentralLogTrackingJob : RTMPIngestPerformanceListener,
    BroadcasterComponent,
    TrackingComponent {

    private val logger: Logger = LoggerFactory.getLogger("CentralLogTrackingJob")!!

    private var rtmpBandwidth = 0L
    private var preferredVideoEncoderBitrate = 0
    private var rtmpAudioBytesQueued = 0L
    private var rtmpVideoBytesQueued = 0L
    private var rtmpQueueWasEmpty = false
    private var videoInputDevice = ""
    private var tracker: BroadcasterTracker? = null
    private var job: Deferred<Unit>? = null

    /**
     * Each call replaces the previous snapshot, so the loop reports only the latest values and not
     * running totals.
     */
    override fun onAVBufferStat(
        rtmpc: RTMPIngestClient,
        audioBytesQueued: Long,
        videoBytesQueued: Long,
        bandwidth: Long,
        queueWasEmpty: Boolean
    ) {
        rtmpAudioBytesQueued = audioBytesQueued
        rtmpVideoBytesQueued = videoBytesQueued
        rtmpBandwidth = bandwidth
        rtmpQueueWasEmpty = queueWasEmpty
    }

    fun preferredVideoEncoderBitrateSet(targetBitrate: Int) {
        preferredVideoEncoderBitrate = targetBitrate
    }

    override fun setTracker(tracker: BroadcasterTracker) {
        this.tracker = tracker
    }

    fun startPerformanceTracking(mediaCodecVideoEncoder: MediaCodecVideoEncoder, interleaver: Interleaver) {
        logger.debug("startPerformanceTracking() called with: mediaCodecVideoEncoder = [$mediaCodecVideoEncoder], interleaver = [$interleaver]")

        // GlobalScope ties the loop to no lifecycle, so it runs until stopPerformanceTracking
        // cancels it.
        job = GlobalScope.async(Dispatchers.Default) {
            while (true) {
                val encoderFps = mediaCodecVideoEncoder.performanceInfo.getFps()
                val cameraFps = encoderFps
                val drawFps = 0
                // Local copies fix the field values for this pass, so one record uses a single
                // reading of each.
                val rtmpBandwidth = rtmpBandwidth.toInt()
                val preferredVideoEncoderBitrate = preferredVideoEncoderBitrate
                val encoderBitrate = mediaCodecVideoEncoder.performanceInfo.getBitrate().toInt()
                // For example, the device name "back" with 30 fps gives "back - 30".
                val sourceInfo = "$videoInputDevice - $cameraFps"
                // This is the sum of the bytes queued at the last buffer report, so 40000 audio
                // plus 8000 video gives 48000.
                val outgoingBitrate = (rtmpVideoBytesQueued + rtmpAudioBytesQueued).toInt()
                val veSkippedFrames = 0
                val ieAudioQueueSize = interleaver.audioBufferSize
                val ieVideoQueueSize = interleaver.videoBufferSize
                val ieBandwidth = interleaver.lastSentFrameTS

                tracker?.performanceLog(
                    encoderFps,
                    rtmpBandwidth,
                    drawFps,
                    preferredVideoEncoderBitrate,
                    encoderBitrate,
                    sourceInfo,
                    outgoingBitrate,
                    veSkippedFrames,
                    ieAudioQueueSize,
                    ieVideoQueueSize,
                    ieBandwidth
                )

                // Cancellation takes effect at this suspension point, so a stop lands between
                // records and never in the middle of one.
                delay(1000)
            }
        }
    }

    /**
     * This does nothing if no loop is running, and clearing job means a later stop will not cancel
     * the same handle again.
     */
    fun stopPerformanceTracking() {
        job?.cancel()
        job = null
    }

    fun videoInputDeviceSet(name: String) {
        videoInputDevice = name
    }
}
