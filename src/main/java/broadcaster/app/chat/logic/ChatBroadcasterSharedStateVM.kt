/*
 * Shared ViewModel of three observable flags: the message list starts shown, broadcast inactive,
 * network active.
 */
package broadcaster.app.chat.logic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ChatBroadcasterSharedStateVM : ViewModel() {
    val isChatMessageListShowing = MutableLiveData(true)
    val isBroadcastActive = MutableLiveData(false)
    val isNetworkActive = MutableLiveData(true)
}
