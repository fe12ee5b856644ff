/*
 * Shows a Material alert dialog with one text field and reports positive clicks (with the entered
 * text), negative clicks and dismissals to every entry in the base class's listeners, each tagged
 * with the config's dialogId. show stores a serializable DialogConfig in the fragment arguments
 * under the dialogId, which is also the fragment tag. onCreateDialog reads that config back by
 * tag, builds the buttons and input view, and ties the IME done action and the empty-input rule to
 * the positive button. The config field must be set in onCreateDialog before any button callback
 * or onDismiss reads it.
 */
package broadcaster.app.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import broadcaster.app.getStringOrNull
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ibm.watsonmedia.videostreaming.R
import java.io.Serializable

class SimpleInputDialog :
    ResultDialogFragmentBase<SimpleInputDialog.SimpleInputDialogListener>(SimpleInputDialogListener::class.java) {

    /**
     * Assigned only in onCreateDialog; the click lambdas and onDismiss read it afterwards.
     */
    private lateinit var config: DialogConfig

    interface SimpleInputDialogListener : ResultListener {
        fun onSimpleInputDialogPositiveClick(
            value: String,
            dialogId: String
        )

        fun onSimpleInputDialogNegativeClick(dialogId: String)

        fun onSimpleInputDialogDismissed(dialogId: String)
    }

    /**
     * Serializable so it can be put into the arguments Bundle. A null or empty title, button
     * title, hint or error simply leaves that part out of the dialog.
     */
    data class DialogConfig(
        val title: String? = null,
        val prompt: String? = null,
        val defaultValue: String? = null,
        val positiveButtonTitle: String? = null,
        val negativeButtonTitle: String? = null,
        val dialogId: String = DEFAULT_ID,
        val cancellable: Boolean = true,
        val inputHint: String? = null,
        val errorMessage: String? = null,
        val allowEmptyInput: Boolean = true
    ) : Serializable {

        /**
         * Resolves each string resource id through getStringOrNull and passes the nullable strings
         * to the primary constructor.
         */
        constructor(
            resources: Resources,
            @StringRes title: Int = 0,
            @StringRes prompt: Int = 0,
            defaultValue: String? = null,
            @StringRes positiveButtonTitle: Int = 0,
            @StringRes negativeButtonTitle: Int = 0,
            dialogId: String = DEFAULT_ID,
            cancellable: Boolean = true,
            @StringRes inputHint: Int = 0,
            @StringRes errorMessage: Int = 0,
            allowEmptyInput: Boolean = true
        ) : this(
           resources.getStringOrNull(title),
           resources.getStringOrNull(prompt),
            defaultValue,
            resources.getStringOrNull(positiveButtonTitle),
            resources.getStringOrNull(negativeButtonTitle),
            dialogId,
            cancellable,
            resources.getStringOrNull(inputHint),
            resources.getStringOrNull(errorMessage),
            allowEmptyInput
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The key is the fragment tag, so this depends on show using dialogConfig.dialogId as both
        // the Bundle key and the tag.
        config = requireArguments().getSerializable(tag ?: DEFAULT_ID) as DialogConfig
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle(config.title)
            .setMessage(config.prompt)

        if (!config.positiveButtonTitle.isNullOrEmpty()) {
            builder.setPositiveButton(config.positiveButtonTitle) { _, _ ->
                val editText = dialog!!.findViewById<TextInputEditText>(R.id.editText)
                val value = editText.text.toString()
                for (listener in listeners) {
                    listener.onSimpleInputDialogPositiveClick(
                        value,
                        config.dialogId
                    )
                }
            }
        }

        if (!config.negativeButtonTitle.isNullOrEmpty()) {
            builder.setNegativeButton(config.negativeButtonTitle) { _, _ ->
                for (listener in listeners) {
                    listener.onSimpleInputDialogNegativeClick(config.dialogId)
                }
            }
        }

        // A null parent is passed because the builder attaches the view itself, which is why the
        // inflate lint warning is suppressed.
        @SuppressLint("InflateParams") val rootView =
            layoutInflater.inflate(R.layout.message_dialog_simple_input, null)
        builder.setView(rootView)

        if (!config.defaultValue.isNullOrEmpty()) {
            rootView.findViewById<TextInputEditText>(R.id.editText).setText(config.defaultValue)
        }

        if (!config.inputHint.isNullOrEmpty()) {
            val textInput = rootView.findViewById<TextInputEditText>(R.id.editText)
            textInput.hint = config.inputHint
        }

        if (!config.errorMessage.isNullOrEmpty()) {
            val textInput = rootView.findViewById<TextInputLayout>(R.id.editTextWrapper)
            textInput.error = config.errorMessage
        }

        val alertDialog = builder.create()
        // This governs only outside touches; back-press cancelling follows isCancelable, which
        // show sets from the same flag.
        alertDialog.setCanceledOnTouchOutside(config.cancellable)

        // The IME "done" action acts like a click on the positive button
        rootView.findViewById<TextInputEditText>(R.id.editText).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                // When the empty-input rule has disabled the button, done is still consumed but
                // nothing is sent.
                if (button.isEnabled) {
                    button.performClick()
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Re-evaluates the positive button after every edit; blank counts as empty, so "  "
        // disables it just like "".
        if (!config.allowEmptyInput) {
            val editText = rootView.findViewById<TextView>(R.id.editText)
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    button.isEnabled = !s.isNullOrBlank()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
        }
        // Buttons exist only once the dialog is shown, so their initial state is set here. For
        // example, allowEmptyInput false with no default value starts with the positive button
        // disabled.
        alertDialog.setOnShowListener {
            if (!config.allowEmptyInput) {
                val button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                val editText = rootView.findViewById<TextInputEditText>(R.id.editText)
                button.isEnabled = !editText.text.isNullOrBlank()
            }

            // A non-cancellable dialog cannot be left through the negative button
            if (!config.cancellable) {
                // This only disables the negative button; its click handler stays registered.
                val button = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                button.isEnabled = false
            }
        }

        return alertDialog
    }

    /**
     * Also runs when a button click closes the dialog, so listeners may get a click callback
     * followed by a dismiss callback for the same dialogId.
     */
    override fun onDismiss(dialog: DialogInterface) {
        for (listener in listeners) {
            listener.onSimpleInputDialogDismissed(config.dialogId)
        }
        super.onDismiss(dialog)
    }

    companion object {
        /**
         * Serves as both the fallback Bundle key and the default tag when no dialogId is given.
         */
        val DEFAULT_ID: String = SimpleInputDialog::class.java.canonicalName!!

        /**
         * Passed with the target fragment so results can be matched to this dialog.
         */
        private const val requestCode = 1133

        fun show(
            fragmentManager: FragmentManager,
            dialogConfig: DialogConfig,
            targetFragment: Fragment? = null
        ): SimpleInputDialog {
            // A visible dialog with the same id is returned unchanged, so the new config is
            // ignored rather than a second copy being stacked.
            val existingDialog = fragmentManager.findFragmentByTag(dialogConfig.dialogId)

            val dialog = if (existingDialog != null && existingDialog.isVisible) {
                existingDialog as SimpleInputDialog
            } else {
                val dialog = SimpleInputDialog()
                val bundle = Bundle().apply {
                    putSerializable(dialogConfig.dialogId, dialogConfig)
                }
                dialog.arguments = bundle
                // Set before show so that back presses and outside touches cannot close a
                // non-cancellable dialog.
                dialog.isCancelable = dialogConfig.cancellable
                @Suppress("DEPRECATION")
                dialog.setTargetFragment(targetFragment, requestCode)
                dialog.show(fragmentManager, dialogConfig.dialogId)
                dialog
            }

            return dialog
        }
    }
}
