// Stand-in for the RTMP ingest server, on 127.0.0.1 at RTMP's port: the handshake, chunks, AMF0
// commands answered with NetConnection and NetStream statuses; it records each publish (its
// connect app, stream name and key, metadata, audio and video messages, key frames, sequence
// headers, last timestamps, the closing commands). It can refuse a publish, drop its connections
// or tell a publisher that another broadcast took the stream over.
package stubs

import java.io.DataInputStream
import java.io.EOFException
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList

class IngestStandIn(port: Int = 1935) : AutoCloseable {
    private val server = ServerSocket(port, 10, InetAddress.getByName("127.0.0.1"))

    /** The answer to the next publishes: null accepts, else the NetStream status code sent with level error. */
    @Volatile var refusePublish: String? = null

    /** One publish; commands holds every command of its connection, from connect on. */
    class Publish(val app: String, val name: String, val commands: List<String>) {
        @Volatile var metadata: Map<String, Any?> = emptyMap()
        @Volatile var audioMessages = 0
        @Volatile var videoMessages = 0
        @Volatile var keyFrames = 0
        @Volatile var audioSequenceHeaders = 0
        @Volatile var videoSequenceHeaders = 0
        /** The body of the last audio message. */
        @Volatile var lastAudio = ByteArray(0)
        /** Timestamps of the media messages in the order they came. */
        val timestamps = CopyOnWriteArrayList<Long>()
        @Volatile var closed = false
    }

    val publishes = CopyOnWriteArrayList<Publish>()
    private val connections = CopyOnWriteArrayList<Connection>()

    init {
        Thread({
            while (!server.isClosed) {
                val socket = try { server.accept() } catch (e: Exception) { break }
                Thread({ Connection(socket).run() }, "ingest-stand-in").apply { isDaemon = true }.start()
            }
        }, "ingest-stand-in-accept").apply { isDaemon = true }.start()
    }

    fun reset() {
        refusePublish = null
        dropConnections()
        publishes.clear()
    }

    /** Closes every connection, as a lost network does. */
    fun dropConnections() = connections.forEach { it.socket.close() }

    /** Tells the live publishers that another broadcast took their stream over. */
    fun takeOver() = connections.forEach { connection ->
        connection.publish?.let { connection.send(3, 20, 1, amf("onStatus", 0.0, null, status("status", "NetStream.Publish.Idle"))) }
    }

    override fun close() {
        server.close()
        dropConnections()
    }

    private inner class Connection(val socket: Socket) {
        private val input = DataInputStream(socket.getInputStream().buffered())
        private val output: OutputStream = socket.getOutputStream()
        private var chunkSize = 128
        private var chunkSizeOut = 128
        private val streams = HashMap<Int, IntArray>() // csid -> timestamp, length, type, stream id
        private val partial = HashMap<Int, java.io.ByteArrayOutputStream>()
        private var app = ""
        private val commands = CopyOnWriteArrayList<String>()
        @Volatile var publish: Publish? = null

        fun run() {
            connections += this
            try {
                val c0c1 = ByteArray(1 + 1536).also { input.readFully(it) }
                // The S1 written here is all zeros, with no random bytes, and the C2 read on the
                // next line is not compared with it. In the RTMP handshake, S1 carries random data
                // that the client echoes back in C2.
                output.write(byteArrayOf(3) + ByteArray(1536) + c0c1.copyOfRange(1, c0c1.size))
                input.readFully(ByteArray(1536))
                while (true) readChunk()
            } catch (e: Exception) {
                // the client went away or the connection was dropped
            } finally {
                publish?.closed = true
                connections -= this
                socket.close()
            }
        }

        private fun readChunk() {
            val first = input.readUnsignedByte()
            val fmt = first shr 6
            val csid = when (val id = first and 0x3f) {
                0 -> 64 + input.readUnsignedByte()
                1 -> 64 + input.readUnsignedByte() + 256 * input.readUnsignedByte()
                else -> id
            }
            val header = streams.getOrPut(csid) { IntArray(5) }
            val part = partial.getOrPut(csid) { java.io.ByteArrayOutputStream() }
            if (fmt < 3) {
                var time = readInt(3)
                if (fmt <= 1) {
                    header[1] = readInt(3)
                    header[2] = input.readUnsignedByte()
                }
                if (fmt == 0) header[3] = Integer.reverseBytes(input.readInt())
                if (time == 0xffffff) time = input.readInt()
                header[0] = if (fmt == 0) time else header[0] + time
                header[4] = if (fmt == 0) 0 else time
            } else if (part.size() == 0) {
                header[0] += header[4]
            }
            val body = ByteArray(minOf(chunkSize, header[1] - part.size())).also { input.readFully(it) }
            part.write(body)
            if (part.size() == header[1]) {
                val message = part.toByteArray()
                part.reset()
                onMessage(header[2], header[3], header[0].toLong() and 0xffffffffL, message)
            }
        }

        private fun readInt(bytes: Int): Int = (0 until bytes).fold(0) { value, _ -> value shl 8 or input.readUnsignedByte() }

        private fun onMessage(type: Int, streamId: Int, timestamp: Long, body: ByteArray) {
            when (type) {
                1 -> chunkSize = ByteBuffer.wrap(body).int
                8 -> publish?.apply {
                    audioMessages++
                    lastAudio = body
                    if (body.size > 1 && body[1].toInt() == 0) audioSequenceHeaders++
                    timestamps += timestamp
                }
                9 -> publish?.apply {
                    videoMessages++
                    if (body[0].toInt() shr 4 and 0xf == 1) keyFrames++
                    if (body.size > 1 && body[1].toInt() == 0) videoSequenceHeaders++
                    timestamps += timestamp
                }
                18 -> {
                    val values = Amf0(body).readAll()
                    @Suppress("UNCHECKED_CAST")
                    if (values.firstOrNull() == "@setDataFrame") publish?.metadata = values[2] as Map<String, Any?>
                }
                20 -> onCommand(streamId, Amf0(body).readAll())
            }
        }

        private fun onCommand(streamId: Int, values: List<Any?>) {
            val name = values[0] as String
            val transaction = values[1] as Double
            commands += name
            when (name) {
                "connect" -> {
                    @Suppress("UNCHECKED_CAST")
                    app = (values[2] as Map<String, Any?>)["app"] as String
                    send(2, 5, 0, ByteBuffer.allocate(4).putInt(2_500_000).array())
                    send(2, 1, 0, ByteBuffer.allocate(4).putInt(4096).array())
                    chunkSizeOut = 4096
                    send(3, 20, 0, amf("_result", transaction, mapOf("fmsVer" to "stand-in"), status("status", "NetConnection.Connect.Success")))
                }
                "createStream" -> send(3, 20, 0, amf("_result", transaction, null, 1.0))
                "publish" -> {
                    val refusal = refusePublish
                    if (refusal == null) {
                        publish = Publish(app, values[3] as String, commands).also { publishes += it }
                    }
                    send(3, 20, streamId, amf("onStatus", 0.0, null,
                        if (refusal == null) status("status", "NetStream.Publish.Start") else status("error", refusal)))
                }
                "releaseStream", "FCPublish", "FCUnpublish", "deleteStream" -> Unit
            }
        }

        /** Sends one message in chunks, each after the first with a type 3 header. */
        @Synchronized
        fun send(csid: Int, type: Int, streamId: Int, body: ByteArray) {
            val out = java.io.ByteArrayOutputStream()
            out.write(csid)
            out.write(byteArrayOf(0, 0, 0, (body.size shr 16).toByte(), (body.size shr 8).toByte(), body.size.toByte(), type.toByte()))
            out.write(ByteBuffer.allocate(4).putInt(Integer.reverseBytes(streamId)).array())
            body.toList().chunked(chunkSizeOut).forEachIndexed { index, piece ->
                if (index > 0) out.write(0xc0 or csid)
                out.write(piece.toByteArray())
            }
            output.write(out.toByteArray())
            output.flush()
        }
    }

    private fun status(level: String, code: String) = mapOf("level" to level, "code" to code, "description" to code)

    /** AMF0 values: numbers, booleans, strings, null and objects. */
    private fun amf(vararg values: Any?): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        fun string(s: String) = s.toByteArray().let { out.write(it.size shr 8); out.write(it.size); out.write(it) }
        fun value(v: Any?) {
            when (v) {
                null -> out.write(5)
                is Double -> { out.write(0); out.write(ByteBuffer.allocate(8).putDouble(v).array()) }
                is Boolean -> { out.write(1); out.write(if (v) 1 else 0) }
                is String -> { out.write(2); string(v) }
                is Map<*, *> -> {
                    out.write(3)
                    v.forEach { (key, item) -> string(key as String); value(item) }
                    out.write(byteArrayOf(0, 0, 9))
                }
            }
        }
        values.forEach { value(it) }
        return out.toByteArray()
    }

    private class Amf0(body: ByteArray) {
        private val buffer = ByteBuffer.wrap(body)

        fun readAll(): List<Any?> = buildList { while (buffer.hasRemaining()) add(read()) }

        private fun string(length: Int) = ByteArray(length).also { buffer.get(it) }.toString(Charsets.UTF_8)

        private fun properties(): Map<String, Any?> {
            val map = LinkedHashMap<String, Any?>()
            while (true) {
                val key = string(buffer.short.toInt() and 0xffff)
                if (key.isEmpty() && buffer.get().toInt() == 9) return map
                map[key] = read()
            }
        }

        private fun read(): Any? = when (val marker = buffer.get().toInt()) {
            0 -> buffer.double
            1 -> buffer.get().toInt() != 0
            2 -> string(buffer.short.toInt() and 0xffff)
            3 -> properties()
            5, 6 -> null
            8 -> { buffer.int; properties() }
            12 -> string(buffer.int)
            else -> throw EOFException("AMF0 marker $marker")
        }
    }
}
