/*
 * Shows a single-choice list dialog from a serializable DialogConfig and reports the chosen index,
 * negative clicks and dismissal to the listeners the base class exposes. show() stores the config
 * in the arguments under its dialogId and also uses that id as the fragment tag. onCreateDialog
 * reads the config back using the tag as the key, so the two must match. Each tap only updates a
 * field; the index is reported when the positive button is pressed.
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

class SingleChoiceDialog : ResultDialogFragmentBase<SingleChoiceDialog.SingleChoiceDialogListener>(SingleChoiceDialogListener::class.java) {

    interface SingleChoiceDialogListener : ResultListener {
        fun onSingleChoiceDialogPositiveClick(
            selectedIndex: Int,
            dialogId: String
        )

        fun onSingleChoiceDialogNegativeClick(dialogId: String)
        fun onSingleChoiceDialogDismissed(dialogId: String)
    }

    companion object {
        const val NO_SELECTION = -1
        /**
         * Passed along with the target fragment in show().
         */
        private const val requestCode = 1122
        /**
         * The class's fully qualified name, used as the tag and argument key when a config gives
         * no dialogId.
         */
        val DEFAULT_ID = SingleChoiceDialog::class.java.canonicalName!!

        fun show(
            fragmentManager: FragmentManager,
            dialogConfig: DialogConfig,
            targetFragment: Fragment? = null
        ): SingleChoiceDialog {
            // A fragment already shown under this tag and visible is returned as is, so repeated
            // calls don't stack dialogs.
            var dialog = fragmentManager.findFragmentByTag(dialogConfig.dialogId)
            if (dialog == null || dialog.isVisible.not()) {
                dialog = SingleChoiceDialog()
                val bundle = Bundle()
                // The key must equal the tag passed to show() below, because onCreateDialog looks
                // the config up by tag.
                bundle.putSerializable(dialogConfig.dialogId, dialogConfig)
                dialog.arguments = bundle
                dialog.isCancelable = dialogConfig.cancellable
                dialog.setTargetFragment(targetFragment, requestCode)
                dialog.show(fragmentManager, dialogConfig.dialogId)
            }
            return dialog as SingleChoiceDialog
        }
    }

    private lateinit var config: DialogConfig
    /**
     * Starts at -1 and is replaced by config.selectedIndex and then by each tap.
     */
    private var currentlySelectedIndex: Int = -1

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no tag, the key falls back to DEFAULT_ID, matching a config that kept the default
        // dialogId.
        config = requireArguments().getSerializable(tag ?: DEFAULT_ID) as DialogConfig
        currentlySelectedIndex = config.selectedIndex
        val builder = MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(config.title)
            // An initial index of NO_SELECTION (-1) leaves every item unchecked.
            setSingleChoiceItems(config.choices.toTypedArray(), currentlySelectedIndex) { _, index ->
                currentlySelectedIndex = index
            }
            // A button is added only for a non-empty title, so with neither title set, only
            // dismissal is reported.
            if (config.positiveButtonTitle.isNullOrEmpty().not())
                setPositiveButton(config.positiveButtonTitle) { dialog, _ ->
                    listeners.forEach { listener ->
                        listener.onSingleChoiceDialogPositiveClick(currentlySelectedIndex, config.dialogId)
                    }
                }
            if (config.negativeButtonTitle.isNullOrEmpty().not())
                setNegativeButton(config.negativeButtonTitle) { dialog, whichButton ->
                    listeners.forEach { listener ->
                        listener.onSingleChoiceDialogNegativeClick(config.dialogId)
                    }
                }
        }
        return builder.create().apply {
            // The same flag also controls whether a touch outside the dialog cancels it.
            setCanceledOnTouchOutside(config.cancellable)
        }
    }

    /**
     * Button clicks dismiss the dialog too, so listeners get this callback after a positive or
     * negative callback as well.
     */
    override fun onDismiss(dialog: DialogInterface) {
        listeners.forEach { listener ->
            listener.onSingleChoiceDialogDismissed(config.dialogId)
        }
        super.onDismiss(dialog)
    }

    data class ChoiceItem<out T>(val item: T, val displayName: String)
    /**
     * Serializable so the config can be stored in the fragment's arguments Bundle. The secondary
     * constructor takes string resource ids, defaulting to 0, and resolves them through
     * getStringOrNull.
     */
    data class DialogConfig(
        val title: String? = null,
        val choices: List<String>,
        val selectedIndex: Int = NO_SELECTION,
        val positiveButtonTitle: String? = null,
        val negativeButtonTitle: String? = null,
        val dialogId: String = SingleChoiceDialog.DEFAULT_ID,
        val cancellable: Boolean = true
    ) : Serializable {
        // To support resIds as args...
        constructor(
            resources: Resources,
            @StringRes title: Int = 0,
            choices: List<String>,
            selectedIndex: Int = NO_SELECTION,
            @StringRes positiveButtonTitle: Int = 0,
            @StringRes negativeButtonTitle: Int = 0,
            dialogId: String = SingleChoiceDialog.DEFAULT_ID,
            cancellable: Boolean = true
        ) : this(
            resources.getStringOrNull(title),
            choices,
            selectedIndex,
            resources.getStringOrNull(positiveButtonTitle),
            resources.getStringOrNull(negativeButtonTitle),
            dialogId,
            cancellable
        )
    }
}
