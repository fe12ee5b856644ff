/*
 * Builds the list of streaming resolutions that both the video encoder and the current camera can
 * deliver, tracks which one is selected, and stores that choice in the default shared preferences.
 * At construction the configured target sizes are read from resources and filtered down to those
 * the encoder reports as supported. updateCamera then pairs each supported target with the closest
 * camera output size, drops entries that map to the same camera size, sorts by area and restores
 * the saved choice. Both updateCamera and the chooser dialog report the chosen ResolutionData
 * through a ResolutionChangeListener. updateCamera must run before selectedResolutionData is read
 * or the dialog is shown, because until then the list is empty.
 */
package broadcaster.app.broadcast.camerautils

import android.content.Context
import android.content.res.Resources
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceManager
import broadcaster.app.broadcast.ScreenAreaComparator
import broadcaster.app.broadcast.ScreenSize
import broadcaster.app.dialog.SingleChoiceDialog
import broadcaster.app.tracking.Tracking
import broadcaster.app.tracking.toScreenParam
import com.ibm.android.broadcaster.encoder.mediacodec.MediaCodecUtil
import com.ibm.watsonmedia.videostreaming.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.Collections
import kotlin.math.max

/**
 * Single place where all streaming resolution logic is managed.
 */
class ResolutionManager(
    private val resources: Resources,
    private val context: Context,
    private val trackingName: String
) {

    /**
     * Rebuilt on every updateCamera call, sorted by area, and indexed by selectedIdx and by the
     * dialog's choice positions.
     */
    private val availableResolutions = ArrayList<ResolutionData>()
    /**
     * Stays -1 until updateResolutionList runs; getResolutionData turns -1 into index 0.
     */
    private var selectedIdx = -1
    private val defaultResolution = ScreenSize(1920, 1080)
    /**
     * Parallel by index with targetResolutionsString and the quality_resources icon array, so all
     * three resource arrays must list their entries in the same order.
     */
    private val targetResolutions: List<ScreenSize>
    private val targetResolutionsString: Array<String>

    /**
     * Targets the encoder accepts, sorted by pixel area; only membership is checked later, so the
     * sort order does not matter there.
     */
    private val supportedResolutions: List<ScreenSize>

    init {
        targetResolutions = resources.getStringArray(R.array.settings_quality_values).map {
            ScreenSize.fromString(it)
        }
        targetResolutions.sortedBy {
            it.height
        }
        targetResolutionsString = resources.getStringArray(R.array.settings_quality_keys)

        supportedResolutions = MediaCodecUtil.getSupportedResolutions(
            targetResolutions.map { it.toAndroidSize() }
        ).mapTo(ArrayList()) {
            ScreenSize.fromAndroidSize(it)
        }.sortedBy {
            it.width * it.height
        }

        debugCameraResolutions()
    }

    private fun debugCameraResolutions() {
        val cameraManager =
            context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // Only logs each camera's output sizes; if any camera lacks a configuration map,
        // getCameraSizes throws from inside the constructor.
        val cameraIDs = cameraManager.cameraIdList

        for (camID in cameraIDs) {
            val camera = cameraManager.getCameraCharacteristics(camID)
            val camSizes = getCameraSizes(camera)
            logger.debug("ResolutionManager.debugCameraResolutions $camID, $camSizes")
        }
    }

    /**
     * Return a list containing the available resolutions of the camera.
     * These are the camera's output sizes for a SurfaceTexture.
     */
    private fun getCameraSizes(cameraCharacteristics: CameraCharacteristics): List<ScreenSize> {
        cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)?.apply {
            getOutputSizes(SurfaceTexture::class.java)?.also { androidSizes ->

                val outputSizes = ArrayList<ScreenSize>(androidSizes.size)

                androidSizes.forEach {
                    outputSizes.add(ScreenSize.fromAndroidSize(it))
                }

                return outputSizes
            }
        }

        // Reached when the configuration map is absent or gives no SurfaceTexture sizes, because
        // the return inside the lambda only runs when both are present.
        throw RuntimeException("Cannot get available preview/video sizes")
    }

    /**
     * Callers should check this before updateCamera, since updateResolutionList throws when it is
     * false.
     */
    fun encoderSupportsAnyTargetResolution(): Boolean =
        supportedResolutions.isNotEmpty()

    private fun getEntriesAsString(): List<String> {
        return availableResolutions.map {
            it.displayName
        }
    }

    private fun getResolutionData(idx: Int): ResolutionData {
        // Throws IndexOutOfBoundsException while availableResolutions is empty, that is before the
        // first updateCamera.
        return availableResolutions[max(0, idx)]
    }

    val selectedResolutionData: ResolutionData
        get() {
            return getResolutionData(selectedIdx)
        }

    private fun getResolutionFromPreferences(): ScreenSize {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        val prefVal = pref.getString(context.getString(R.string.settings_quality), "")!!

        // A missing or unrecognised stored value gives defaultResolution, which may not be
        // available for this camera; in that case updateResolutionList falls back to the largest
        // entry.
        return if (resources.getStringArray(R.array.settings_quality_values).indexOf(prefVal) == -1) {
            defaultResolution
        } else {
            ScreenSize.fromString(prefVal)
        }
    }

    private fun saveResolutionToPreferences(resolution: ScreenSize) {
        // Written under the same key that getResolutionFromPreferences reads, so the choice
        // survives restarts.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(
            context.getString(R.string.settings_quality),
            resolution.asXSize()
        ).apply()
    }

    private fun updateResolutionList(cameraCharacteristics: CameraCharacteristics) {
        val cameraResolutions = getCameraSizes(cameraCharacteristics)

        if (supportedResolutions.isEmpty())
            throw IllegalStateException("ResolutionManager must only be used if the encoders support at least one resolution, aka `encoderSupportsAnyTargetResolution()` returns `true`!")

        availableResolutions.clear()

        val resIDs = resources.obtainTypedArray(R.array.quality_resources)

        // The same idx selects the size, the label and the icon, so the three arrays stay in step.
        targetResolutions.forEachIndexed { idx, resolution ->
            if (supportedResolutions.contains(resolution)) {
                val cameraResolution =
                    chooseOptimalSize(
                        cameraResolutions,
                        resolution
                    )

                val resText = targetResolutionsString[idx]
                val resID = resIDs.getResourceId(idx, -1)

                // remove duplicates
                availableResolutions.find {
                    // If several targets map to one camera size, the later target replaces the
                    // earlier one; for example, if 720p and 1080p both map to a 1920x1080 camera
                    // size, only the 1080p entry stays.
                    it.cameraResolution == cameraResolution
                }?.also {
                    availableResolutions.remove(it)
                }

                availableResolutions.add(
                    ResolutionData(
                        size = resolution,
                        displayName = resText,
                        cameraResolution = cameraResolution,
                        iconBackground = resID
                    )
                )
            }
        }
        // The TypedArray is released only after every icon id has been read.
        resIDs.recycle()

        if (availableResolutions.isEmpty()) {
            throw IllegalStateException("There are no available resolutions for this camera. ResolutionManager must be provided with cameras that support at least one resolution!")
        }

        if (availableResolutions.size > 1) {
            availableResolutions.sortBy {
                it.size.width * it.size.height
            }
        }

        // Index into the list after sorting, so it matches the order the dialog shows.
        selectedIdx = availableResolutions.indexOfFirst {
            it.size == getResolutionFromPreferences()
        }
        // No entry matches the saved size, so the largest-area entry is chosen and the user is
        // told; the preference is not rewritten here.
        if (selectedIdx == -1) {
            // preference was not found
            selectedIdx = availableResolutions.lastIndex
            selectedResolutionData.let {
                // send notification to user
                GlobalScope.launch(Dispatchers.Main) {
                    Toast.makeText(
                        context,
                        "Broadcast resolution set to: ${it.size}",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    fun showResolutionChooserDialog(
        fragmentManager: FragmentManager,
        resolutionChangeListener: ResolutionChangeListener
    ) {

        Tracking.BroadcastQuality.dialogDisplayed(
            extras = trackingName.toScreenParam()
        )

        val listener = object : SingleChoiceDialog.SingleChoiceDialogListener {

            override fun onSingleChoiceDialogDismissed(dialogId: String) {
                // Notify Tracking
                Tracking.BroadcastQuality.dialogClosed(
                    extras = trackingName.toScreenParam()
                )
            }

            override fun onSingleChoiceDialogNegativeClick(dialogId: String) {
                // Notify Tracking
                Tracking.BroadcastQuality.cancelButtonClick(
                    extras = trackingName.toScreenParam()
                )
            }

            // selectedIndex points into the same list used for choices, so it maps straight onto
            // availableResolutions; picking the row that is already selected saves, notifies and
            // tracks nothing.
            override fun onSingleChoiceDialogPositiveClick(selectedIndex: Int, dialogId: String) {
                if (selectedIdx != selectedIndex) {
                    // we chose a new resolution
                    selectedIdx = selectedIndex
                    val resolutionData = selectedResolutionData
                    saveResolutionToPreferences(resolutionData.size)
                    logger.debug("ResolutionManager change to: ${resolutionData.size} with camera resolution: ${resolutionData.cameraResolution}")
                    resolutionChangeListener.onResolutionChanged(resolutionData)

                    // Notify Tracking
                    val data = trackingName.toScreenParam()
                    data["switch_broadcast_quality_to"] = resolutionData.displayName
                    Tracking.BroadcastQuality.oKButtonClick(
                        extras = data
                    )
                }
            }
        }

        // The dialog starts with the current selection checked, and its labels come from the
        // current availableResolutions.
        SingleChoiceDialog.show(
            fragmentManager,
            SingleChoiceDialog.DialogConfig(
                resources = resources,
                title = R.string.broadcast_quality_title,
                choices = getEntriesAsString(),
                selectedIndex = selectedIdx,
                positiveButtonTitle = R.string.button_ok
            )
        ).addListener(listener)

    }

    fun updateCamera(
        cameraCharacteristics: CameraCharacteristics,
        resolutionChangeListener: ResolutionChangeListener
    ) {
        updateResolutionList(cameraCharacteristics)
        // The listener is always called, even when the selection is unchanged, so it can set up
        // the new camera.
        resolutionChangeListener.onResolutionChanged(getResolutionData(selectedIdx))
    }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger("ResolutionManager")

        fun chooseOptimalSize(choices: List<ScreenSize>, target: ScreenSize): ScreenSize {
            // Integer division makes this test loose: 1920x1080 passes as 120 == 120, and so does
            // any size whose width/16 and height/9 round down to the same integer.
            require(target.width / 16 == target.height / 9) { "Target screen aspect ratio must be 16/9" }
            require(choices.isNotEmpty()) { "choice list should not be empty" }

            choices.find {
                target == it
            }?.also {
                // we support our target resolution! Return it immediately
                return it
            }

            // Tallest first, so lastOrNull below finds the shortest size that is still tall
            // enough.
            val sortedChoices = choices.sortedByDescending { it.height }
            val hwSupportedExpandedRES = sortedChoices
                .filter {
                    // Example: for target 1920x1080, 1760x990 passes because 9*1760/16 = 990,
                    // 1760*1.1 = 1936 >= 1920 and 990*1.1 = 1089 >= 1080; larger 16:9 sizes such
                    // as 2560x1440 also pass.
                    it.height == 9 * it.width / 16 // has 16/9 aspect ratio
                            && it.width * 1.1 >= target.width // at most ~10% narrower than target
                            && it.height * 1.1 >= target.height // at most ~10% lower than target
                }

            if (hwSupportedExpandedRES.isEmpty()) {
                // return the next largest
                return sortedChoices.lastOrNull {
                    it.height >= target.height // is same or larger in height
                } ?: sortedChoices[0] // or return the largest (should always be available)
            }

            // Return the smallest 16/9 size that is at most ~10% smaller than the target
            return Collections.min(hwSupportedExpandedRES, ScreenAreaComparator())
        }
    }
}
