/*
 * Keeps the broadcast screen's controls in step with the broadcaster's lifecycle. configure
 * attaches caller-supplied handlers to the widgets once, and the state callbacks then set the
 * title bar mode, the record button's loading and checked flags, the camera overlay and which
 * controls are enabled. Enabling and disabling go through two private helpers that share the torch
 * flag stored by onCameraOpened. The access-error panel is inflated when the object is built and
 * shown or hidden on its own.
 */
package broadcaster.app.broadcast.layoututils

import android.view.View
import androidx.annotation.AnyRes
import broadcaster.app.broadcast.components.TitleBar
import com.ibm.cloudvideo.android.broadcaster.app.databinding.ActivityBroadcastBinding
import com.ibm.cloudvideo.android.broadcaster.app.databinding.BroadcastAccessErrorBinding

class UiStateManager(private val binding: ActivityBroadcastBinding) {
    /**
     * The stub is inflated here so the error layout exists before configure attaches a listener to
     * its button.
     */
    private val bindingAccessError = BroadcastAccessErrorBinding.bind(binding.broadcastAccessError.inflate())

    fun chatEnablesNavAway(enablesNavAway: Boolean) = binding.titleBar.chatEnablesNavAway(enablesNavAway)

    fun chatMessagesArrived() = binding.titleBar.chatMessagesArrived()

    /**
     * Written only by onCameraOpened and read when controls are re-enabled; it stays false until a
     * camera reports a torch.
     */
    private var currentCameraHasTorch: Boolean = false

    /**
     * Call this before the user can interact, since every listener is attached here. The record
     * handler gets the record, torch and mute checked states in that order, so with the torch on
     * and mute off it receives (record, true, false).
     */
    fun configure(chatView: View?,
                  broadcastTitle: String,
                  trackingName: String,
                  bcSettingsClickHandler: () -> Unit,
                  bcAccessErrorClickHandler: () -> Unit,
                  cameraClickHandler: () -> Unit,
                  muteToggleHandler: (Boolean) -> Unit,
                  torchToggleHandler: (Boolean) -> Unit,
                  recordToggleHandler: (Boolean, Boolean, Boolean) -> Unit,
                  titleBarNavUpClickHandler: () -> Unit,
                  titleBarShareClickHandler: () -> Unit) {
        binding.run {
            buttonBroadcastQuality.setOnClickListener { bcSettingsClickHandler() }
            titleBar.run {
                this.trackingName = trackingName
                setMode(TitleBar.TitlebarModes.PREBROADCASTING)
                setTitle(broadcastTitle)

                onNavigateUpListener = titleBarNavUpClickHandler
                onShareClick = titleBarShareClickHandler
                setChatState(chatView != null)
                // INVISIBLE rather than GONE, so hiding chat keeps its layout space.
                onChatCheckedChange = { checked -> chatView?.visibility = if (checked) View.VISIBLE else View.INVISIBLE }
            }
            toggleCamera.setOnClickListener {
                // Switching cameras leaves the controls disabled until a later state callback,
                // such as onBroadcasterReady or onBroadcasterExecuting, enables them again.
                disableBroadcastControls()
                cameraClickHandler()
            }
            toggleMute.setOnCheckedChangeListener { _, checked -> muteToggleHandler(checked) }
            recordButton.apply {
                // With saving off, the view does not restore its own checked state after
                // recreation, so only these methods decide it.
                isSaveEnabled = false
            }.setOnClickListener {
                recordToggleHandler(recordButton.isChecked, toggleTorch.isChecked, toggleMute.isChecked)
            }
            toggleTorch.setOnCheckedChangeListener { _, isChecked -> torchToggleHandler(isChecked) }
        }
        bindingAccessError.broadcastAccessErrorButton.setOnClickListener {
            // The panel is hidden before the handler runs, so the handler can show it again
            // through onPermissionsMissing.
            bindingAccessError.broadcastAccessErrorRoot.visibility = View.GONE
            bcAccessErrorClickHandler()
        }
    }

    fun onBroadcasterError() {
        binding.recordButton.isChecked = false
    }

    fun onBroadcasterExecuting() {
        binding.run {
            titleBar.setMode(TitleBar.TitlebarModes.BROADCASTING)
            recordButton.isLoading = false
            enableBroadcastControls()
            // This must follow enableBroadcastControls, which turns quality on; the order keeps
            // resolution locked while live.
            buttonBroadcastQuality.isEnabled = false
            cameraOverlay.visibility = View.GONE
        }
    }

    fun onBroadcasterPreparing() {
        disableBroadcastControls()
        // The helpers never touch the camera toggle, so it is disabled separately here.
        binding.toggleCamera.isEnabled = false
    }

    fun onBroadcasterReady() {
        binding.run {
            recordButton.isLoading = false
            recordButton.isChecked = false
            toggleCamera.isEnabled = true
            titleBar.setMode(TitleBar.TitlebarModes.PREBROADCASTING)
            enableBroadcastControls()
            cameraOverlay.visibility = View.GONE
        }
    }

    fun onBroadcasterStarting() {
        disableBroadcastControls()
        // Same as preparing: the camera toggle is outside the helpers and is switched off
        // directly.
        binding.toggleCamera.isEnabled = false
        binding.run {
            recordButton.isLoading = true
            cameraOverlay.visibility = View.VISIBLE
            titleBar.setMode(TitleBar.TitlebarModes.STARTING)
        }
    }

    fun onBroadcasterStopping() {
        disableBroadcastControls()
        binding.run {
            recordButton.isLoading = true
            // ENDING mode and the overlay remain until onBroadcasterReady or onBroadcasterError
            // changes the state.
            titleBar.setMode(TitleBar.TitlebarModes.ENDING)
            cameraOverlay.visibility = View.VISIBLE
        }
    }

    fun onBroadcasterUninitialized() {
        disableBroadcastControls()
        binding.toggleCamera.isEnabled = false
    }

    fun onCameraOpened(hasTorch: Boolean) {
        currentCameraHasTorch = hasTorch
        binding.run {
            // A checked-change listener also fires on a change made in code, so unchecking a lit
            // torch calls torchToggleHandler(false).
            toggleTorch.isChecked = false
            toggleTorch.isEnabled = hasTorch
        }
    }

    fun onCannotUseCamera() {
        disableBroadcastControls()
        binding.toggleCamera.isEnabled = false
    }

    fun onPermissionsMissing() {
        bindingAccessError.broadcastAccessErrorRoot.visibility = View.VISIBLE
    }

    fun onRequestStartBroadcast() {
        binding.recordButton.setCheckedWithLoading(true)
    }

    fun onRequestStopBroadcast() {
        binding.recordButton.setCheckedWithLoading(false)
    }

    fun onResolutionChanged(@AnyRes iconResourceId: Int) {
        binding.buttonBroadcastQuality.setImageResource(iconResourceId)
    }

    fun onViewerNumberUpdated(viewerCount: Long) {
        binding.titleBar.setViewerNumber(viewerCount)
    }

    private fun disableBroadcastControls() {
        binding.run {
            toggleTorch.isEnabled = false
            recordButton.isEnabled = false
            toggleMute.isEnabled = false
            buttonBroadcastQuality.isEnabled = false
        }
    }

    private fun enableBroadcastControls() {
        binding.run {
            // The torch toggle is only usable when the current camera has a torch
            toggleTorch.isEnabled = currentCameraHasTorch
            recordButton.isEnabled = true
            toggleMute.isEnabled = true
            buttonBroadcastQuality.isEnabled = true
        }
    }
}
