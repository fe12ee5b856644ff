package ibm.cv.rtmpc

import io.ktor.util.KtorExperimentalAPI
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * a dispatcher backed by a fixed pool of daemon threads, named after [threadName].
 */
@KtorExperimentalAPI
@ExperimentalUnsignedTypes
fun fixedThreadPoolDispatcher(
    threadCount: Int,
    threadName: String = "rtmpc",
    handler: Thread.UncaughtExceptionHandler
): CoroutineDispatcher {
    val threadsNum = AtomicInteger(0)
    val service = Executors.newFixedThreadPool(threadCount, ThreadFactory { runnable ->
        Thread(runnable).apply {
            // Daemon threads, so an idle pool never keeps the JVM alive.
            isDaemon = true
            // The counter starts at 0, giving names like rtmpc-thread-pool-0.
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
    // A length of zero or less means the whole array.
    val bytes = if (length > 0) {
        asSequence().take(length.toInt()).toList().toByteArray().toUByteArray()
    } else {
        asUByteArray()
    }
    // Unsigned bytes with padding render -1 as ff and 10 as 0a.
    return bytes.joinToString("") { it.toString(16).padStart(2, '0') }
}
