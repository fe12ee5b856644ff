/*
 * Maps the provider's network type to a connection label and writes it as network_connection.
 */
package tv.velbedex.centrallog.network

import tv.velbedex.centrallog.message.MessageComponent

class NetworkStateProperty(
    val networkChecker: NetworkStateProvider
) : MessageComponent {

    override fun process(outMap: MutableMap<String, Any>) {
        // mobile is reported as cellular; any other unlisted type becomes other.
        val networkType = when (networkChecker.networkType) {
            NetworkStateChecker.Type.wifi -> "wifi"
            NetworkStateChecker.Type.mobile -> "cellular"
            NetworkStateChecker.Type.wired -> "wired"
            else -> "other"
        }

        outMap["network_connection"] = networkType
    }
}
