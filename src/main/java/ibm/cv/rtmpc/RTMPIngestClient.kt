package ibm.cv.rtmpc

/**
 * Expected order is alloc, then connect and start streaming. free comes only after those.
 */
interface RTMPIngestClient : IngestClient {

    var broadcastEvents: BroadcastEvents

    var connectionEvents: ConnectionEvents

    /**
     * init client
     */
    fun alloc()

    /**
     * call after alloc, connect, and starting stream
     */
    fun free()

    /**
     * Connect to an RTMP server.
     *
     * @param url url where to connect, ex "rtmp://ingestserver/appname/stream"
     * @param streamingKey key used for publishing to the ingest server
     */
    fun connect(url: String, streamingKey: String, correlationId: String? = null)

    /**
     * Disconnect from an RTMP server.
     */
    fun disconnect()


    fun startBroadcast()
    fun stopBroadcast(immediate: Boolean)

    fun startBroadcaster()
    fun stopBroadcaster()
}
