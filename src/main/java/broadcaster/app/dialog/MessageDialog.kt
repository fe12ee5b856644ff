/*
 * Shows a Material alert dialog built from a serializable config and reports positive clicks,
 * negative clicks and dismissal to listeners, passing the config's dialogId each time. show stores
 * the config in the fragment arguments under its dialogId and uses that same id as the fragment
 * tag, so onCreateDialog can read the config back by tag. The config must be loaded in
 * onCreateDialog before onDismiss or a button callback reads it.
 */
package broadcaster.app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import broadcaster.app.getStringOrNull

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.io.Serializable

class MessageDialog : ResultDialogFragmentBase<MessageDialog.MessageDialogListener>(MessageDialogListener::class.java) {
    companion object {
        /**
         * Passed with the target fragment in show; nothing in this class reads it back.
         */
        private const val requestCode: Int = 1122
        /**
         * Serves as the default dialogId and as the fallback argument key when the fragment has no
         * tag.
         */
        val DEFAULT_ID: String = MessageDialogConfig::class.java.canonicalName!!

        fun show(
            fragmentManager: FragmentManager,
            messageDialogConfig: MessageDialogConfig,
            targetFragment: Fragment? = null
        ): MessageDialog {

            val dialogFragmentTag = messageDialogConfig.dialogId
            val foundFragment = fragmentManager.findFragmentByTag(dialogFragmentTag)

            var messageDialog: MessageDialog
            // Only a fragment that is currently visible under this tag is reused; a hidden or
            // absent one leads to a new dialog being created and shown under the same tag.
            if (foundFragment?.isVisible == true) {
                messageDialog = foundFragment as MessageDialog
            } else {
                messageDialog = MessageDialog()
                val args = Bundle()
                // The key equals the tag passed to show below, which is what onCreateDialog looks
                // up, so a config with dialogId X is stored under X and shown with tag X.
                args.putSerializable(messageDialogConfig.dialogId, messageDialogConfig)
                messageDialog.arguments = args
                // Covers back-press cancellation; outside-touch cancellation is set from the same
                // flag in onCreateDialog.
                messageDialog.isCancelable = messageDialogConfig.cancellable
                messageDialog.setTargetFragment(targetFragment, requestCode)
                messageDialog.show(fragmentManager, dialogFragmentTag)
            }

            return messageDialog
        }
    }

    interface MessageDialogListener : ResultDialogFragmentBase.ResultListener {
        fun onMessageDialogPositiveClick(dialogId: String)
        fun onMessageDialogNegativeClick(dialogId: String)
        fun onMessageDialogDismissed(dialogId: String)
    }

    /**
     * Serializable so it can be stored in the fragment arguments Bundle.
     */
    data class MessageDialogConfig(
        val title: String? = null,
        val message: String? = null,
        val positiveButtonTitle: String? = null,
        val negativeButtonTitle: String? = null,
        val dialogId: String = DEFAULT_ID,
        val cancellable: Boolean = true
    ) : Serializable {
        // region Constructors
        constructor(
            resources: Resources,
            @StringRes title: Int = ResultDialogFragmentBase.ID_NULL,
            @StringRes message: Int = ResultDialogFragmentBase.ID_NULL,
            @StringRes positiveButtonTitle: Int = ResultDialogFragmentBase.ID_NULL,
            @StringRes negativeButtonTitle: Int = ResultDialogFragmentBase.ID_NULL,
            dialogId: String = DEFAULT_ID,
            cancellable: Boolean = true
        ) : this(
            resources.getStringOrNull(title),
            resources.getStringOrNull(message),
            resources.getStringOrNull(positiveButtonTitle),
            resources.getStringOrNull(negativeButtonTitle),
            dialogId,
            cancellable
        )
    }

    /**
     * Assigned only in onCreateDialog; onDismiss and the button callbacks depend on it having been
     * set there first.
     */
    private lateinit var config: MessageDialogConfig

    /**
     * Listeners are notified before the superclass handles the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        listeners.forEach {
            it.onMessageDialogDismissed(config.dialogId)
        }
        super.onDismiss(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // Because show uses the dialogId as the tag, this finds the config stored under that key.
        config = args.getSerializable(tag ?: DEFAULT_ID) as MessageDialogConfig

        // Use the Builder class for convenient dialog construction
        val builder = MaterialAlertDialogBuilder(requireActivity())

        builder.setTitle(config.title)
        builder.setMessage(config.message)

        // A null or empty title leaves the button out, so a config with neither title gives a
        // dialog without buttons.
        if (!config.positiveButtonTitle.isNullOrEmpty()) {
            builder.setPositiveButton(
                config.positiveButtonTitle
            ) { _, _ ->
                listeners.forEach {
                    it.onMessageDialogPositiveClick(config.dialogId)
                }
            }
        }

        if (!config.negativeButtonTitle.isNullOrEmpty()) {
            builder.setNegativeButton(
                config.negativeButtonTitle
            ) { _, _ ->
                listeners.forEach {
                    it.onMessageDialogNegativeClick(config.dialogId)
                }
            }
        }

        // Create the AlertDialog object and return it
        val dialog = builder.create()
        // Outside-touch cancellation follows the same cancellable flag that show applies to
        // isCancelable.
        dialog.setCanceledOnTouchOutside(config.cancellable)

        return dialog
    }
}
