// Stand-in for the notification types of the io.getstream chat client library. The app hands a
// default handler to the builder; push notifications are not part of this replacement.
package io.getstream.chat.android.client.notifications.handler

import android.content.Context

class NotificationConfig

open class ChatNotificationHandler(val context: Context, val config: NotificationConfig)
