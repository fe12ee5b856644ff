/*
 * Logs out in two steps. A confirmation dialog, tracked from showing to dismissal, starts
 * LogoutActivity, whose onCreate deletes the stored token, relaunches the login screen in a fresh
 * task and finishes without ever setting a layout.
 */
package broadcaster.app.login

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceManager
import broadcaster.app.tracking.Tracking
import broadcaster.app.tracking.toScreenParam
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ibm.cloudvideo.android.authenticator.oauth.OAuthAuthenticator
import com.ibm.watsonmedia.videostreaming.R

/**
 * Logs out: clears the stored token and opens the login screen in a new task, so nothing of the
 * signed-in screens stays behind.
 */
class LogoutActivity : AppCompatActivity() {

    companion object {
        private const val ARG_SCREEN = "screen"

        /**
         * Asks for confirmation first; only "Log out" logs out.
         */
        fun logout(fragmentManager: FragmentManager, screenTitle: String) {
            // The screen title travels in the fragment arguments, so it survives the dialog being
            // recreated.
            ConfirmationDialog().apply { arguments = bundleOf(ARG_SCREEN to screenTitle) }
                .show(fragmentManager, ConfirmationDialog::class.java.name)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the entry keyed by TokenContainer's canonical class name; apply writes the
        // change in the background.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
            .remove(OAuthAuthenticator.TokenContainer::class.java.canonicalName)
            .apply()
        // NEW_TASK with CLEAR_TASK empties the old task before LoginActivity starts; the logout
        // extra tells LoginFragment that this launch follows a logout.
        startActivity(
            LoginActivity.createIntent(this)
                .putExtra(LoginFragment.FLAG_LOGOUT, true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        // The activity has no screen of its own, so it ends right after starting the login screen.
        finish()
    }

    class ConfirmationDialog : DialogFragment() {
        /**
         * Read on each access; a missing title becomes an empty string before conversion.
         */
        private val screenParam get() = requireArguments().getString(ARG_SCREEN, "").toScreenParam()

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            Tracking.LogOut.dialogDisplayed(screenParam)
            return MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.logout_dialog_title)
                .setMessage(R.string.logout_dialog_message)
                .setPositiveButton(R.string.menu_log_out) { _, _ ->
                    Tracking.LogOut.logOutButtonClick(screenParam)
                    // Starting the activity is all the logout needs; the work happens in its
                    // onCreate.
                    startActivity(Intent(requireContext(), LogoutActivity::class.java))
                }
                .setNegativeButton(R.string.button_cancel) { _, _ ->
                    Tracking.LogOut.dismissButtonClick(screenParam)
                }
                .create()
        }

        /**
         * Dismissal follows either button as well as back or a tap outside, so dialogClosed is
         * logged for every way the dialog ends.
         */
        override fun onDismiss(dialog: DialogInterface) {
            Tracking.LogOut.dialogClosed(screenParam)
            super.onDismiss(dialog)
        }
    }
}
