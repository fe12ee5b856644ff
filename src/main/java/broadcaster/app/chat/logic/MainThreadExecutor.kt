/*
 * Adapts the main thread's looper to the ScheduledExecutorService interface so callers can hand
 * work to the UI thread. Only execute and the Runnable form of schedule do work, and they share
 * one Handler bound to the main looper, so posted tasks run there in posting order. The lifecycle
 * queries report this executor as always running, and most other members throw NotImplementedError
 * through one helper.
 */
package broadcaster.app.chat.logic

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * This class moves the given runnable to the main thread.
 */
internal class MainThreadExecutor : ScheduledExecutorService {

    /**
     * Built from the main looper rather than the current thread's looper, so posts land on the UI
     * thread whichever thread creates this executor.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun shutdown() {
        // Shutdown always throws, since the shared main looper is not this executor's to stop.
        shutdownMainLooper()
    }

    override fun shutdownNow(): MutableList<Runnable> = forbiddenOperation("Can not shut down main looper!")

    override fun isShutdown(): Boolean = false

    override fun isTerminated(): Boolean = false

    override fun awaitTermination(timeout: Long, unit: TimeUnit): Boolean = forbiddenOperation("awaitTermination operation not supported.")

    override fun execute(command: Runnable) {
        // On the main thread the command runs at once and finishes before execute returns; from
        // any other thread it is queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            command.run()
        } else {
            handler.post(command)
        }
    }

    override fun <T> invokeAny(tasks: MutableCollection<out Callable<T>>): T = forbiddenOperation("invokeAny operation not supported.")

    override fun submit(task: Runnable): Future<*> = TODO("Not yet implemented, use 'execute'")

    override fun <T> submit(task: Callable<T>): Future<T> = TODO("Not yet implemented, use 'execute'")

    override fun <T> submit(task: Runnable, result: T): Future<T> = TODO("Not yet implemented, use 'execute'")

    override fun <T> invokeAny(tasks: MutableCollection<out Callable<T>>, timeout: Long, unit: TimeUnit): T = forbiddenOperation("invokeAny operation not supported.")

    override fun scheduleWithFixedDelay(
        command: Runnable,
        initialDelay: Long,
        delay: Long,
        unit: TimeUnit
    ): ScheduledFuture<*> = forbiddenOperation("scheduleWithFixedDelay operation not supported.")

    override fun schedule(command: Runnable, delay: Long, unit: TimeUnit): ScheduledFuture<*>? {
        // postDelayed takes milliseconds, so the delay is converted first: 2 SECONDS becomes 2000,
        // and the command then runs on the main thread.
        handler.postDelayed(command, TimeUnit.MILLISECONDS.convert(delay, unit))

        return null
    }

    override fun <T> invokeAll(tasks: MutableCollection<out Callable<T>>): MutableList<Future<T>> = forbiddenOperation("invokeAll operation not supported.")

    override fun <T> invokeAll(
        tasks: MutableCollection<out Callable<T>>,
        timeout: Long,
        unit: TimeUnit
    ): MutableList<Future<T>> = forbiddenOperation("invokeAll operation not supported.")

    override fun <V : Any?> schedule(callable: Callable<V>, delay: Long, unit: TimeUnit): ScheduledFuture<V> = TODO("Not yet implemented, use schedule(command: Runnable, delay: Long, unit: TimeUnit)")

    override fun scheduleAtFixedRate(
        command: Runnable,
        initialDelay: Long,
        period: Long,
        unit: TimeUnit
    ): ScheduledFuture<*> = TODO("Not yet implemented, use schedule(command: Runnable, delay: Long, unit: TimeUnit)")

    private fun shutdownMainLooper(): Nothing = forbiddenOperation("Can not shut down main looper!")

    /**
     * Returning Nothing lets each unsupported override, whatever its return type, use this call as
     * its whole body.
     */
    private fun forbiddenOperation(reason: String): Nothing = throw NotImplementedError(reason)
}
