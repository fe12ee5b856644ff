package com.ibm.cloudvideo.android.broadcaster.app;

/**
 * Build settings read by the code.
 */
public final class BuildConfig {
  /**
   * Whether the chat settings offer the switch that allows links in messages; off while the
   * Stream chat does not implement setAllowURLs.
   */
  public static final boolean STREAM_ALLOWURL = false;
}
