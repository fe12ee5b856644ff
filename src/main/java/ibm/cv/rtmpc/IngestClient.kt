/*
 * Contract for a client that is started, stopped and fed timestamped frames.
 */
package ibm.cv.rtmpc

import com.ibm.cloudvideo.android.rtmpc.TimeStampedFrame

interface IngestClient {

    fun start()

    fun stop()

    fun addFrame(frame: TimeStampedFrame)
}
