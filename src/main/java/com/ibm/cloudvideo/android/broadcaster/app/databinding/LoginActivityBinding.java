/*
 * Wraps the login_activity layout, whose root FrameLayout is exposed twice: through getRoot and
 * through launcherRoot.
 */
package com.ibm.cloudvideo.android.broadcaster.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ibm.cloudvideo.android.broadcaster.app.R;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView; bind does no lookup for it but casts the root.
   */
  @NonNull
  public final FrameLayout launcherRoot;

  private LoginActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout launcherRoot) {
    this.rootView = rootView;
    this.launcherRoot = launcherRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a holder with
    // null fields. Instead it throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here; no child view is required.
    FrameLayout launcherRoot = (FrameLayout) rootView;

    return new LoginActivityBinding((FrameLayout) rootView, launcherRoot);
  }
}
