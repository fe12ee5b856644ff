/*
 * Polls channel details about every five seconds with no exit of its own, ending only when the
 * calling coroutine is cancelled, and posts each viewer count to the UI on the main thread.
 */
package broadcaster.app.broadcast

import broadcaster.app.selector.DownloadHandler

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

import tv.velbedex.api.VelbedexApiClient
import tv.velbedex.api.data.ChannelHolder

suspend fun startUpdatingChannelDetails(activity: BroadcastActivity, dh: Ref.ObjectRef<DownloadHandler<ChannelHolder>?>, client: VelbedexApiClient, channelID: kotlin.Long) {
  while (true) {
      // A fresh handler is stored in dh every round, so the caller can reach the current one; a
      // missing viewer stat is shown as 0.
      dh.element = DownloadHandler<ChannelHolder>({ client.velbedexApiService.getChannelDetails(channelID, null) }, { channelHolder ->
          val viewerCount = channelHolder.channel.stats?.viewer ?: 0L
          GlobalScope.launch(Dispatchers.Main) {
              activity.uiStateManager.onViewerNumberUpdated(viewerCount)
          }
      })
      dh.element!!.download()
      // This suspending delay is where cancellation can stop the loop.
      delay(5000L)
  }
}
