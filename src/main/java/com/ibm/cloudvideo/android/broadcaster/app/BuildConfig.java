package com.ibm.cloudvideo.android.broadcaster.app;

/**
 * Build settings read by the code.
 */
public final class BuildConfig {
  /** Whether the chat settings offer the switch that allows links in messages. */
  public static final boolean STREAM_ALLOWURL = true;
}
