// Stand-in for the event-log endpoints (the app's and the broadcast engine's): an HTTP server on
// 127.0.0.1 that keeps every JSON array posted to it, for the start command and the tests.
package stubs

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

class EventLogStandIn : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** Every message received, in arrival order; each POST is one batch. */
    val batches = CopyOnWriteArrayList<List<Map<String, Any?>>>()

    val url: String get() = "http://127.0.0.1:${server.address.port}/eventtracking/"

    init {
        server.createContext("/") { exchange ->
            val status = if (exchange.requestMethod == "POST") {
                val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
                @Suppress("UNCHECKED_CAST")
                batches.add(Gson().fromJson(body, List::class.java) as List<Map<String, Any?>>)
                200
            } else 405
            exchange.sendResponseHeaders(status, -1)
            exchange.close()
        }
        server.start()
    }

    val messages: List<Map<String, Any?>> get() = batches.flatten()

    override fun close() = server.stop(0)
}
