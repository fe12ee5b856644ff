/*
 * Drives the organization screen's toolbar to the info screen, opens the licences from the info
 * list, and then picks a night mode from the theme dialog. Each step waits on fragment-manager
 * tags until the next screen's view exists. The night-mode change is checked twice: once in
 * AppCompat's process-wide default, and once in the value that NightModePreferenceHelper reads
 * back.
 */
package broadcaster.app.info

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import broadcaster.app.awaitScreen
import broadcaster.app.clickRow
import broadcaster.app.dialog.SingleChoiceDialog
import broadcaster.app.list
import broadcaster.app.openSelector
import broadcaster.app.pressDialogButton
import broadcaster.app.selector.OrganizationSelectorFragment
import broadcaster.app.startProviders
import broadcaster.app.uimode.NightModePreferenceHelper
import broadcaster.app.waitUntil
import com.ibm.watsonmedia.videostreaming.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.SignInStandIn
import stubs.StandIns

@RunWith(RobolectricTestRunner::class)
class InfoFragmentTest {
    @Test
    fun infoListsTheLicencesAndChangesTheNightMode() {
        // AppCompat recreates every activity it knows on a night mode change, earlier tests' too:
        // only this test's activities are to take part.
        AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
            .let { (it.get(null) as MutableCollection<*>).clear() }
        // Providers and StandIns are started before StandIns is reset, so the selector opens
        // against freshly reset data.
        startProviders()
        StandIns.start()
        StandIns.reset()
        val activity = openSelector(SignInStandIn.User("user-1", "external"))
        val organizations = activity.awaitScreen<OrganizationSelectorFragment>()
        // This fires the toolbar's info action the same way a menu tap would, without needing a
        // drawn menu.
        organizations.requireView().findViewById<Toolbar>(R.id.selector_organization_toolbar).menu.performIdentifierAction(R.id.action_info, 0)
        // The fragment is looked up by tag in the organization screen's parent manager, so the
        // info screen is a sibling of it, not a child.
        waitUntil("info") { organizations.parentFragmentManager.findFragmentByTag("InfoFragment")?.view != null }
        val info = organizations.parentFragmentManager.findFragmentByTag("InfoFragment") as InfoFragment

        // The list helper is given the row count the info list is expected to have, and row 3
        // opens the licences.
        info.list(R.id.info_items, 5).clickRow(3)
        waitUntil("licences") { info.parentFragmentManager.findFragmentByTag("LicencesFragment")?.view != null }
        info.parentFragmentManager.findFragmentByTag("LicencesFragment")!!.list(R.id.license_items, 19)

        // Applying a night mode recreates the screens, so it comes last.
        info.list(R.id.info_items, 5).clickRow(0)
        // The choice dialog lives in the info fragment's child manager, under SingleChoiceDialog's
        // default tag.
        waitUntil("theme dialog") { (info.childFragmentManager.findFragmentByTag(SingleChoiceDialog.DEFAULT_ID) as DialogFragment?)?.dialog?.isShowing == true }
        val choices = ((info.childFragmentManager.findFragmentByTag(SingleChoiceDialog.DEFAULT_ID) as DialogFragment).dialog as AlertDialog).listView
        // This selects the list item at position 2, which the assertions below expect to be the
        // dark choice.
        choices.performItemClick(choices.getChildAt(2), 2, 2)
        // The positive button applies the chosen mode.
        info.childFragmentManager.pressDialogButton(SingleChoiceDialog.DEFAULT_ID, DialogInterface.BUTTON_POSITIVE)
        // AppCompat's default night mode is static, so it is polled until the dialog's choice has
        // been applied.
        waitUntil("dark mode") { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        // This checks that the choice was also stored, as read back through a fresh helper on the
        // activity.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, NightModePreferenceHelper(activity).getNightModePreference())

    }
}
