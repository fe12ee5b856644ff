/*
 * Names the lifecycle states of an encoder: released, prepared, starting, executing.
 */
package com.ibm.android.broadcaster.encoder.mediacodec

enum class EncoderLifeCycle {
    Released,
    Prepared,
    Starting,
    Executing
}
