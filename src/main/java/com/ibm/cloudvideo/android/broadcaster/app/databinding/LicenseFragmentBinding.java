/*
 * Wraps the license_fragment layout so its list and toolbar are reached through two final fields.
 * An inflate overload creates the tree and passes its root to bind. bind finds license_items and
 * then license_toolbar under that root, and builds the holder only when both exist.
 */
package com.ibm.cloudvideo.android.broadcaster.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.ibm.cloudvideo.android.broadcaster.app.R;

public final class LicenseFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView licenseItems;

  @NonNull
  public final MaterialToolbar licenseToolbar;

  private LicenseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView licenseItems, @NonNull MaterialToolbar licenseToolbar) {
    this.rootView = rootView;
    this.licenseItems = licenseItems;
    this.licenseToolbar = licenseToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout params from the
    // parent. bind still gets the root itself, rather than the parent that inflate would return
    // when attaching.
    View root = inflater.inflate(R.layout.license_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.license_items;
      RecyclerView licenseItems = rootView.findViewById(id);
      if (licenseItems == null) {
        break missingId;
      }

      id = R.id.license_toolbar;
      MaterialToolbar licenseToolbar = rootView.findViewById(id);
      if (licenseToolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new LicenseFragmentBinding((ConstraintLayout) rootView, licenseItems, licenseToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
