/*
 * Merges separately arriving AAC and H264 frames into one stream ordered by timestamp and forwards
 * it to a target FrameReceiver. Frames queue per type until both queues hold a positive timestamp;
 * the smaller of the two becomes the base, which is then subtracted from every nonzero timestamp
 * sent. While both queues are non-empty, the frame with the earlier head timestamp is sent. Once
 * both streams have sent their end-of-stream flag, the leftovers are flushed and all state resets,
 * as it also does on start().
 */
package com.ibm.android.broadcaster.interleaver

import com.ibm.android.broadcaster.component.FrameReceiver
import com.ibm.android.broadcaster.component.LifecycleComponent
import com.ibm.android.broadcaster.component.TrackingComponent
import com.ibm.android.broadcaster.tracking.BroadcasterTracker
import com.ibm.cloudvideo.android.rtmpc.TimeStampedFrame
import org.slf4j.LoggerFactory
import tv.velbedex.binding.Property
import tv.velbedex.binding.ReadonlyProperty
import tv.velbedex.binding.SimpleProperty
import java.util.LinkedList
import java.util.concurrent.TimeUnit.MICROSECONDS
import kotlin.math.min

/**
 * The queues and flags have no locking, so all onFrame calls share them directly; threadChecker
 * runs at the start of each sorting pass.
 */
class Interleaver(
    private val target: FrameReceiver,
    private val threadChecker: () -> Unit
) : LifecycleComponent, FrameReceiver, TrackingComponent {
    override val lifecycleState: ReadonlyProperty<LifecycleComponent.LifecycleState>
        get() = initializationState
    private val initializationState: Property<LifecycleComponent.LifecycleState> =
        SimpleProperty.create(LifecycleComponent.LifecycleState.UNINITIALIZED)

    companion object {
        private const val VERBOSE = false
        private val logger = LoggerFactory.getLogger("Interleaver")
        val looperAssertMessage: () -> String = { "calling Interleaver from a wrong thread! " }
    }

    private var tracker: BroadcasterTracker? = null

    override fun initialize() {
        initializationState.set(LifecycleComponent.LifecycleState.INITIALIZED)
    }

    private val videoFrames = LinkedList<TimeStampedFrame>()
    private val audioFrames = LinkedList<TimeStampedFrame>()

    private var isAudioStreamEnded = false
    private var isVideoStreamEnded = false
    /**
     * Stays true from the first successful search until reset, so the base is fixed for the whole
     * session.
     */
    private var baseTimestampFound = false
    private var baseTs = 0L
    /**
     * Holds the last nonzero timestamp forwarded, measured after the base has been subtracted.
     */
    private var lastSentTs = 0L

    override fun onFrame(frame: TimeStampedFrame) {
        // These checks run before storing, so a frame arriving after its stream ended is rejected
        // without being queued.
        if (isVideoStreamEnded && frame.type == TimeStampedFrame.FrameType.H264)
            throw IllegalArgumentException("new video frame arrived after end of stream")

        if (isAudioStreamEnded && frame.type == TimeStampedFrame.FrameType.AAC)
            throw IllegalArgumentException("new audio frame arrived after end of stream")

        storeFrame(frame)

        // Once the base is found, the search is skipped and sorting proceeds on every later frame.
        if (baseTimestampFound || findBaseTimestamp()) {
            trySendFrames()
        }

        // flag 4 marks the end of stream
        if ((frame.flags and 4) == 4) {
            when (frame.type) {
                TimeStampedFrame.FrameType.AAC -> isAudioStreamEnded = true
                TimeStampedFrame.FrameType.H264 -> isVideoStreamEnded = true
                else -> throw IllegalArgumentException("Unknown frame type:${frame.type}")
            }
        }

        if (isAudioStreamEnded && isVideoStreamEnded) {
            // This is reached only after both end flags have been seen. Reset then lets the same
            // instance accept a new pair of streams without rejecting their frames.
            forceSendFrames()
            reset()
        }
    }

    private fun correctTimestamp(frame: TimeStampedFrame): TimeStampedFrame {
        val ts = frame.getTimestamp(MICROSECONDS)
        // A zero timestamp passes unchanged instead of going negative. With baseTs 1000, a frame
        // at 1500 becomes 500, while a frame at 0 stays 0.
        return if (ts == 0L) frame else frame.withTimeStamp(ts - baseTs, MICROSECONDS)
    }

    private fun findBaseTimestamp(): Boolean {
        val audioFirst = getFirstTimestamp(audioFrames)
        val videoFirst = getFirstTimestamp(videoFrames)
        if (audioFirst != null && videoFirst != null) {
            // For example, a first audio timestamp of 2000 and a first video timestamp of 1500
            // give baseTs 1500, so the first video frame is sent at 0.
            baseTs = min(audioFirst, videoFirst)
            tracker?.baseTimestampFound(baseTs)
            baseTimestampFound = true
            logVerbose { "Found base timestamp: $baseTs" }
        }
        return baseTimestampFound
    }

    private fun forceSendFrames() {
        // Each pass sends one audio frame and then one video frame without comparing their
        // timestamps, and this repeats until both queues are empty.
        while (audioFrames.isNotEmpty() || videoFrames.isNotEmpty()) {
            audioFrames.poll()?.let { sendFrame(correctTimestamp(it)) }
            videoFrames.poll()?.let { sendFrame(correctTimestamp(it)) }
        }
    }

    private fun getFirstTimestamp(frames: LinkedList<TimeStampedFrame>): Long? {
        return frames.firstOrNull {
            // Zero or negative timestamps are skipped, so they never become the base.
            it.getTimestamp(MICROSECONDS) > 0L
        }?.getTimestamp(MICROSECONDS)
    }

    private fun queueInfo(
        audioQueue: LinkedList<TimeStampedFrame>,
        videoQueue: LinkedList<TimeStampedFrame>,
        newFrame: TimeStampedFrame
    ) =
        "[${"A".repeat(audioQueue.size)}/${"V".repeat(videoQueue.size)}]" +
        " ${newFrame.type}, ${newFrame.getTimestamp(MICROSECONDS)} $MICROSECONDS"

    private fun reset() {
        videoFrames.clear()
        audioFrames.clear()

        isAudioStreamEnded = false
        isVideoStreamEnded = false
        baseTimestampFound = false

        baseTs = 0L
        lastSentTs = 0L
    }

    private fun logVerbose(msg: () -> String) {
        if (VERBOSE) {
            logger.debug(msg())
        }
    }

    private fun sendFrame(frame: TimeStampedFrame) {
        logVerbose { "sending: ${frame.type}@${frame.getTimestamp(MICROSECONDS)} ${frame.flags}" }

        // End-of-stream frames and zero timestamps are exempt from the ordering check. Any other
        // frame earlier than lastSentTs throws, while an equal timestamp passes.
        if ((frame.flags and 4) != 4 &&
            frame.getTimestamp(MICROSECONDS) < lastSentTs &&
            frame.getTimestamp(MICROSECONDS) != 0L) {

            throw IllegalStateException(
                "Frame timestamp: ${frame.getTimestamp(MICROSECONDS)} should be bigger " +
                "than the previous timestamp: $lastSentTs. " +
                "Audio end: $isAudioStreamEnded, Video end: $isVideoStreamEnded"
            )
        }

        // Zero timestamps leave lastSentTs alone, so they do not lower the bar for later frames.
        if (frame.getTimestamp(MICROSECONDS) != 0L) {
            lastSentTs = frame.getTimestamp(MICROSECONDS)
        }
        target.onFrame(frame)
    }

    private fun storeFrame(frame: TimeStampedFrame) {
        logVerbose { queueInfo(audioFrames, videoFrames, frame) }

        when (frame.type) {
            TimeStampedFrame.FrameType.AAC -> audioFrames.offer(frame)
            TimeStampedFrame.FrameType.H264 -> videoFrames.offer(frame)
            else -> throw IllegalArgumentException("Unknown frame type:${frame.type}")
        }
    }

    private fun trySendFrames() {
        logger.debug("trySendFrames")
        threadChecker()

        // The loop stops as soon as either queue is empty, so a frame waits until the other type
        // has a frame to compare against.
        while (true) {
            val audio = audioFrames.peek()
            val video = videoFrames.peek()
            if (audio == null || video == null) {
                break
            }

            // Because the comparison is strict, ties go to video; with audio and video both at 40,
            // the video frame is sent first.
            val queue = if (audio.getTimestamp(MICROSECONDS) <
                video.getTimestamp(MICROSECONDS)) audioFrames else videoFrames
            // The peek above returned a frame from this queue, so poll cannot return null here.
            val frame = queue.poll()!!
            sendFrame(correctTimestamp(frame))
        }
    }

    val videoBufferSize: Int
        get() = videoFrames.size

    val audioBufferSize: Int
        get() = audioFrames.size

    internal val isBaseTimestampFound
        get() = baseTimestampFound

    internal val baseTimestamp
        get() = baseTs

    /**
     * This value is base-corrected, because sendFrame only ever sees frames that have been through
     * correctTimestamp.
     */
    val lastSentFrameTS
        get() = lastSentTs

    override fun setTracker(tracker: BroadcasterTracker) {
        this.tracker = tracker
    }

    override fun start() {
        // Clears the queues, flags and base left by an earlier session before frames flow again.
        reset()
        initializationState.set(LifecycleComponent.LifecycleState.STARTED)
    }

    override fun stop() {
        // Buffered frames and the base are kept here; only start() or the end of both streams
        // clears them.
        initializationState.set(LifecycleComponent.LifecycleState.INITIALIZED)
    }

    override fun unInitialize() {
        initializationState.set(LifecycleComponent.LifecycleState.UNINITIALIZED)
    }
}
