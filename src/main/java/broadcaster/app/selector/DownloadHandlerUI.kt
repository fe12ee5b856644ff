/*
 * Puts a status area in rootView around a DownloadHandler request. It shows a progress layout
 * while loading and hides and empties the area on success. On a failure it swaps in an offline or
 * server-error panel whose click records tracking events and runs the same download again. The
 * wrapped callbacks update the view first, then pass on to the caller's success, fail or
 * unauthorized. fail gets the HTTP code for server errors and -1 when offline or for any other
 * exception, while unauthorized leaves the area unchanged.
 */
package broadcaster.app.selector

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import broadcaster.app.components.StatusPanel
import broadcaster.app.tracking.Tracking
import broadcaster.app.tracking.toScreenParam
import com.ibm.watsonmedia.videostreaming.R
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import retrofit2.Call

class DownloadHandlerUI <T : Any>(
        private val trackingName: String,
        private val rootView: ViewGroup,
	private val apiCall : () -> Call<T>,
	private val success : (T) -> Unit,
	private val fail : (Int) -> Unit,
	private val unauthorized : (Int) -> Unit
) {
    companion object {
        private val logger: Logger = LoggerFactory.getLogger("DownloadHandlerUI")
    }

    /**
     * Built once per instance, so every retry reuses the same handler, and its cancel() reaches
     * whichever request is current.
     */
    private val dh = DownloadHandler (
            apiCall,
            success = { data ->
                rootView.removeAllViews()
                rootView.visibility = View.GONE
                success(data)
            },
            serverError = { code, _ ->
                showServerError()
                fail(code)
            },
            unauthorized = { code ->
                unauthorized(code)
            },
            offline = {
                showOffline()
                fail(-1)
            }
    )

    // Error handling
    private fun showOffline() {
        Tracking.YouAreOffline.dialogDisplayed(trackingName.toScreenParam())

        rootView.removeAllViews()
        LayoutInflater.from(rootView.context).inflate(R.layout.api_loader_offline, rootView, true)
        rootView.findViewById<StatusPanel>(R.id.offline).setOnClickListener {
            Tracking.YouAreOffline.dialogClosed(trackingName.toScreenParam())
            Tracking.YouAreOffline.retryButtonClick(trackingName.toScreenParam())
            logger.warn("Offline retry")
            // Retries always show the progress layout, which replaces the offline panel before the
            // new request starts.
            download(true)
        }
    }

    private fun showProgressbar() {
        rootView.removeAllViews()
        LayoutInflater.from(rootView.context).inflate(R.layout.api_loader_progressbar, rootView, true)
    }

    private fun showServerError() {
        Tracking.CommunicationError.dialogDisplayed(trackingName.toScreenParam())

        rootView.removeAllViews()
        LayoutInflater.from(rootView.context).inflate(R.layout.api_loader_server_error, rootView, true)
        rootView.findViewById<StatusPanel>(R.id.server_error).setOnClickListener {
            Tracking.CommunicationError.retryButtonClick(trackingName.toScreenParam())
            Tracking.CommunicationError.dialogClosed(trackingName.toScreenParam())
            logger.error("ServerError retry")
            download(true)
        }
    }

    // Public API
    fun cancel() {
        dh.cancel()
    }

    /**
     * Makes the area visible first, so a call with showProgressbar false keeps whatever panel is
     * already inflated on screen until the result arrives.
     */
    fun download(showProgressbar: Boolean) {
        rootView.visibility = View.VISIBLE
        if (showProgressbar) {
            showProgressbar()
        }
        dh.download()
    }
}
