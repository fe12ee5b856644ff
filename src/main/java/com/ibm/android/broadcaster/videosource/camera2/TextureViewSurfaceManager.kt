/*
 * Supplies camera preview surfaces backed by a TextureView and keeps the view's transform matched
 * to the display rotation. The view's texture callbacks are forwarded to the single registered
 * SurfaceListener. A size change re-applies the transform once a resolution is known.
 * configureForResolution must be called before createSurface, which sizes the texture buffer,
 * applies the transform and wraps the texture in a new Surface. Public methods lock the manager,
 * while the texture callbacks lock the anonymous listener object.
 */
package com.ibm.android.broadcaster.videosource.camera2

import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.Surface
import android.view.TextureView
import com.ibm.android.broadcaster.component.SurfaceListener

internal class TextureViewSurfaceManager(
    private val textureView: TextureView,
    looper: Looper
) : PreviewSurfaceManager {

    /**
     * Uses the calling thread's looper, so on a thread without one, checkNotNull throws
     * IllegalStateException.
     */
    constructor(textureView: TextureView) : this(
        textureView,
        checkNotNull(Looper.myLooper())
    )

    private var surfaceListener: SurfaceListener? = null

    private var resolution: Size? = null

    /**
     * Used to post transform updates to the looper's thread when applyTransformation runs
     * elsewhere on older API levels.
     */
    private val handler = Handler(looper)

    init {
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            @Synchronized
            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture?, width: Int, height: Int) {
                // Does nothing until configureForResolution has stored a resolution.
                resolution?.also(::applyTransformation)
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture?) {
                // ignored
            }

            @Synchronized
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture?): Boolean {
                surfaceListener?.onSurfaceDestroyed()

                // Returning true tells the TextureView to release the SurfaceTexture itself.
                return true
            }

            @Synchronized
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture?, width: Int, height: Int) {
                surfaceListener?.onSurfaceAvailable()
            }
        }
    }

    private fun applyTransformation(surfaceSize: Size) {
        // A view that is not attached to a display has no rotation, so it is treated as
        // ROTATION_0.
        val rotation = textureView.display?.rotation ?: Surface.ROTATION_0

        // On API 26 and later, the transform is set on the calling thread. Below that, it is set
        // directly only on the handler's thread and is otherwise posted there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O || Looper.myLooper() == handler.looper) {
            textureView.setTransform(
                configureTransform(
                    textureView.width,
                    textureView.height,
                    surfaceSize.width,
                    surfaceSize.height,
                    rotation
                )
            )
        } else {
            // The view's width and height are read when the runnable runs, but the rotation was
            // captured before posting.
            handler.post(object : Runnable {
                override fun run() {
                    textureView.setTransform(configureTransform(
                        textureView.width,
                        textureView.height,
                        surfaceSize.width,
                        surfaceSize.height,
                        rotation
                    ))
                }
            })
        }
    }

    private fun configureTransform(
        viewWidth: Int, viewHeight: Int,
        previewWidth: Int, previewHeight: Int,
        rotation: Int
    ): Matrix {
        val matrix = Matrix()
        val viewRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
        // Width and height are swapped, so a 1280x720 preview gives a rectangle 720 wide and 1280
        // high.
        val previewRect = RectF(0f, 0f, previewHeight.toFloat(), previewWidth.toFloat())
        val centerX = viewRect.centerX()
        val centerY = viewRect.centerY()
        // Only 90 and 270 degree rotations change the matrix. At 0 and 180 degrees the identity
        // matrix is returned.
        if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {
            previewRect.offset(centerX - previewRect.centerX(), centerY - previewRect.centerY())
            // Maps view coordinates onto the swapped preview rectangle centred in the view. The
            // scale and rotation below are applied after this mapping.
            matrix.setRectToRect(viewRect, previewRect, Matrix.ScaleToFit.FILL)
            // Takes the larger ratio so the preview covers the view on both axes. For example, a
            // 1920x1080 view and a 1280x720 preview give max(1080/720, 1920/1280) = 1.5.
            val scale = Math.max(
                viewHeight.toFloat() / previewHeight,
                viewWidth.toFloat() / previewWidth
            )
            matrix.postScale(scale, scale, centerX, centerY)
            // ROTATION_90 (1) gives -90 degrees and ROTATION_270 (3) gives 90 degrees, both about
            // the view centre.
            matrix.postRotate((90 * (rotation - 2)).toFloat(), centerX, centerY)
        }
        return matrix
    }

    @Synchronized
    override fun configureForResolution(resolution: Size) {
        // Only stores the value. The buffer size and transform pick it up on the next
        // createSurface call or view size change.
        this.resolution = resolution
    }

    @Synchronized
    override fun createSurface(): Surface {
        // Both checks throw IllegalStateException: the view must already have its texture, and a
        // resolution must have been configured.
        if (!isAvailable()) {
            throw IllegalStateException("Surface not available")
        }

        if (resolution == null) {
            throw IllegalStateException("Not configured with a resolution. Did you call configureForResolution(Size)?")
        }

        val surfaceTexture = textureView.surfaceTexture

        // The buffer takes the camera resolution, not the view size, and the transform then fits
        // it to the view.
        surfaceTexture.setDefaultBufferSize(resolution!!.width, resolution!!.height)

        applyTransformation(resolution!!)

        // Each call wraps the same texture in a new Surface.
        return Surface(surfaceTexture)
    }

    @Synchronized
    override fun isAvailable() =
        textureView.isAvailable

    @Synchronized
    override fun setSurfaceListener(surfaceListener: SurfaceListener?) {
        // Passing null detaches the current listener, so later texture events go nowhere.
        this.surfaceListener = surfaceListener

        // A listener registered after the texture is already available is notified at once,
        // because the view's available callback has already fired.
        if (isAvailable() && surfaceListener != null) {
            surfaceListener.onSurfaceAvailable()
        }
    }
}
