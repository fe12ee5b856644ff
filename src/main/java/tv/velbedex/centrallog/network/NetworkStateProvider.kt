package tv.velbedex.centrallog.network

/**
 * Any NetworkChecker should implement this interface so it can be passed to the [CentralLoggerBuilder]
 */
interface NetworkStateProvider {

    /**
     * Read for every message, so it should reflect the current connection.
     */
    val networkType: NetworkStateChecker.Type
}
