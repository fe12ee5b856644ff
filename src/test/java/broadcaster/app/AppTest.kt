/*
 * Checks under Robolectric how the app's start handles the night-mode preference. With nothing
 * stored, start stores and applies "follow system". A stored choice is read back and applied again
 * when onCreate runs.
 */
package broadcaster.app

import androidx.appcompat.app.AppCompatDelegate
import broadcaster.app.uimode.NightModePreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val nightMode = NightModePreferenceHelper(app)

    @Test
    fun startStoresAndAppliesTheNightModeDefault() {
        App.tracker.updateDiagnosticID("id")
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, nightMode.getNightModePreference())
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun aStoredChoiceSurvivesTheNextStart() {
        nightMode.saveNightModePreference(AppCompatDelegate.MODE_NIGHT_YES)
        // Calls onCreate by hand to run a second start on the same application after the choice
        // has been saved.
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, nightMode.getNightModePreference())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
