// Stand-in for Call of the io.getstream chat client library: a request that runs off the main
// thread and hands its Result back on the main thread.
package io.getstream.chat.android.client.call

import android.os.Handler
import android.os.Looper
import io.getstream.chat.android.client.errors.ChatError
import io.getstream.chat.android.client.utils.Result
import java.util.concurrent.Executors

interface Call<T> {
    fun execute(): Result<T>

    fun enqueue(callback: (Result<T>) -> Unit = {})
}

internal class WorkCall<T>(private val work: () -> T) : Call<T> {
    override fun execute(): Result<T> = try {
        Result(work(), null)
    } catch (error: ChatErrorException) {
        Result(null, error.error)
    }

    override fun enqueue(callback: (Result<T>) -> Unit) {
        executor.execute {
            val result = execute()
            mainThread.post { callback(result) }
        }
    }

    companion object {
        private val executor = Executors.newCachedThreadPool { Thread(it, "chat-call").apply { isDaemon = true } }
        private val mainThread = Handler(Looper.getMainLooper())
    }
}

/** Carries a ChatError out of a request. */
internal class ChatErrorException(val error: ChatError) : Exception(error.message)
