package broadcaster.app

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import broadcaster.app.tracking.Tracker
import broadcaster.app.uimode.NightModePreferenceHelper

class App : Application() {

    companion object {
        /**
         * Assigned in onCreate; reading it before the Application is created throws
         * UninitializedPropertyAccessException.
         */
        internal lateinit var tracker: Tracker
    }
    private lateinit var nightModeHelper: NightModePreferenceHelper

    override fun onCreate() {
        super.onCreate()
        tracker = Tracker(applicationContext)

        // Set the default Night Mode preference if not already set
        nightModeHelper = NightModePreferenceHelper(applicationContext)
        with(nightModeHelper) {
            // Only an unset preference is replaced, so a stored user choice survives later
            // launches.
            if (getNightModePreference() == AppCompatDelegate.MODE_NIGHT_UNSPECIFIED) {
                saveNightModePreference(NightModePreferenceHelper.getPlatformDefaultNightMode())
            }
        }

        // Set the Night Mode based on the user's preference
        AppCompatDelegate.setDefaultNightMode(nightModeHelper.getNightModePreference())
    }

}
