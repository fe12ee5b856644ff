package ibm.cv.rtmpc

import androidx.annotation.Keep
import com.ibm.cloudvideo.android.rtmpc.TimeStampedFrame
import java.nio.ByteBuffer
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import unsigned.toUByte

@Suppress("KDocUnresolvedReference")
/**
 * The JNI interface for Native RTMPC
 *
 * Provides the basic way to interact with the RTMPC object. Events are simply forwarded directly to a subscriber.
 *
 * @param appId Application code
 * @param appVersion Application version
 * @param description Application description
 * @param uuid Application UUID
 */
class RTMPC(
    private val appId: Int,
    private val appVersion: Int,
    private val description: String,
    private val uuid: String
) : RTMPIngestClient {

    companion object {
        /**
         * Video frames must fit in this buffer, including the FLV tag bytes, or put throws
         * BufferOverflowException.
         */
        const val VIDEO_MAX_FRAME_SIZE = 3_110_400
        /**
         * Rounds up to 8534 bytes.
         */
        val AUDIO_MAX_FRAME_SIZE = ceil(8533.333333333334).toInt()
        const val BROADCAST_END_DELAY_MILLIS = 5_000L

        // FLV audio tag header: AAC, 44 kHz, 16-bit, stereo
        private val flvAudioHeader = byteArrayOf(175.toByte())

        internal val logger: Logger = LoggerFactory.getLogger("RTMPC")

        init {
            // The library must be loaded before config or any other external function is called.
            System.loadLibrary("rtmp_c")
            config()
        }

        private external fun config(buildNumber: String = "26c246d")
    }

    override var connectionEvents: ConnectionEvents = object : ConnectionEvents {
        override fun onError(rtmpc: RTMPIngestClient, event: RTMPEvent, reason: RTMPRejectReason) = Unit
        override fun onSuccess(rtmpc: RTMPIngestClient) = Unit
    }
    override var broadcastEvents: BroadcastEvents = object : BroadcastEvents {
        override fun onAVBufferStat(
            rtmpc: RTMPIngestClient,
            audioBytesQueued: Long,
            videoBytesQueued: Long,
            bandwidth: Long,
            queueWasEmpty: Boolean
        ) = Unit

        override fun onPublished(rtmpc: RTMPIngestClient) = Unit
        override fun onRemoved(rtmpc: RTMPIngestClient) = Unit
        override fun onSleep(rtmpc: RTMPIngestClient) = Unit
        override fun onStopped(rtmpc: RTMPIngestClient) = Unit
    }

    @Volatile
    private var stopAndWaitForEOF = false
    /**
     * Written on the frame thread and cancelled from whichever thread calls stopBroadcast.
     */
    @Volatile
    private var delayJob: Job? = null
    private var rtmpClientRef: Long = 0
    private lateinit var rtmpUrl: RTMPUrl

    /**
     * EOF Frame properties
     */
    private var eofAudio = false
    private var eofVideo = false

    /**
     * Video ByteArray Storage.
     */
    private val videoFrameBytes = ByteArray(VIDEO_MAX_FRAME_SIZE)
    @Suppress("BlockingMethodInNonBlockingContext")
    private val videoFrameBuffer: ByteBuffer = ByteBuffer.wrap(videoFrameBytes)

    /**
     * Audio ByteArray Storage.
     */
    val audioFrameBytes = ByteArray(AUDIO_MAX_FRAME_SIZE)

    @Suppress("BlockingMethodInNonBlockingContext")
    private val audioFrameBuffer: ByteBuffer = ByteBuffer.wrap(audioFrameBytes)

    /**
     * Allocates the native RTMP client with the application and device details.
     */
    private external fun alloc(
        appCode: Int,
        appVersion: Int,
        appBrandId: Int = 1,
        deviceOSUTF8: String = "Android",
        deviceDescriptionUTF8: String,
        deviceUUIDUTF8: String,
        localeUTF8: String = Locale.getDefault().displayName
    )

    /**
     * Connect to RTMPC the RTMP Interface with the required properties to start a stream.
     *
     * @param host url to connect
     * @param port port to connect
     * @param applicationName name of this specific application
     * @param streamName name of this specific stream
     * @param streamNamePrefix prefix for the streamname
     * @param streamingKey provisioned key to stream to
     * @param correlationId identify the specific broadcast
     */
    private external fun connect(
        host: String,
        port: Int,
        applicationName: String,
        streamName: String,
        streamNamePrefix: String,
        streamingKey: String,
        correlationId: String?
    ): Long

    /**
     * Frees the native RTMP context (no more broadcast)
     */
    external override fun free()

    private external fun addFrame(frame: ByteArray, length: Int, timestamp: Long, type: Int)

    private external fun start(ref: Long)

    private external fun stop(ref: Long)

    private external fun disconnect(ref: Long)

    external override fun startBroadcast()

    private external fun stopBroadcast()

    external override fun startBroadcaster()

    external override fun stopBroadcaster()

    /* Callback Alias */

    /**
     * a callback that will be called if the RTMP connection encounters an error.
     * the RTMP callbacks are fired from native code.
     */
    @Keep
    private fun onConnectionError(rtmpc: RTMPC, ordinal: Int, reason: Int) {
        logger.debug("onConnectionError($ordinal, $reason) | Thread: ${Thread.currentThread().id}")
        // The native ordinal indexes the enum directly. An out-of-range value throws
        // ArrayIndexOutOfBoundsException, so the enum order must match native.
        val event = RTMPEvent.values()[ordinal]
        val rejectReason = RTMPRejectReason.values()[reason]
        connectionEvents.onError(rtmpc, event, rejectReason)
    }

    /**
     * a callback that will be called if the RTMP connection succeeds.
     * the RTMP callbacks are fired from native code.
     */
    @Keep
    private fun onConnectionSuccess(rtmpc: RTMPC) {
        logger.debug("onConnectionSuccess() | Thread: ${Thread.currentThread().id}")
        connectionEvents.onSuccess(rtmpc)
    }

    /**
     * A callback that will be called if the RTMP broadcast sleeps
     */
    @Keep
    private fun onSleep(rtmpc: RTMPC) {
        logger.debug("onSleep() | Thread: ${Thread.currentThread().id}")
        broadcastEvents.onSleep(rtmpc)
    }


    /**
     * Callback that will be called if the RTMP broadcast is stopped properly
     */
    @Keep
    private fun onStopPublish(rtmpc: RTMPC) {
        logger.debug("onStopPublish() | Thread: ${Thread.currentThread().id}")
        broadcastEvents.onStopped(rtmpc)
    }

    /**
     * callback that will be called if the RTMP stream is deleted
     */
    @Keep
    private fun onStreamDeleted(rtmpc: RTMPC) {
        logger.debug("onStreamDeleted() | Thread: ${Thread.currentThread().id}")
        broadcastEvents.onRemoved(rtmpc)
    }

    /**
     * A callback that will be called if the RTMP stream is published to without issue
     */
    @Keep
    private fun onStreamPublished(rtmpc: RTMPC) {
        logger.debug("onStreamPublished() | Thread: ${Thread.currentThread().id}")
        broadcastEvents.onPublished(rtmpc)
    }

    /**
     * Reports the queued audio and video bytes and the bandwidth of the broadcaster
     */
    @Keep
    private fun onAVBufferStat(
        rtmpc: RTMPC,
        audioBytesQueued: Long,
        videoBytesQueued: Long,
        bandwidth: Long,
        queueWasEmpty: Boolean
    ) {
        Thread.currentThread().apply {
            logger.trace("onAVBufferStat(audioBytesQueued: $audioBytesQueued, videoBytesQueued: $videoBytesQueued, bandwidth: $bandwidth, queueWasEmpty: $queueWasEmpty) | Thread: $id")
        }
        broadcastEvents.onAVBufferStat(
            rtmpc,
            audioBytesQueued,
            videoBytesQueued,
            bandwidth,
            queueWasEmpty
        )
    }

    /**
     * Stops the broadcast right away, or once EOF frames for audio and video arrived and a delay passed
     */
    override fun stopBroadcast(immediate: Boolean) {
        if (immediate) {
            // Cancels a pending delayed stop started by addFrame, so an immediate stop is not
            // followed by another one.
            delayJob?.cancel()
            stopBroadcast()
        } else {
            stopAndWaitForEOF = true
        }
    }

    /**
     * Allocates the native client with this application's details
     */
    override fun alloc() {
        logger.debug("alloc() | Thread: ${Thread.currentThread().id}")
        alloc(appId, appVersion, deviceDescriptionUTF8 = description, deviceUUIDUTF8 = uuid)
    }

    /**
     * Initiate the connection to the RTMP Endpoint.
     * @param url url to connect
     * @param streamingKey provisioned key to stream to
     * @param correlationId identify the specific broadcast
     */
    override fun connect(url: String, streamingKey: String, correlationId: String?) {
        // rtmpUrl is lateinit and is only assigned here.
        rtmpUrl = RTMPUrl.fromURL(url)
        rtmpClientRef = connect(rtmpUrl.serverName, rtmpUrl.port,
            rtmpUrl.applicationName, rtmpUrl.streamName, rtmpUrl.streamNamePrefix, streamingKey, correlationId)
    }

    /**
     * @see connect
     */
    override fun disconnect() {
        // Zero means no native client, so a repeated disconnect does nothing.
        if (rtmpClientRef != 0L) {
            logger.debug("calling external disconnect with: $rtmpClientRef")
            disconnect(rtmpClientRef)
            rtmpClientRef = 0
        }
    }

    /**
     * Starts the connected RTMP client
     * @see connect
     */
    override fun start() {
        start(rtmpClientRef)
    }

    /**
     * @see connect
     */
    override fun stop() {
        stop(rtmpClientRef)
    }

    /**
     * Adds a frame with timestamp to the sending Queue
     *
     * @param frame TimestampedFrame containing information about the data preparing for upload
     */
    override fun addFrame(frame: TimeStampedFrame) {
        with(frame) {
            // flag 4 marks an EOF frame
            if (stopAndWaitForEOF && flags and 4 == 4) {
                logger.debug("eof received for: $type")
                when (type) {
                    // Only AAC and H264 frames are supported; any other type throws.
                    TimeStampedFrame.FrameType.AAC -> eofAudio = true
                    TimeStampedFrame.FrameType.H264 -> eofVideo = true
                    else -> throw NotImplementedError()
                }
                // Both streams must report EOF before the delayed stop. The flags are reset so a
                // later stop waits for fresh EOFs.
                if (eofAudio && eofVideo) {
                    logger.debug("stopping, all eof received")
                    @Suppress("DEPRECATION")
                    delayJob = GlobalScope.async(Dispatchers.Default) {
                        delay(BROADCAST_END_DELAY_MILLIS)
                        stopBroadcast()
                    }
                    eofAudio = false
                    eofVideo = false
                    stopAndWaitForEOF = false
                }
            } else {
                when (type) {
                    TimeStampedFrame.FrameType.AAC -> addAudioFrame(this)
                    TimeStampedFrame.FrameType.H264 -> addVideoFrame(this)
                    else -> throw NotImplementedError()
                }
            }
        }
    }

    /**
     * Passes a frame to the native client while it is connected
     */
    private fun addFrame(frame: ByteArray, length: Int, timestamp: Long, type: RTMPContentType) {
        // Frames are dropped silently while there is no native client.
        if (rtmpClientRef != 0L) {
            addFrame(frame, length, timestamp, type.type)
        }
    }

    /**
     * Add an audioframe to the end of the buffer
     *
     */
    private fun addAudioFrame(frame: TimeStampedFrame) {
        with(audioFrameBuffer) {
            rewind()
            put(flvAudioHeader)
            // flag 2 marks a config frame
            if (frame.flags and 2 == 2) {
                // The enum ordinal is written as the packet type byte, so AACPacketType's
                // declaration order must match the wire values.
                put(AACPacketType.AACSequenceHeader.ordinal.toByte())
            } else {
                put(AACPacketType.AACRaw.ordinal.toByte())
            }
            // One tag byte and one packet type byte come first, so frame.size may be at most
            // AUDIO_MAX_FRAME_SIZE - 2; anything larger throws BufferOverflowException.
            put(frame.frame, 0, frame.size)
        }
        // position() after the puts equals the bytes written; native gets the whole backing array
        // plus this length.
        addFrame(
            audioFrameBytes,
            audioFrameBuffer.position(),
            frame.getTimestamp(TimeUnit.MILLISECONDS),
            RTMPContentType.RTMPAudioDataPacketType
        )
        audioFrameBuffer.rewind()
    }

    /**
     * Add videoframe to the end of the buffer
     *
     */
    private fun addVideoFrame(frame: TimeStampedFrame) {
        with(videoFrameBuffer) {
            rewind()
            // flag 2 marks a config frame
            if (frame.flags and 2 == 2) {
                logger.debug("video config frame")
                put(23.toByte()) // key frame, AVC
                put(0.toByte()) // AVC sequence header
                put(0.toByte()) // composition time (3 bytes)
                put(0.toByte())
                put(0.toByte())
                // The config payload goes through annexBConfigToAVCC rather than being copied as
                // is, behind packet type 0 (sequence header).
                put(annexBConfigToAVCC(frame.frame))
            } else {
                // Byte 4 is the first byte after an assumed 4-byte Annex B start code; NAL unit
                // type 5 (low five bits) is an IDR slice, so it is tagged as a key frame.
                if (frame.frame[4].toInt() and 0x1F == 5) {
                    put(23.toByte()) // key frame, AVC
                } else {
                    put(39.toByte()) // inter frame, AVC
                }
                put(1.toByte()) // AVC NALU
                put(0.toByte()) // composition time (3 bytes)
                put(0.toByte())
                put(0.toByte())
                // Replaces the 4-byte start code with a big-endian NAL length (ByteBuffer's
                // default order). For frame.size 1004 the length is 1000, and 5 + 4 + 1000 = 1009
                // bytes go to native.
                putInt(frame.size - 4)
                put(frame.frame, 4, frame.size - 4)
            }
        }
        addFrame(
            videoFrameBytes,
            videoFrameBuffer.position(),
            frame.getTimestamp(TimeUnit.MILLISECONDS),
            RTMPContentType.RTMPVideoDataPacketType
        )
        videoFrameBuffer.rewind()
    }
}

/*Utility functions for RTMP*/
val marker = ByteArray(4) { if (it < 3) 0x00 else 0x01 }

/**
 * RTMP Publish Message uses AVC Video Data, whose data structure requires
 * a FLV Tag Body, whose first few bytes consist of an extra AVCC header, @see ISO/IEC 14496-15
 * Therefore we need to first transform the h264 config bytes, of NAL markers like: 0x00 0x00 0x00 0x01,
 * which is the AnnexB format, to AVCC like format, which does not have the NAL markers.
 * Read Annex B NAL, and transfer it into the AVCC format.
 */
internal fun annexBConfigToAVCC(input: ByteArray): ByteArray {
    val inp = ByteBuffer.wrap(input)
    // Two 4-byte markers are dropped and 11 header bytes are added: six fixed bytes, two 2-byte
    // lengths and the PPS count. A 30-byte input yields 33 bytes.
    val avcc = ByteArray(input.size - marker.size * 2 + 11)
    val out = ByteBuffer.wrap(avcc)

    // returns the position of the next marker, leaving the buffer positioned on it
    fun ByteBuffer.find(): Int {
        val b = ByteArray(4) // the marker is always 4 bytes long
        for (i in position() until limit()) {
            val p = position()
            get(b)
            if (marker.contentEquals(b)) {
                position(p)
                return p
            } else {
                position(i)
            }
        }
        return -1
    }

    fun ByteBuffer.skip() {
        //just skip the 4 bytes of the marker.
        get(ByteArray(4))
    }

    // Expects marker, SPS, marker, PPS. Everything after the second marker is taken as the PPS.
    inp.find()
    inp.skip()
    val firstCopyStartPosition = inp.position()
    val firstCopyEndPosition = inp.find()
    inp.skip()
    val secondCopyStartPosition = inp.position()

    // SPS
    val length1 = firstCopyEndPosition - firstCopyStartPosition
    val sps = ByteArray(length1)
    inp.position(firstCopyStartPosition)
    inp.get(sps)

    // PPS
    val length2 = inp.limit() - secondCopyStartPosition
    val pps = ByteArray(length2)
    inp.position(secondCopyStartPosition)
    inp.get(pps)

    out.put(1) //Version
    // sps[0] is the NAL header, so profile, compatibility and level sit at indexes 1 to 3.
    out.put(sps[1]) //profile
    out.put(sps[2]) //compatibility
    out.put(sps[3]) //level
    // 0xff declares 4-byte NAL length fields and 0xe1 declares exactly one SPS.
    out.put(0xff.toUByte())
    out.put(0xe1.toUByte())
    out.putShort(length1.toShort())
    out.put(sps)
    out.put(1)
    out.putShort(length2.toShort())
    out.put(pps)

    return avcc
}


fun createRTMPIngestClient(
    appId: Int,
    appVersion: Int = 1,
    description: String,
    uuid: String
): RTMPIngestClient {
    return RTMPC(appId, appVersion, description, uuid)
}


/**
 * True only when every bit of flag is set, so a zero flag is always true.
 */
fun Int.hasFlag(flag: Int) = this.and(flag) == flag
