package broadcaster.app

import android.os.Looper
import java.time.Duration
import androidx.startup.InitializationProvider
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Starts the content providers the app declares, as the system does at an app's start and
 * Robolectric does not (App Startup, which gives splitties its application context).
 */
fun startProviders() {
    Robolectric.setupContentProvider(InitializationProvider::class.java, "com.ibm.watsonmedia.videostreaming.androidx-startup")
}

/**
 * Runs the main looper until the condition holds; background work (HTTP calls, the stand-ins)
 * goes on meanwhile.
 */
fun waitUntil(what: String = "condition", timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }
}
