/*
 * Binds the list_item_organization layout, which has a FrameLayout root and one required text
 * view. inflate creates the tree and hands its root to bind. bind finds item_organization_title
 * under that root and builds the holder.
 */
package com.ibm.cloudvideo.android.broadcaster.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ibm.cloudvideo.android.broadcaster.app.R;

public final class ListItemOrganizationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView itemOrganizationTitle;

  private ListItemOrganizationBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView itemOrganizationTitle) {
    this.rootView = rootView;
    this.itemOrganizationTitle = itemOrganizationTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root even when a parent is given. The parent
    // only supplies layout params, and addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.list_item_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrganizationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // With a single lookup, the error path is taken only when item_organization_title is absent,
    // and that is the name reported.
    missingId: {
      id = R.id.item_organization_title;
      MaterialTextView itemOrganizationTitle = rootView.findViewById(id);
      if (itemOrganizationTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ListItemOrganizationBinding((FrameLayout) rootView, itemOrganizationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
