/*
 * Names the subject of a tracking message, and TrackingMessage.process writes its value into the
 * item field.
 */
package com.ibm.android.broadcaster.tracking

enum class TrackingItem(val value: String) {
    BroadcasterSDK("broadcaster sdk"),
    BroadcastStart("broadcast start"),
    Broadcast("broadcast"),
    BroadcastStop("broadcast stop"),
    PreferredVideoEncoderOutputBitrate("preferred video encoder output bitrate"),
    VideoInputResolution("video input resolution"),
    VideoOutputResolution("video output resolution"),
    VideoInput("video input"),
    AudioInput("audio input"),
    NetworkConnection("network connection"),
    FrameDrop("framedrop"),
    HardDrop("harddrop"),
    Error("error"),
    Log("log"),

    /**
     * The entries from here on use android_ prefixed, underscore-joined values, unlike the
     * space-separated names above.
     */
    Interleaver("android_interleaver"),
    CameraSource("android_camera_source"),
    AudioEncoderFramedropStart("android_audio_encoder_framedrop_start"),
    AudioEncoderFramedropStop("android_audio_encoder_framedrop_stop"),
}
