/*
 * Stores the user's night mode choice under one key in a private SharedPreferences file and maps
 * modes to tracking labels. The companion picks the default mode and the offered choices by
 * Android version. Reads fall back to MODE_NIGHT_UNSPECIFIED when nothing is stored, and writes
 * accept only four AppCompatDelegate modes.
 */
package broadcaster.app.uimode

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate

class NightModePreferenceHelper(context: Context) {
    private val sharedPreferences = context.getSharedPreferences("videostreaming.nightmodepref", Context.MODE_PRIVATE)

    fun getNightModePreference() =
        sharedPreferences.getInt(nightModePreferenceKey, AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)

    fun saveNightModePreference(nightModePreference: Int) {
        // Any other value, such as MODE_NIGHT_UNSPECIFIED, throws IllegalArgumentException before
        // anything is written.
        if (nightModePreference != AppCompatDelegate.MODE_NIGHT_YES &&
            nightModePreference != AppCompatDelegate.MODE_NIGHT_NO &&
            nightModePreference != AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM &&
            nightModePreference != AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
        )
            throw IllegalArgumentException(
                "Unsupported night mode value provided! ($nightModePreference) " +
                        "The supported values are: " +
                        "AppCompatDelegate.MODE_NIGHT_YES, \n" +
                        "AppCompatDelegate.MODE_NIGHT_NO, \n" +
                        "AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, \n" +
                        "AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY"
            )
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // following getNightModePreference sees the new value.
        sharedPreferences.edit().putInt(nightModePreferenceKey, nightModePreference).apply()
    }

    /**
     * Every value except YES and NO, including FOLLOW_SYSTEM, AUTO_BATTERY and UNSPECIFIED, is
     * reported as "automatic".
     */
    fun getNightModePreferenceTrackingName(preference: Int) = when (preference) {
        AppCompatDelegate.MODE_NIGHT_YES -> "dark"
        AppCompatDelegate.MODE_NIGHT_NO -> "light"
        else -> "automatic"
    }

    companion object {
        const val nightModePreferenceKey = "nightModePreference"

        /**
         * Android P (API 28) and later follow the system setting; for example, API 27 gets
         * MODE_NIGHT_AUTO_BATTERY.
         */
        fun getPlatformDefaultNightMode() =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            else AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY

        /**
         * The first entry matches getPlatformDefaultNightMode at the same API level, followed by
         * light and dark.
         */
        fun getPlatformNightModeChoices(): List<Int> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) listOf(
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
                AppCompatDelegate.MODE_NIGHT_NO,
                AppCompatDelegate.MODE_NIGHT_YES
            )
            else listOf(
                AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY,
                AppCompatDelegate.MODE_NIGHT_NO,
                AppCompatDelegate.MODE_NIGHT_YES
            )
    }
}
