/*
 * Runs CentralLogger against EventLogStandIn, which collects each posted batch as a list of field
 * maps. Each test sets a batch size and a flush interval and logs messages whose component sets
 * "event". It then waits for batches before checking their contents.
 */
package tv.velbedex.centrallog

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.EventLogStandIn
import tv.velbedex.centrallog.extension.SessionExtension
import tv.velbedex.centrallog.message.MessageComponent

class CentralLoggerTest {
    private val endpoint = EventLogStandIn()

    @After
    fun stop() = endpoint.close()

    private fun event(name: String) = MessageComponent { it["event"] = name }

    /**
     * Polls every 20 ms until count batches have arrived or 5000 ms have passed; a timeout does
     * not fail here, so the asserts that follow report the shortfall.
     */
    private fun awaitBatches(count: Int) {
        val deadline = System.currentTimeMillis() + 5000
        while (endpoint.batches.size < count && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    @Test
    fun aFullBatchIsPostedAsOneArrayWithTheComponentsFields() {
        // An interval of 60_000 ms keeps the timer from flushing during the test, so only reaching
        // the batch size of 2 can send.
        val logger = CentralLoggerBuilder().url(endpoint.url).batchSize(2).interval(60_000)
            .addComponent(SessionExtension("app", "broadcaster")).build()

        logger.log(event("first"))
        // After 200 ms, a single message of a two-message batch must still be unsent.
        Thread.sleep(200)
        assertTrue(endpoint.batches.isEmpty())
        logger.log(event("second"))
        awaitBatches(1)

        assertEquals(1, endpoint.batches.size)
        val batch = endpoint.batches[0]
        assertEquals(listOf("first", "second"), batch.map { it["event"] })
        assertTrue(batch.all { it["app"] == "broadcaster" && it["timestamp"] is Number })
    }

    @Test
    fun theTimerFlushesWhatIsBufferedAndComponentsOverwriteTheMessage() {
        // batchSize(100) is never reached, so the 100 ms interval sends the lone message. The
        // SessionExtension also writes "event", and its value replaces "alone".
        val logger = CentralLoggerBuilder().url(endpoint.url).batchSize(100).interval(100)
            .addComponent(SessionExtension("event", "from component")).build()

        logger.log(event("alone"))
        awaitBatches(1)

        assertEquals(listOf(listOf("from component")), endpoint.batches.map { b -> b.map { it["event"] } })
    }
}
