/*
 * Moves bytes between a native RTMP client and a Ktor TCP or TLS socket. Native code marks bytes
 * to send in a shared send buffer, or asks for a byte count in a shared receive buffer. A single
 * looper coroutine then moves those bytes to or from the socket channels. Completion goes back
 * through writeCallback and readCallback with the state value native code supplied, and failures
 * go through errorCallback. connectAsync must run before disconnect, and free disconnects before
 * closing both thread pools.
 */
package ibm.cv.rtmpc

import io.ktor.util.KtorExperimentalAPI
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import io.ktor.network.selector.ActorSelectorManager
import io.ktor.network.sockets.Socket
import io.ktor.network.sockets.aSocket
import io.ktor.network.sockets.openReadChannel
import io.ktor.network.sockets.openWriteChannel
import io.ktor.network.tls.tls
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.ClosedWriteChannelException
import io.ktor.utils.io.cancel
import io.ktor.utils.io.close
import java.io.IOException
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * a dispatcher backed by a fixed pool of daemon threads, named after [threadName].
 */
@KtorExperimentalAPI
@ExperimentalUnsignedTypes
fun fixedThreadPoolDispatcher(
    threadCount: Int,
    threadName: String = "rtmpc",
    handler: Thread.UncaughtExceptionHandler
): ExecutorCoroutineDispatcher {
    // The counter gives each thread a distinct name, such as "rtmpc-thread-pool-0" and then
    // "rtmpc-thread-pool-1".
    val threadsNum = AtomicInteger(0)
    val service = Executors.newFixedThreadPool(threadCount, ThreadFactory { runnable ->
        Thread(runnable).apply {
            // Daemon threads do not keep the JVM alive, and exceptions that escape a task go to
            // the supplied handler.
            isDaemon = true
            name = "$threadName-thread-pool-${threadsNum.getAndIncrement()}"
            uncaughtExceptionHandler = handler
        }
    })
    return service.asCoroutineDispatcher()
}

/**
 * hex representation of the bytes, limited to the first [length] bytes when [length] is positive.
 */
@ExperimentalUnsignedTypes
fun ByteArray.toHexString(length: Long = 0): String {
    // A positive length keeps only that many leading bytes, so 2 on a four-byte array keeps two.
    // Zero or a negative value converts the whole array.
    val bytes = if (length > 0) {
        asSequence().take(length.toInt()).toList().toByteArray().toUByteArray()
    } else {
        asUByteArray()
    }
    // Bytes are unsigned, so each one becomes two lowercase digits: 0x0A gives "0a" and 0xFF gives
    // "ff", not a negative number.
    return bytes.joinToString("") { it.toString(16).padStart(2, '0') }
}

/**
 * Socket stream driven from native code; progress and errors are reported back through the native callbacks.
 */
@KtorExperimentalAPI
@ExperimentalUnsignedTypes
class SocketStream(private val socketStreamNative: Long, sendBuffer: ByteBuffer, recvBuffer: ByteBuffer) {
    /**
     * Caller-supplied buffers whose position and limit mark the pending or requested bytes.
     * sendAsync and recvAsync reset them.
     */
    private val sendBuffer: ByteBuffer
    private val recvBuffer: ByteBuffer

    /**
     * Opaque values stored from native calls and passed back unchanged in the matching callback.
     */
    private var writeState = 0
    private var readState = 0
    private var readDataRef: Long = 0

    @Volatile lateinit var host: String

    @Volatile var port = 0

    /**
     * A single thread runs both the connect coroutine and the looper, so reads and writes are
     * never run in parallel. An uncaught exception while connected marks the stream disconnected
     * and reports an input error.
     */
    private val looperDispatcher = fixedThreadPoolDispatcher(threadCount = 1, threadName = "run-loop", handler = Thread.UncaughtExceptionHandler { thread, _ ->
        if (connected.get()) {
            thread.interrupt()
            connected.set(false)
            errorCallback(socketStreamNative, SocketStreamErrors.INPUT_STREAM_ERROR.ordinal)
        }
    })
    /**
     * Runs the selector and TLS work. An uncaught exception only sets unrecoverableError, which
     * the looper turns into an error report on its next pass.
     */
    private val networkDispatcher = fixedThreadPoolDispatcher(threadCount = 4, handler = Thread.UncaughtExceptionHandler { _, _ ->
        unrecoverableError.set(true)
    })

    internal val connected = AtomicBoolean(false)
    internal val unrecoverableError = AtomicBoolean(false)
    private val bytesOut = AtomicInteger(0)
    private val bytesIn = AtomicInteger(0)
    /**
     * Snapshot of sendBuffer.remaining(). sendAsync and each write update it, and
     * bytesInSendBuffer reads it.
     */
    private val statisticBytesInSendBuffer = AtomicInteger(0)

    @Volatile
    private lateinit var connectionJob: Job

    @Volatile
    private lateinit var looperJob: Job

    @Volatile
    private var selectorManager: ActorSelectorManager? = null

    init {
        this.sendBuffer = sendBuffer
        this.recvBuffer = recvBuffer
        logger.trace("constructor() called from native: ${Thread.currentThread().id}")
    }

    @Throws(IOException::class)
    fun free() {
        logger.trace("free() called from native: ${Thread.currentThread().id}")
        disconnect()
        looperDispatcher.close()
        networkDispatcher.close()
    }

    @Throws(IOException::class)
    fun disconnect() {
        logger.trace("disconnect() called from native: ${Thread.currentThread().id}")
        // connectionJob is lateinit, so calling this before connectAsync throws
        // UninitializedPropertyAccessException.
        connectionJob.cancel(CancellationException("disconnect"))
        // The teardown runs only after a connect has completed, since socket and
        // channels are set only then. connectionJob must already be set by connectAsync().
        if (connected.compareAndSet(true, false) || ::looperJob.isInitialized) {
            // Cancelling the looper lets its finally block reset the buffers and byte counters.
            looperJob.cancel(CancellationException("disconnect"))
            output.close()
            input.cancel()
            socket.close()
        }
        // Closed even when the connect attempt failed, because connectAsync stores the selector
        // before connecting.
        selectorManager?.close()
    }

    fun bytesInSendBuffer(): Long {
        val bytes = statisticBytesInSendBuffer.get().toLong()
        logger.trace("bisb called => $bytes")
        return bytes
    }

    fun bytesReceived(): Long {
        val bytes = bytesIn.get().toLong()
        logger.trace("br called - $bytes")
        return bytes
    }

    fun bytesSent(): Long {
        val bytes = bytesOut.get().toLong()
        logger.trace("bs called -> $bytes")
        return bytes
    }

    /**
     * Prepares the recvBuffer to receive `length` bytes.
     *
     * Once the buffer is filled by readIfNeeded(), readCallback() is invoked
     * with the given state and ref.
     */
    fun recvAsync(length: Long, newState: Int, ref: Long) {
        // recvAsync(12, s, r) sets position 0 and limit 12, so readCallback fires once 12 bytes
        // have arrived. A length above capacity throws IllegalArgumentException.
        recvBuffer.position(0)
        recvBuffer.limit(length.toInt())
        readState = newState
        readDataRef = ref
    }

    /**
     * Marks the bytes 0 to `length` of the sendBuffer as pending data.
     *
     * The looper writes them to the output by writeIfNeeded(); once the
     * sendBuffer is empty, writeCallback() is invoked with the given state.
     */
    fun sendAsync(length: Long, newState: Int) {
        writeState = newState
        sendBuffer.position(0)
        sendBuffer.limit(length.toInt())

        statisticBytesInSendBuffer.set(sendBuffer.remaining())
    }

    fun connectAsync(timeout: Int) {
        logger.trace("ConnectAsync called from native: ${Thread.currentThread().id}")

        // Stores the selector before connecting so that disconnect can close it even when the
        // connection never completes.
        suspend fun ConnectAsync(providedDispatcher: CoroutineContext): Socket {
            @OptIn(KtorExperimentalAPI::class)
            val manager = ActorSelectorManager(providedDispatcher)
            selectorManager = manager
            return aSocket(manager).tcp().connect(InetSocketAddress(host, port))
        }

        connectionJob = GlobalScope.launch(looperDispatcher) {
            logger.trace("Connecting ${Thread.currentThread().id}")
            try {
                // Only port 443 selects TLS, which uses the host as server name and a
                // host-checking trust manager. Every other port uses plain TCP.
                if (port != 443) {
                    socket = ConnectAsync(networkDispatcher)
                } else {
                    socket = ConnectAsync(networkDispatcher).tls(networkDispatcher) {
                        serverName = host
                        trustManager = HostCheckerTrustManager(host)
                    }
                }
            } catch (e: IOException) {
                logger.warn("Connect failed: ${e.message}")
                errorCallback(socketStreamNative, SocketStreamErrors.INPUT_STREAM_ERROR.ordinal)
                return@launch
            }
            input = socket.openReadChannel()
            // With autoFlush set, each write reaches the socket without an explicit flush.
            output = socket.openWriteChannel(true)
            // Clears any failure flag left by an earlier connection.
            unrecoverableError.set(false)
            connected.set(true)
            logger.trace("Connected set ${Thread.currentThread().id}")

            looperJob = launch(looperDispatcher) {
                try {
                    // Each pass first checks for a failure raised in the network pool, then tries
                    // to finish the pending read and the pending write.
                    while (isActive) {
                        if (unrecoverableError.get() && connected.get()) {
                            connected.set(false)

                            errorCallback(socketStreamNative, SocketStreamErrors.INPUT_STREAM_ERROR.ordinal)

                            break
                        }

                        readIfNeeded()

                        writeIfNeeded()
                    }
                } catch (e: CancellationException) {
                    logger.warn("Looper Async CANCELLED")
                } finally {
                    logger.trace("Looper Async FINALLY run, buffers clearing")
                    // clear() resets position 0 and limit to capacity, and the counters return to
                    // zero, so a later connection starts fresh.
                    sendBuffer.clear()
                    statisticBytesInSendBuffer.set(0)
                    recvBuffer.clear()
                    bytesIn.set(0)
                    bytesOut.set(0)
                }
            }

            // State 0 on the write callback tells native code that the connection is ready.
            writeCallback(0, socketStreamNative)

            logger.trace("connected signaled to native ${Thread.currentThread().id}")
        }
    }

    suspend fun readIfNeeded() {
        // Reads only when the whole remaining request is already available. With 12 bytes
        // requested and 5 available, it waits for later passes. Closed input that lacks enough
        // data is reported once, guarded by compareAndSet.
        if (input.availableForRead < recvBuffer.remaining()) {
            if (input.isClosedForRead && connected.compareAndSet(true, false)) {
                logger.warn("READ ERROR: input closed")
                errorCallback(socketStreamNative, SocketStreamErrors.INPUT_STREAM_ERROR.ordinal)
                return
            }
            callReadCallbackIfNeeded()
            return
        }
        val bytesRead = input.readAvailable(recvBuffer)
        if (bytesRead > 0) {
            bytesIn.addAndGet(bytesRead)
        }

        callReadCallbackIfNeeded()
    }

    suspend fun writeIfNeeded() {
        // While the buffer is empty and connected, this fires writeCallback on every pass with the
        // same writeState until sendAsync sets new data.
        if (!sendBuffer.hasRemaining()) {
            callWriteCallbackIfNeeded()
            return
        }

        try {
            // writeAvailable may write only part of the buffer. The rest goes out on later passes,
            // and the snapshot tracks what is left.
            val bytesWritten = output.writeAvailable(sendBuffer)
            statisticBytesInSendBuffer.set(sendBuffer.remaining())
            if (bytesWritten > 0) {
                bytesOut.addAndGet(bytesWritten)
            }
        } catch (e: ClosedWriteChannelException) {
            logger.warn("Write channel closed while writing. Reporting error.")
            // compareAndSet reports the closed channel once, and clearing connected stops further
            // read and write callbacks.
            if (connected.compareAndSet(true, false)) {
                errorCallback(socketStreamNative, SocketStreamErrors.OUTPUT_STREAM_ERROR.ordinal)
            }
        }

        callWriteCallbackIfNeeded()
    }

    private fun callReadCallbackIfNeeded() {
        if (!recvBuffer.hasRemaining() && connected.get()) {
            // The limit equals the length requested in recvAsync, so native code receives that
            // full count.
            readCallback(readState, socketStreamNative, readDataRef, recvBuffer.limit().toLong())
        }
    }

    private fun callWriteCallbackIfNeeded() {
        if (!sendBuffer.hasRemaining() && connected.get()) {
            writeCallback(writeState, socketStreamNative)
        }
    }

    /**
     * Implemented in the rtmp_c library loaded by the companion object.
     */
    private external fun readCallback(newState: Int, socketStreamNative: Long, ref: Long, bytes: Long)
    internal external fun writeCallback(newState: Int, socketStreamNative: Long)
    internal external fun errorCallback(socketStreamNative: Long, errorState: Int)

    // Set once the connection is established
    internal lateinit var socket: Socket
    internal lateinit var input: ByteReadChannel
    internal lateinit var output: ByteWriteChannel

    enum class SocketStreamErrors {
        INPUT_STREAM_ERROR,
        OUTPUT_STREAM_ERROR
    }

    companion object {
        const val BUFFER_SIZE = 4096

        val logger: Logger = LoggerFactory.getLogger("SocketStream")!!

        init {
            // Loaded when the companion is first initialized, before any external callback can
            // run.
            System.loadLibrary("rtmp_c")
        }
    }
}
