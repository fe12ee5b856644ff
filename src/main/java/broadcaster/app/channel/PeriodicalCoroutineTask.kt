package broadcaster.app.channel

import android.os.Bundle
import android.os.SystemClock
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import splitties.bundle.put

private const val STATE_LAST_RUN_AT = "STATE_LAST_RUN_AT"

class PeriodicalCoroutineTask(
    private val coroutineContext: CoroutineContext,
    private val delayMillis: Long,
    savedState: Bundle?,
    private val task: suspend () -> Unit
) {
    @Volatile
    private var job: Job? = null

    private val lastRunAt = if (savedState != null) {
        AtomicLong(savedState.getLong(STATE_LAST_RUN_AT, 0L))
    } else {
        AtomicLong(0L)
    }

    private fun startPeriodicalJob() = GlobalScope.launch(coroutineContext) {
        // ensure to obey the timing, even on recreation
        val initialDelay: Long =
            (delayMillis - (SystemClock.uptimeMillis() - lastRunAt.get()))
                .coerceIn(0..delayMillis)

        delay(initialDelay)

        while (isActive) {
            executeTask()
            delay(delayMillis)
        }
    }

    suspend fun executeTask() {
        // Recorded before the task runs, so the period counts from the task's start.
        lastRunAt.set(SystemClock.uptimeMillis())
        task()
    }

    /**
     * Runs the task as soon as possible (but not concurrently to the task itself) and afterwards
     * continues normal timing behavior.
     */
    fun runNowThenResume() {
        val oldJob = job

        job = GlobalScope.launch(coroutineContext) {
            // Waits for the previous loop to finish, so the task never overlaps itself.
            oldJob?.cancelAndJoin()
            executeTask()
            if (isActive) {
                job = startPeriodicalJob()
            }
        }
    }

    /**
     * Saves the state of the worker.
     */
    fun saveState(outState: Bundle) {
        outState.put(STATE_LAST_RUN_AT, lastRunAt.get())
    }

    /**
     * Starts the worker
     */
    fun start() {
        // Cancel first so two loops never run at once.
        job?.cancel()
        job = startPeriodicalJob()
    }

    /**
     * Stops the worker
     */
    fun stop() {
        job?.cancel()
    }
}
