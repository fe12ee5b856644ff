/*
 * The audio source's three lifecycle states: released, prepared and executing.
 */
package com.ibm.android.broadcaster.audiosource.android

enum class AudioSourceLifeCycle {
    Released,
    Prepared,
    Executing
}
