/*
 * Runs a chat client for the life of the hosting activity and forwards the ViewModel's chat
 * commands to it. The client is built lazily from the ChatConfig in the fragment's arguments, and
 * its listener reports back to the activity-scoped ChatViewModel. Each onStart starts the client
 * and launches a main-thread loop that takes commands from the ViewModel's channel and calls the
 * matching client method. Each onStop cancels that loop and then stops the client. The companion's
 * init adds the fragment once under a fixed tag and inflates the chat panel.
 */
package broadcaster.app.chat.logic

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import broadcaster.app.chat.ChatConfig
import broadcaster.app.chat.gradient.MultiPointGradient
import broadcaster.app.rest.RestClientProvider
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import tv.velbedex.android.chat.stream.api.ChatBuilder
import tv.velbedex.android.chat.stream.api.StreamChat
import tv.velbedex.android.chat.stream.api.StreamChatConfig
import tv.velbedex.android.chat.stream.auth.Authenticator
import tv.velbedex.android.chat2.api.client.Chat
import tv.velbedex.api.VelbedexApiService
import tv.velbedex.api.data.channel.ChatUser
import tv.velbedex.api.data.channel.StreamData

/**
 * Retained fragment that runs the chat client and forwards the ViewModel's commands to it.
 */
class ChatComponent : Fragment() {
    private val logger: Logger = LoggerFactory.getLogger(ChatComponent::class.java.canonicalName)

    /**
     * Read under ChatConfig's qualified name; requireArguments throws if the fragment was added
     * without arguments.
     */
    private val chatConfig by lazy { requireArguments().getSerializable(ChatConfig::class.qualifiedName) as ChatConfig }
    /**
     * Scoped to the activity, so commands sent by the activity's other components reach this
     * fragment's loop.
     */
    private val chatViewModel by activityViewModels<ChatViewModel>()

    /**
     * Built once, on first use; the application context keeps the client from holding the
     * activity, and the retained fragment keeps this same client across recreation.
     */
    private val chatClient by lazy {
        logger.debug("chatClient lazy")
        ChatBuilder(
            chatConfig.streamChatConfig,
            ChatViewModelListener(chatViewModel),
            requireContext().applicationContext
        ).build()
    }

    private val velbedexApiService by lazy {
        RestClientProvider.getRestApiClient(accessToken = chatConfig.accessToken).velbedexApiService
    }

    /**
     * Set in onStart and cancelled in onStop; a new job replaces it on each start.
     */
    private var commandJob: Job? = null

    private fun startChatClient() {
        chatClient.start()
        chatViewModel.setConnectionStatus(ChatConnectionStatus.Connecting)
    }

    private fun updateChatCredentials() {
        // New credentials only reach a StreamChat client; any other client type ignores them.
        val onSuccess = { chatUser: ChatUser, streamData: StreamData ->
            if (chatClient is StreamChat) {
                val newConfig = StreamChatConfig(chatUser.id, chatUser.token, streamData.apiKey, streamData.channelId, streamData.channelType, streamData.apiBaseUrl)
                (chatClient as StreamChat).updateStreamChatConfig(newConfig)
            }
        }
        // A failure is only logged, and the client keeps its previous config.
        val onFailure = { error: Authenticator.AuthenticationError ->
            logger.info("updateChatCredentials: chat authentication has failed: $error")
        }

        val authenticator = Authenticator()
        authenticator.acquireLoginDetails(velbedexApiService, chatConfig.channelId, onSuccess, onFailure)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        logger.debug("onCreate")
        // Keeps this fragment, its lazy client and its ViewModel reference alive across
        // configuration changes instead of rebuilding them.
        retainInstance = true
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        logger.debug("onDestroy")
        super.onDestroy()
    }

    override fun onPause() {
        logger.debug("onPause")
        super.onPause()
    }

    override fun onResume() {
        logger.debug("onResume")
        super.onResume()
    }

    @ExperimentalCoroutinesApi
    override fun onStart() {
        logger.debug("onStart")
        super.onStart()

        logger.debug("Connecting...")
        startChatClient()

        // launch a new Job which waits for the commands from the ViewModel, which will in turn call the ChatClient
        // the Job runs on the main thread
        commandJob = GlobalScope.launch(Dispatchers.Main) {
            try {
                while (isActive) { // cancellable computation loop
                    // Suspends until the ViewModel posts a command, and throws
                    // ClosedReceiveChannelException once the channel is closed.
                    val command = chatViewModel.commands.receive()
                    // Each command becomes one client call. For SlowMode, SlowMode.On with
                    // delaySeconds 30 gives setSlowMode(true, 30), and any other value gives
                    // (false, 0). Commands without a branch fall to else and are ignored.
                    when(command) {
                        // Starts the client again and reports Connecting, the same as onStart
                        // does.
                        ChatCommand.Connect -> startChatClient()
                        ChatCommand.Disconnect -> chatClient.stop()
                        ChatCommand.UpdateChatCredentials -> updateChatCredentials()
                        is ChatCommand.ChangeNick -> chatClient.changeNick(command.nick)
                        is ChatCommand.Send -> chatClient.sendMessage(command.msg)
                        is ChatCommand.Delete -> chatClient.deleteMessage(command.msg.id)

                        is ChatCommand.BanUser -> chatClient.banUser(command.userId)
                        is ChatCommand.DeleteMessage -> chatClient.deleteMessage(command.msgId)

                        ChatCommand.ClearRoom -> chatClient.clearMessageHistory()

                        ChatCommand.RequestBannedUsersList -> chatClient.requestBannedUsers()
                        is ChatCommand.UnbanUser -> chatClient.unbanUser(command.userId, command.ip)

                        is ChatCommand.AllowURLs -> chatClient.setAllowURLs(command.allowURLs)
                        is ChatCommand.PauseMode -> chatClient.setPauseMode(command.pauseMode)
                        is ChatCommand.SlowMode -> chatClient.setSlowMode(
                            command.slowMode is SlowMode.On,
                            if (command.slowMode is SlowMode.On) command.slowMode.delaySeconds else 0
                        )

                        else -> { }
                    }
                }
            } catch (ex: CancellationException) {
                // cancellation ends the loop silently
            } catch (ex: ClosedReceiveChannelException) {
                // A closed channel ends the loop, so no commands are handled until the next
                // onStart launches a new one.
                logger.error("Channel closed error while processing commands channel.", ex)
            }
        }
    }

    override fun onStop() {
        logger.debug("onStop")

        // clean up the coroutine of the command channel
        commandJob?.cancel()

        // The command loop was cancelled just before, so no queued command reaches the client
        // after this stop. The client object is kept for the next onStart.
        logger.debug("Disconnecting...")
        chatClient.stop()

        super.onStop()
    }

    companion object {
        private const val chatComponentTag = "ChatComponentTag"

        /**
         * On recreation the tagged fragment already exists and is reused, but the stub in the new
         * layout is still inflated on each call.
         */
        fun init(activity: FragmentActivity, @IdRes chatStubId: Int, chatConfig: ChatConfig): View {
            // if there is no chat component fragment with the tag yet, create one with the config and add it
            // then inflate the chat view stub
            if (activity.supportFragmentManager.findFragmentByTag(chatComponentTag) == null) {
                (ChatComponent() as Fragment).apply {
                    arguments = chatConfig.toBundle()
                }.also {
                    // commit() only schedules the add, so the fragment's onStart, and with it the
                    // client, runs later.
                    activity.supportFragmentManager.beginTransaction()
                            .add(it, chatComponentTag)
                            .commit()
                }
            }
            return (activity.findViewById<ViewStub>(chatStubId)).inflate().apply {
                background = MultiPointGradient.createChatPanelBackground()
            }
        }
    }
}
