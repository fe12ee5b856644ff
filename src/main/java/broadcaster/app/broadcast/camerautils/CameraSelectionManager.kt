/*
 * Tracks which camera id from a given list is in use, cycles through the list, and reads
 * characteristics for the current id from the CameraManager. The companion's
 * filterCamerasWithOutput keeps only the ids whose stream configuration lists SurfaceTexture
 * output sizes.
 */
package broadcaster.app.broadcast.camerautils

import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import broadcaster.app.broadcast.ScreenSize

/**
 * Keeps track of available cameras for the application.
 * Automatically handles switching to the next camera on demand.
 */
class CameraSelectionManager(
    private val cameraManager: CameraManager,
    private val cameraIdList: List<String>
) {
    /**
     * Index into cameraIdList that starts at the first id, so an empty list makes
     * getCurrentCameraId throw IndexOutOfBoundsException.
     */
    private var selectedCamera = 0

    fun getCurrentCameraCharacteristics(): CameraCharacteristics =
        cameraManager.getCameraCharacteristics(getCurrentCameraId())

    fun getCurrentCameraId(): String {
        return cameraIdList[selectedCamera]
    }

    fun switchToNextCamera() {
        // Wraps around, so with three ids the index goes 0, 1, 2, 0. An empty list makes the
        // modulo divide by zero and throw ArithmeticException.
        selectedCamera = (selectedCamera + 1) % cameraIdList.size
    }

    companion object {
        private fun getCameraSizes(cameraCharacteristics: CameraCharacteristics): List<ScreenSize> {
            val definedSizes = cameraCharacteristics
                .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                ?.getOutputSizes(SurfaceTexture::class.java)

            // A missing stream configuration map throws here instead of yielding an empty list.
            // filterCamerasWithOutput then propagates the exception rather than dropping that
            // camera.
            return definedSizes?.map(ScreenSize::fromAndroidSize)
                ?: throw RuntimeException("Cannot get available preview/video sizes")
        }

        /**
         * Filters out cameras that don't have a supported resolution.
         */
        @Throws(CameraAccessException::class)
        fun filterCamerasWithOutput(
            cameraManager: CameraManager, cameraIdList: List<String>
        ): List<String> {
            // Keeps a camera only if it reports at least one SurfaceTexture output size,
            // preserving the input order.
            return cameraIdList.filter {
                getCameraSizes(cameraManager.getCameraCharacteristics(it)).isNotEmpty()
            }
        }
    }
}
