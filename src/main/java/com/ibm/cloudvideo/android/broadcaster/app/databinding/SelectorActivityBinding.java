/*
 * Binds the selector activity layout, whose root is itself the only bound view, a FrameLayout
 * exposed as launcherRoot. Unlike the other bindings, bind does no child lookup, so it fails only
 * on a null root or on a root that is not a FrameLayout.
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

public final class SelectorActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout launcherRoot;

  private SelectorActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout launcherRoot) {
    this.rootView = rootView;
    this.launcherRoot = launcherRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selector_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorActivityBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, which accept null, and produce a
    // binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // launcherRoot and rootView are the same object, so getRoot() and launcherRoot can be used
    // interchangeably.
    FrameLayout launcherRoot = (FrameLayout) rootView;

    return new SelectorActivityBinding((FrameLayout) rootView, launcherRoot);
  }
}
