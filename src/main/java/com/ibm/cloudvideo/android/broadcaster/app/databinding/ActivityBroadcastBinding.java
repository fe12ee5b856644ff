/*
 * Gives the broadcast screen typed references to the views of the activity_broadcast layout. The
 * inflate methods build the layout and hand its root to bind. bind looks up each required view by
 * ID in a fixed order and builds the binding only when every lookup succeeds. The first view not
 * found stops the lookups and ends in a NullPointerException naming that view's resource, so a
 * layout edit that drops or renames one of these IDs fails here. The fields are final and set
 * once, so a binding keeps the same views for its whole life.
 */
package com.ibm.cloudvideo.android.broadcaster.app.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import broadcaster.app.broadcast.components.RecordButton;
import broadcaster.app.broadcast.components.TitleBar;
import com.ibm.cloudvideo.android.broadcaster.app.R;

/**
 * Holds the views of activity_broadcast that the broadcast screen drives. Instances only come from bind, which checks each view before the private constructor runs.
 */
public final class ActivityBroadcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ViewStub is a placeholder that removes itself from the hierarchy once inflated, and this
   * field then still refers to the detached stub, not to the inflated content.
   */
  @NonNull
  public final ViewStub broadcastAccessError;

  @NonNull
  public final ImageButton buttonBroadcastQuality;

  @NonNull
  public final View cameraOverlay;

  @NonNull
  public final LinearLayout controlsContainer;

  @NonNull
  public final TextureView preview;

  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final ViewStub stubChatContainer;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageButton toggleCamera;

  @NonNull
  public final ToggleButton toggleMute;

  @NonNull
  public final ToggleButton toggleTorch;

  private ActivityBroadcastBinding(@NonNull ConstraintLayout rootView, @NonNull ViewStub broadcastAccessError, @NonNull ImageButton buttonBroadcastQuality, @NonNull View cameraOverlay, @NonNull LinearLayout controlsContainer, @NonNull TextureView preview, @NonNull RecordButton recordButton, @NonNull ViewStub stubChatContainer, @NonNull TitleBar titleBar, @NonNull ImageButton toggleCamera, @NonNull ToggleButton toggleMute, @NonNull ToggleButton toggleTorch) {
    this.rootView = rootView;
    this.broadcastAccessError = broadcastAccessError;
    this.buttonBroadcastQuality = buttonBroadcastQuality;
    this.cameraOverlay = cameraOverlay;
    this.controlsContainer = controlsContainer;
    this.preview = preview;
    this.recordButton = recordButton;
    this.stubChatContainer = stubChatContainer;
    this.titleBar = titleBar;
    this.toggleCamera = toggleCamera;
    this.toggleMute = toggleMute;
    this.toggleTorch = toggleTorch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind needs to cast;
    // passing true would return the parent instead, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_broadcast, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBroadcastBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, skipping the
    // remaining lookups and the return.
    missingId: {
      id = R.id.broadcast_access_error;
      // findViewById searches the root and its descendants, and assigning the result to a narrower
      // type casts it, so a view of another class under this ID throws ClassCastException.
      ViewStub broadcastAccessError = rootView.findViewById(id);
      if (broadcastAccessError == null) {
        break missingId;
      }

      id = R.id.button_broadcast_quality;
      ImageButton buttonBroadcastQuality = rootView.findViewById(id);
      if (buttonBroadcastQuality == null) {
        break missingId;
      }

      id = R.id.camera_overlay;
      View cameraOverlay = rootView.findViewById(id);
      if (cameraOverlay == null) {
        break missingId;
      }

      id = R.id.controls_container;
      LinearLayout controlsContainer = rootView.findViewById(id);
      if (controlsContainer == null) {
        break missingId;
      }

      id = R.id.preview;
      TextureView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.record_button;
      RecordButton recordButton = rootView.findViewById(id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.stub_chat_container;
      ViewStub stubChatContainer = rootView.findViewById(id);
      if (stubChatContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toggle_camera;
      ImageButton toggleCamera = rootView.findViewById(id);
      if (toggleCamera == null) {
        break missingId;
      }

      id = R.id.toggle_mute;
      ToggleButton toggleMute = rootView.findViewById(id);
      if (toggleMute == null) {
        break missingId;
      }

      id = R.id.toggle_torch;
      ToggleButton toggleTorch = rootView.findViewById(id);
      if (toggleTorch == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the cast requires the root itself to be a
      // ConstraintLayout.
      return new ActivityBroadcastBinding((ConstraintLayout) rootView, broadcastAccessError, buttonBroadcastQuality, cameraOverlay, controlsContainer, preview, recordButton, stubChatContainer, titleBar, toggleCamera, toggleMute, toggleTorch);
    }
    // getResourceName gives the full name, such as package:id/title_bar when the title bar lookup
    // broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
