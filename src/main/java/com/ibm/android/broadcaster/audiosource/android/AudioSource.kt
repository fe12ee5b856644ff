/*
 * Captures raw PCM audio from an Android AudioRecord and delivers it to a FrameReceiver as
 * TimeStampedFrames. Public methods only post events to AudioSourceStateMachine on audioLooper.
 * The state machine calls back into audioSourceActions, which builds the AudioRecord and an
 * AudioReader. AudioReader reads 1024-byte chunks in a self-repeating loop on its own
 * HandlerThread and posts each frame back to audioHandler, so onFrame runs on audioLooper.
 * Failures go to the state machine first and then to errorListener on callbackLooper, and the
 * state machine's lifecycle is mirrored into lifecycleState.
 */
package com.ibm.android.broadcaster.audiosource.android

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaCodec
import android.media.MediaRecorder
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import androidx.annotation.AnyThread
import androidx.annotation.VisibleForTesting
import com.ibm.android.broadcaster.component.FrameReceiver
import com.ibm.android.broadcaster.component.LifecycleComponent
import com.ibm.cloudvideo.android.rtmpc.TimeStampedFrame
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import tv.velbedex.binding.ChangeListener
import tv.velbedex.binding.Property
import tv.velbedex.binding.ReadonlyProperty
import tv.velbedex.binding.SimpleProperty

/**
 * Provide a [FrameReceiver] with raw PCM audio frames originated from an Android's [AudioRecord].
 *
 * @param frameReceiver [FrameReceiver] to forward recorded [TimeStampedFrame]s
 * @param audioLooper [Looper] where the internal state machine runs on
 * @param audioSampleRate Sample rate in Hz used for audio recording
 * @param channelsAudioFormat Channels configuration to record on (based on Android's
 * [AudioFormat.CHANNEL_IN_*] constants)
 * @param inputAudioFormat Data format of the audio samples (based on Android's
 * [AudioFormat.ENCODING_*] constants)
 * @param recorderAudioSource Audio source device (based on Android's [MediaRecorder.AudioSource]
 * constants)
 * @param errorListener Listener for error events coming from this class
 * @param callbackLooper Looper where error callbacks are invoked
 */
class AudioSource constructor(
    private val frameReceiver: FrameReceiver,
    audioLooper: Looper,
    private val audioSampleRate: Int = AAC_SAMPLE_RATE_44K,
    private val channelsAudioFormat: Int = AudioFormat.CHANNEL_IN_MONO,
    private val inputAudioFormat: Int = AudioFormat.ENCODING_PCM_16BIT,
    private val recorderAudioSource: Int = MediaRecorder.AudioSource.CAMCORDER,
    private val errorListener: AudioSourceErrorListener = AudioSourceErrorListener.noOpAudioSourceErrorListener,
    callbackLooper: Looper = Looper.myLooper()
) : LifecycleComponent {

    companion object {

        internal val logger: Logger = LoggerFactory.getLogger(AudioSource::class.java)

        /**
         * Message for the looper check in stateMachine; a lambda, so the string is only built when
         * the check fails.
         */
        internal val looperAssertMsg: () -> String = {
            "Called from wrong thread, use audioHandler's thread!"
        }

        /**
         * readFrame clamps any positive read count to this value, so every successful read maps to
         * 0 while negative AudioRecord error codes pass through unchanged.
         */
        private const val STATUS_OK = 0
        /**
         * Sets both the direct read buffer's size and the most bytes one frame can carry; at 44100
         * Hz, mono, 16-bit, 1024 bytes is 512 samples, about 11.6 ms.
         */
        private const val BUFFER_SIZE = 1024
        /**
         * One shared zero-length array used by every end-of-stream frame.
         */
        private val endOfStreamBuffer = byteArrayOf()
        /**
         * Zero-filled array shared by all muted frames; it is never written, so sharing it across
         * frames is sound.
         */
        private val mutedAudioBuffer = ByteArray(BUFFER_SIZE)

        /**
         * The init block checks the constructor arguments against these lists.
         */
        private val supportedAacSampleRates = listOf(22050, 32000, 44100, 48000)
        private val supportedChannelsAudioFormat = listOf(
            AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.CHANNEL_IN_STEREO
        )
        private val supportedInputFormats = listOf(
            AudioFormat.ENCODING_PCM_16BIT,
            AudioFormat.ENCODING_PCM_8BIT,
            AudioFormat.ENCODING_PCM_FLOAT
        )
        private val supportedRecorderAudioSources = listOf(
            MediaRecorder.AudioSource.CAMCORDER,
            MediaRecorder.AudioSource.DEFAULT,
            MediaRecorder.AudioSource.MIC,
            MediaRecorder.AudioSource.VOICE_COMMUNICATION
        )

        /**
         * 22.05 kHz
         */
        const val AAC_SAMPLE_RATE_22K = 22050

        /**
         * 32 kHz
         */
        const val AAC_SAMPLE_RATE_32K = 32000

        /**
         * 44.1 kHz
         */
        const val AAC_SAMPLE_RATE_44K = 44100

        /**
         * 48 kHz
         */
        const val AAC_SAMPLE_RATE_48K = 48000
    }

    /**
     * Property initializers and init blocks run in textual order, so a bad argument throws
     * IllegalStateException before the state machine, handlers or looper check are created.
     */
    init {
        if (!supportedAacSampleRates.contains(audioSampleRate)) {
            throw IllegalStateException(
                "Invalid configuration: AAC sample rate: $audioSampleRate is not supported! " +
                        "Use one of: $supportedAacSampleRates"
            )
        }
        if (!supportedInputFormats.contains(inputAudioFormat)) {
            throw IllegalStateException(
                "Invalid configuration: Input Format: $inputAudioFormat is not supported! " +
                        "Use one of: $supportedInputFormats. " +
                        "These values refer to Android's AudioFormat.ENCODING_* values."
            )
        }
        if (!supportedChannelsAudioFormat.contains(channelsAudioFormat)) {
            throw IllegalStateException(
                "Invalid configuration: input channel configuration: $channelsAudioFormat is not " +
                        "supported! Use one of: $supportedChannelsAudioFormat. " +
                        "These values refer to Android's AudioFormat.CHANNEL_IN_* values."
            )
        }
        // getName knows more sources than this list accepts, but only these four can get past
        // construction.
        if (!supportedRecorderAudioSources.contains(recorderAudioSource)) {
            throw IllegalStateException(
                "Invalid configuration: audio source configuration: $recorderAudioSource is not " +
                        "supported! Use one of: $supportedRecorderAudioSources. " +
                        "These values refer to Android's MediaRecorder.AudioSource values."
            )
        }
    }

    /**
     * Utility class to start, read, stop and release an [AudioRecord] instance
     */
    inner class AudioReader(
        private val frameReceiver: FrameReceiver,
        private val audioRecord: AudioRecord
    ) {

        /**
         * The what value the handler callback recognises; any other message returns false so it is
         * not treated as handled.
         */
        private val msgReadFrame = 1684568

        /**
         * Started at construction, so each AudioReader owns a live thread until releaseRecorder
         * quits it.
         */
        private val thread = HandlerThread("AudioSource.AudioReader")
            .apply { start() }

        /**
         * Direct buffer reused for every read; readFrame copies out of it and rewinds it each
         * time.
         */
        private val readBuffer: ByteBuffer = ByteBuffer.allocateDirect(BUFFER_SIZE)

        /**
         * Runs on the reader thread, so the blocking AudioRecord.read never runs on audioLooper.
         */
        private val handler: Handler = Handler(thread.looper, Handler.Callback callback@{ message ->
            if (message?.what == msgReadFrame) {
                return@callback handleAudioPacketRead()
            }
            return@callback false
        })

        /**
         * Zero-sized frame marked with MediaCodec's end-of-stream flag so the consumer can tell
         * the stream ended.
         */
        private fun createEmptyEOS(tsUs: Long): TimeStampedFrame = TimeStampedFrame(
            TimeStampedFrame.FrameType.RAW_AUDIO,
            endOfStreamBuffer,
            0,
            0,
            MediaCodec.BUFFER_FLAG_END_OF_STREAM,
            tsUs,
            TimeUnit.MICROSECONDS
        )

        /**
         * Monotonic clock converted to microseconds; it is not wall-clock time.
         */
        private fun getTimestampUs(): Long = System.nanoTime() / 1000

        /**
         * Read frame from [AudioRecord] and forward to [frameReceiver]. Detect possible faults
         * coming from [AudioRecord].
         *
         * @return `false` if a read failed after recording has stopped, `true` otherwise
         */
        private fun handleAudioPacketRead(): Boolean {
            // Each successful read queues the next one while recording continues, which forms the
            // read loop. After a stop, the last chunk is still delivered, followed by an EOS
            // frame, and the loop ends. A failed read while recording reports a failure and does
            // not re-queue. A failed read after a stop returns false.
            val status = readFrame()
            if (status.status == STATUS_OK) {
                // Delivers the frame on audioLooper rather than the reader thread.
                audioHandler.post {
                    frameReceiver.onFrame(status.frame)
                }
                if (audioRecord.recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                    handler.sendEmptyMessage(msgReadFrame)
                } else {
                    // Zero sized EOS frame
                    val timestamp = getTimestampUs()
                    audioHandler.post {
                        frameReceiver.onFrame(createEmptyEOS(timestamp))
                    }
                }
            } else if (audioRecord.recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                reportRecorderFailure()
            } else {
                return false
            }
            return true
        }

        private fun readFrame(): FrameAndStatus {
            // The timestamp is taken before the blocking read, so it marks when the read started.
            val timestamp = getTimestampUs()
            // A fresh array for each read, because the posted frame keeps a reference to it after
            // this method returns.
            var byteArray = ByteArray(BUFFER_SIZE)
            // Returns the number of bytes read, or a negative error code.
            val status = audioRecord.read(readBuffer, BUFFER_SIZE)
            if (status > 0) {
                // get advances the buffer position; rewind sets it back to 0 so the next copy
                // starts at the beginning.
                readBuffer.get(byteArray, 0, status)
                readBuffer.rewind()
            }
            // isMuted is written on audioLooper and read here on the reader thread, which is why
            // it is volatile; the frame size still follows the read count.
            if (isMuted) {
                byteArray = mutedAudioBuffer
            }
            // Size is max(status, 0), so an error such as -3 gives an empty frame rather than a
            // negative length.
            val timeStampedFrame = TimeStampedFrame(
                TimeStampedFrame.FrameType.RAW_AUDIO,
                byteArray,
                0,
                Math.max(status, 0),
                0,
                timestamp,
                TimeUnit.MICROSECONDS
            )
            // A read of 1024 gives status 0, a read of 0 also gives 0 (OK), and -3 stays -3
            // (failure).
            return FrameAndStatus(timeStampedFrame, Math.min(status, STATUS_OK))
        }

        /**
         * The state machine handles RecorderFailure on audioLooper before the error listener is
         * queued on callbackLooper.
         */
        private fun reportRecorderFailure() {
            audioHandler.post {
                stateMachine.handle(AudioSourceEvent.RecorderFailure)
                callbackHandler.post {
                    errorListener.onRecorderFailure()
                }
            }
        }

        /**
         * Release [AudioRecord] and quit the worker thread
         */
        fun releaseRecorder() {
            audioRecord.release()
            thread.quitSafely()
        }

        /**
         * Start recording on [AudioRecord] and send first message when it was successful
         */
        fun start() {
            // If recording has not begun right after startRecording, no read loop starts and a
            // failure is reported instead.
            audioRecord.startRecording()
            logger.debug(
                "recorderState: {}, recording: {}",
                audioRecord.recordingState,
                audioRecord.recordingState == AudioRecord.RECORDSTATE_RECORDING
            )
            if (audioRecord.recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                handler.sendEmptyMessage(msgReadFrame)
            } else {
                reportRecorderFailure()
            }
        }

        /**
         * Forward stop event to [AudioRecord]
         */
        fun stopRecorder() {
            // Once stopped, the loop's next read sees the non-recording state and emits the EOS
            // frame.
            audioRecord.stop()
        }
    }

    private val audioSourceActions = object : AudioSourceActions {
        override fun initializeRecorder() {
            try {
                // Twice the platform minimum; for example, a 3584-byte minimum gives 7168.
                // getMinBufferSize returns negative error codes, which fail the check and land in
                // the catch block below.
                val bufferSize =
                    2 * AudioRecord.getMinBufferSize(audioSampleRate, channelsAudioFormat, inputAudioFormat)
                check(bufferSize > 0) { "AudioRecord min buffer size query failed: $bufferSize" }
                val audioRecord = AudioRecord(
                    recorderAudioSource,
                    audioSampleRate,
                    channelsAudioFormat,
                    inputAudioFormat,
                    bufferSize
                )
                // AudioRecord can be constructed without throwing and still be unusable, so its
                // state must be checked.
                if (audioRecord.state == AudioRecord.STATE_INITIALIZED) {
                    logger.debug("AudioRecord init success on [{}]", audioRecord.sampleRate)
                    thread = AudioReader(frameReceiver, audioRecord)
                    // Queues RecorderReady on audioLooper instead of handling it inline.
                    audioHandler.post {
                        stateMachine.handle(AudioSourceEvent.RecorderReady)
                    }
                } else {
                    logger.error("AudioRecord init failed on [{}]", audioSampleRate)
                    audioHandler.post {
                        stateMachine.handle(AudioSourceEvent.RecorderFailure)
                        callbackHandler.post {
                            errorListener.onRecorderConfigurationError(
                                "AudioRecord init failed on [$audioSampleRate]"
                            )
                        }
                    }
                }
            } catch (e: IllegalStateException) {
                logger.error("AudioRecord init failed:", e)
                audioHandler.post {
                    stateMachine.handle(AudioSourceEvent.RecorderFailure)
                    callbackHandler.post {
                        errorListener.onRecorderConfigurationError(e.message ?: "AudioRecord init failed")
                    }
                }
            }
        }

        override fun setMute(value: Boolean) {
            // Only sets the flag; it takes effect on the reader's next read.
            isMuted = value
        }

        override fun releaseRecorder() {
            // Safe to call when no reader exists, because of the safe call.
            thread?.releaseRecorder()
            thread = null
        }

        override fun startRecording() {
            // Throws NullPointerException if no AudioReader exists, for example when
            // initialization failed.
            thread!!.start()
        }

        override fun stopRecording() {
            logger.debug("stopAudioRecording")
            thread!!.stopRecorder()
        }
    }

    /**
     * The second argument is the thread check: stateMachine.handle throws if called off
     * audioLooper, which is why every public method posts to audioHandler.
     */
    @VisibleForTesting
    internal val stateMachine: AudioSourceStateMachine = AudioSourceStateMachine(
        audioSourceActions,
        {
            if (Looper.myLooper() != audioLooper) {
                throw IllegalStateException(looperAssertMsg())
            }
        })

    @VisibleForTesting
    internal val audioHandler = Handler(audioLooper)

    private val callbackHandler = Handler(callbackLooper)

    @Volatile
    private var isMuted = false

    /**
     * Non-null only between a successful initializeRecorder and releaseRecorder.
     */
    private var thread: AudioReader? = null

    /**
     * Read-only view of lifecycleComponentState, which is updated from the state machine's
     * lifecycle.
     */
    override val lifecycleState: ReadonlyProperty<LifecycleComponent.LifecycleState>
        @AnyThread get() = lifecycleComponentState

    private val lifecycleComponentState: Property<LifecycleComponent.LifecycleState> =
        SimpleProperty.create(LifecycleComponent.LifecycleState.UNINITIALIZED)

    /**
     * Resolve the name of the [recorderAudioSource]
     */
    @AnyThread
    fun getName(): String {
        // Maps every MediaRecorder source named here, even though construction only accepts four
        // of them.
        return when (recorderAudioSource) {
            MediaRecorder.AudioSource.DEFAULT -> "DEFAULT"
            MediaRecorder.AudioSource.MIC -> "MIC"
            MediaRecorder.AudioSource.VOICE_UPLINK -> "VOICE_UPLINK"
            MediaRecorder.AudioSource.VOICE_DOWNLINK -> "VOICE_DOWNLINK"
            MediaRecorder.AudioSource.VOICE_CALL -> "VOICE_CALL"
            MediaRecorder.AudioSource.CAMCORDER -> "CAMCORDER"
            MediaRecorder.AudioSource.VOICE_RECOGNITION -> "VOICE_RECOGNITION"
            MediaRecorder.AudioSource.VOICE_COMMUNICATION -> "VOICE_COMMUNICATION"
            else -> "Unknown"
        }
    }

    /**
     * Forward initialize event to internal [AudioSourceStateMachine]
     */
    @AnyThread
    override fun initialize() {
        // Returns at once; the outcome shows up later through lifecycleState or errorListener.
        audioHandler.post {
            stateMachine.handle(AudioSourceEvent.ConfigureRecorder)
        }
    }

    /**
     * Forward mute event to internal [AudioSourceStateMachine]
     */
    @AnyThread
    fun setMute(value: Boolean) {
        // The state machine decides when audioSourceActions.setMute updates isMuted.
        audioHandler.post {
            stateMachine.handle(AudioSourceEvent.MuteChange(value))
        }
    }

    /**
     * Forward start event to internal [AudioSourceStateMachine]
     */
    @AnyThread
    override fun start() {
        logger.debug("start")
        // Recording starts only when the state machine acts on StartRecorder on audioLooper.
        audioHandler.post {
            stateMachine.handle(AudioSourceEvent.StartRecorder)
        }
    }

    /**
     * Forward stop event to internal [AudioSourceStateMachine]
     */
    @AnyThread
    override fun stop() {
        logger.debug("stop")
        // Stopping the recorder ends the read loop with an EOS frame.
        audioHandler.post {
            stateMachine.handle(AudioSourceEvent.StopRecorder)
        }
    }

    /**
     * Forward release event to internal [AudioSourceStateMachine]
     */
    @AnyThread
    override fun unInitialize() {
        // Releasing frees the AudioRecord and quits the reader thread through
        // audioSourceActions.releaseRecorder.
        audioHandler.post {
            stateMachine.handle(AudioSourceEvent.ReleaseRecorder)
        }
    }

    /**
     * Placed after stateMachine and lifecycleComponentState, because initializers run in order and
     * both must exist before the subscription.
     */
    init {
        // noinspection CheckResult
        stateMachine.lifecycle.subscribe(
            object : ChangeListener<AudioSourceLifeCycle> {
                override fun onChange(newValue: AudioSourceLifeCycle?) {
                    // The !! throws if the lifecycle emits null; Executing maps to STARTED,
                    // Prepared to INITIALIZED and Released to UNINITIALIZED.
                    when (newValue!!) {
                        AudioSourceLifeCycle.Released -> {
                            lifecycleComponentState.set(LifecycleComponent.LifecycleState.UNINITIALIZED)
                        }
                        AudioSourceLifeCycle.Prepared -> {
                            lifecycleComponentState.set(LifecycleComponent.LifecycleState.INITIALIZED)
                        }
                        AudioSourceLifeCycle.Executing -> {
                            lifecycleComponentState.set(LifecycleComponent.LifecycleState.STARTED)
                        }
                    }
                }
            }
        )
    }
}
