/*
 * Reads and writes the chat's channel event subscription. getValue may return null, but setValue
 * only accepts a non-null Disposable.
 */
package tv.velbedex.android.chat.stream.api

import io.getstream.chat.android.client.utils.observable.Disposable

class ChannelEventDisposableRef(private val chat: StreamChat) {
    fun getValue(): Disposable? {
        return chat.channelEventDisposable
    }

    fun setValue(value: Disposable) {
        chat.channelEventDisposable = value
    }
}
