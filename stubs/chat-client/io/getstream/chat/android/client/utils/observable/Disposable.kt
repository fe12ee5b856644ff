// Stand-in for Disposable of the io.getstream chat client library.
package io.getstream.chat.android.client.utils.observable

interface Disposable {
    fun dispose()
}
