/*
 * Binds the broadcast_access_error layout: a LinearLayout root holding one MaterialButton. inflate
 * creates the layout and passes its root to bind. bind finds the button by ID and throws a
 * NullPointerException naming that ID when the button is absent. The root is exposed twice,
 * through getRoot() and as broadcastAccessErrorRoot, and both are the same object.
 */
package com.ibm.cloudvideo.android.broadcaster.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ibm.cloudvideo.android.broadcaster.app.R;

/**
 * The panel that asks for the camera and microphone permissions; its root is broadcastAccessErrorRoot.
 */
public final class BroadcastAccessErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton broadcastAccessErrorButton;

  @NonNull
  public final LinearLayout broadcastAccessErrorRoot;

  private BroadcastAccessErrorBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton broadcastAccessErrorButton, @NonNull LinearLayout broadcastAccessErrorRoot) {
    this.rootView = rootView;
    this.broadcastAccessErrorButton = broadcastAccessErrorButton;
    this.broadcastAccessErrorRoot = broadcastAccessErrorRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BroadcastAccessErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcastAccessErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout's root and not the parent; it is
    // added to the parent by hand when asked.
    View root = inflater.inflate(R.layout.broadcast_access_error, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadcastAccessErrorBinding bind(@NonNull View rootView) {
    int id;
    // A failed button lookup breaks out of this labeled block to the throw, with id still naming
    // the button.
    missingId: {
      id = R.id.broadcast_access_error_button;
      MaterialButton broadcastAccessErrorButton = rootView.findViewById(id);
      if (broadcastAccessErrorButton == null) {
        break missingId;
      }

      // No lookup is needed here: this is the root view itself, so the cast requires the root to
      // be a LinearLayout.
      LinearLayout broadcastAccessErrorRoot = (LinearLayout) rootView;

      return new BroadcastAccessErrorBinding((LinearLayout) rootView, broadcastAccessErrorButton, broadcastAccessErrorRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
