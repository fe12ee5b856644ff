// Stand-in for Result of the io.getstream chat client library: data or an error.
package io.getstream.chat.android.client.utils

import io.getstream.chat.android.client.errors.ChatError

class Result<T>(private val data: T?, private val error: ChatError?) {
    val isSuccess: Boolean get() = error == null

    @Suppress("UNCHECKED_CAST")
    fun data(): T = data as T

    fun error(): ChatError = error!!
}
