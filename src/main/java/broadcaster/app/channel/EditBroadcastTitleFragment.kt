/*
 * Shows a full-screen editor for a custom broadcast title that writes into a view model shared
 * with the ChannelDetailsFragment in the same parent fragment manager. The save menu item checks
 * the input length against an integer resource limit: text that is too long gets an error,
 * otherwise it is stored in customBroadcastTitle and the screen is dismissed. The default title is
 * the hint, and the current custom title fills the field only on first creation.
 */
package broadcaster.app.channel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import broadcaster.app.FullScreenFragment
import broadcaster.app.tracking.Tracking
import com.ibm.cloudvideo.android.broadcaster.app.databinding.EditBroadcastDetailsFragmentBinding
import com.ibm.watsonmedia.videostreaming.R

class EditBroadcastTitleFragment : FullScreenFragment() {
    private var _binding: EditBroadcastDetailsFragmentBinding? = null

    // The view model is shared with the ChannelDetailsFragment hosted in the same fragment manager
    private val ownerProducer: ViewModelStoreOwner
        get() = parentFragmentManager.fragments.firstOrNull {
            it is ChannelDetailsFragment
        }!!

    override val fragmentTag = "EditBroadcastTitleFragment"

    private val model by viewModels<ChannelDetailsViewModel>({ ownerProducer })

    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = EditBroadcastDetailsFragmentBinding.inflate(inflater, container, false)
        val toolbar = binding.editBroadcastTitleToolbar
        toolbar.inflateMenu(R.menu.save_action)
        toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.action_save) {
                Tracking.EditBroadcastTitle.saveButtonClick()
                println("save clicked")
                val input = binding.editBroadcastTitleInput
                val text = input.text?.toString().orEmpty()
                // The comparison is strict, so with a limit of 50 a 50-character title is saved
                // and 51 characters shows the error.
                if (text.length > requireContext().resources.getInteger(R.integer.broadcast_title_edit_text_limit)) {
                    input.error = toolbar.context.getString(R.string.broadcast_title_error)
                } else {
                    model.customBroadcastTitle.value = text
                    dismiss()
                }
            }
            // Returns true for every item, consuming the click even when it is not save.
            true
        }
        toolbar.setNavigationOnClickListener {
            Tracking.EditBroadcastTitle.backButtonClick()
            dismiss()
        }
        binding.editBroadcastTitleInput.hint = model.defaultBroadcastTitle.value
        // Skipped on recreation so the field keeps its restored text instead of the model value.
        if (savedInstanceState == null) {
            model.customBroadcastTitle.value?.let {
                binding.editBroadcastTitleInput.setText(it)
                binding.editBroadcastTitleInput.setSelection(it.length)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no reference to the destroyed view hierarchy.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        Tracking.EditBroadcastTitle.screenDisplayed()
    }
}
