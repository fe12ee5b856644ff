/*
 * Starts an HTTP server on a free loopback port that answers fixed JSON by request path and
 * records every request. It then builds the Velbedex API service against that server. The first
 * test calls the service methods one after another, checks the parsed holder objects field by
 * field, and then checks the recorded requests, so the order of the calls is part of what it
 * asserts.
 */
package tv.velbedex.api

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import okhttp3.OkHttpClient
import tv.velbedex.api.data.AutoRecordType
import tv.velbedex.api.data.ChannelStatus

class VelbedexApiClientTest {
    /**
     * Filled by the server thread with one entry per request, "<request URI> <Authorization
     * header>", in arrival order.
     */
    private val requests = mutableListOf<String>()
    /**
     * Looked up by path alone, so query parameters never change the answer; the /channels/7.json
     * body is the shared channel with "live" replaced by "rehearsal".
     */
    private val answers = mapOf(
        "/organizations.json" to """{"organizations":[{"id":"o1","name":"Org"}]}""",
        "/organizations/o1/accounts.json" to
            """{"accounts":[{"id":"u1","title":"Portal","is_enterprise":true,"channel_count":2}]}""",
        "/channels.json" to """{"channels":[$CHANNEL]}""",
        "/users/self/channels.json" to """{"channels":{"7":$CHANNEL}}""",
        "/channels/7.json" to """{"channel":${CHANNEL.replace("\"live\"", "\"rehearsal\"")}}""",
        "/channels/7/settings/autorecord.json" to """{"autorecord":{"type":"scheduled","days":42}}""",
        "/channels/7/ingest.json" to
            """{"ingest":{"channel_key":"k","streaming_key":"s","rtmp_url":"rtmp://h/a","rtmps_url":null}}""",
    )
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += "${exchange.requestURI} ${exchange.requestHeaders.getFirst("Authorization")}"
            // A path missing from answers is sent the body "{}" with status 404.
            val body = (answers[exchange.requestURI.path] ?: "{}").toByteArray()
            exchange.sendResponseHeaders(if (answers.containsKey(exchange.requestURI.path)) 200 else 404, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    /**
     * The token "tok" must come back as "Bearer tok" on every request, as the first test checks at
     * its end.
     */
    private val api = VelbedexApiClient("http://127.0.0.1:${server.address.port}/", "tok", OkHttpClient.Builder())
        .velbedexApiService

    @After
    fun stop() = server.stop(0)

    @Test
    fun theHoldersTheAppReadsAreParsedWithTheBearerTokenSent() {
        assertEquals("Org", api.getOrganizations("owner").execute().body()!!.organizations[0].name)
        val account = api.getAccounts("o1").execute().body()!!.accounts[0]
        // The snake_case keys is_enterprise and channel_count must map onto isEnterprise and
        // channelCount, with the count read as a Long.
        assertEquals(listOf(true, 2L), listOf(account.isEnterprise, account.channelCount))
        val channel = api.getChannels(account.id, 50, 1).execute().body()!!.channels[0]
        assertEquals(listOf(7L, ChannelStatus.live, "https://i/90.jpg", 5L),
            listOf(channel.id, channel.status, channel.picture["90x90"], channel.stats!!.viewer))
        // The overload without an account id reads a map keyed by the id string "7", and its entry
        // must equal the first list's entry.
        assertEquals(channel, api.getChannels(50, 1).execute().body()!!.channels["7"])
        val autorecord = api.getChannelAutorecord("7").execute().body()!!.autorecord
        assertEquals(listOf(AutoRecordType.SCHEDULED, 42L), listOf(autorecord.type, autorecord.days))
        assertEquals("rtmp://h/a", api.getIngestSettings("7").execute().body()!!.ingest.rtmpUrl)

        // Index 2 is the third call, getChannels(account.id, 50, 1), and the brackets of its
        // filter key arrive percent-encoded as %5B and %5D.
        assertEquals("/channels.json?filter%5Buserid%5D=u1&pagesize=50&page=1 Bearer tok", requests[2])
        assertEquals(setOf("Bearer tok"), requests.map { it.substringAfter(' ') }.toSet())
    }

    @Test
    fun anUnknownStatusReadsAsNullAndAMissingResourceAsAnHttpError() {
        // The answer's status "rehearsal" must parse to null instead of failing the whole body.
        assertNull(api.getChannelDetails(7, null).execute().body()!!.channel.status)
        // This call's path has no entry in answers, so the response carries 404, and execute()
        // returns that response rather than throwing.
        assertEquals(404, api.getStreamChatSettings("7").execute().code())
    }

    private companion object {
        const val CHANNEL = """{"id":7,"title":"Seven","status":"live","picture":{"90x90":"https://i/90.jpg"},
            "stats":{"viewer":5},"tinyurl":"https://t/x","name_url_fragment":"seven"}"""
    }
}
