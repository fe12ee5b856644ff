/*
 * Base for dialog fragments that use the app's day-night theme; the companion's show creates,
 * configures and displays a subclass chosen by type.
 */
package broadcaster.app

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ibm.watsonmedia.videostreaming.R

abstract class FullScreenFragment : DialogFragment() {

    abstract val fragmentTag: String

    companion object {
        /**
         * T needs a public no-argument constructor for newInstance; the new fragment gets args,
         * empty by default, and is shown under its own fragmentTag.
         */
        inline fun <reified T : FullScreenFragment> show(
            fragmentManager: FragmentManager,
            args: Bundle = Bundle()
        ) = T::class.java.newInstance().apply {
            arguments = args
            show(fragmentManager, this.fragmentTag)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_DayNight)
    }
}
