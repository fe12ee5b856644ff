/*
 * Binds a layout holding a single StatusPanel empty view that is inflated straight into a
 * container the caller supplies, not built as a standalone tree. The binding's root is that
 * container, so getRoot() returns the parent passed to inflate rather than a view created by this
 * layout.
 */
package com.ibm.cloudvideo.android.broadcaster.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import broadcaster.app.components.StatusPanel;

import com.ibm.cloudvideo.android.broadcaster.app.R;

public final class SelectorOrganizationEmptyviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final StatusPanel emptyView;

  private SelectorOrganizationEmptyviewBinding(@NonNull View rootView,
      @NonNull StatusPanel emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectorOrganizationEmptyviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views to parent, which is why bind is given
    // parent and finds empty_view among its descendants.
    inflater.inflate(R.layout.selector_organization_emptyview, parent);
    return bind(parent);
  }

  @NonNull
  public static SelectorOrganizationEmptyviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      StatusPanel emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      return new SelectorOrganizationEmptyviewBinding(rootView, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
