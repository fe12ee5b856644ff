/*
 * Holds typed references to the info_fragment layout: the info_items RecyclerView and the
 * info_toolbar MaterialToolbar under a ConstraintLayout root. inflate creates the tree and bind
 * resolves the list first and then the toolbar, building the binding only when both are present. A
 * missing view makes bind throw a NullPointerException naming the first absent ID.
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

public final class InfoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView infoItems;

  @NonNull
  public final MaterialToolbar infoToolbar;

  private InfoFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView infoItems,
      @NonNull MaterialToolbar infoToolbar) {
    this.rootView = rootView;
    this.infoItems = infoItems;
    this.infoToolbar = infoToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params declared on the root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent adds the root by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.info_items;
      RecyclerView infoItems = rootView.findViewById(id);
      if (infoItems == null) {
        break missingId;
      }

      id = R.id.info_toolbar;
      MaterialToolbar infoToolbar = rootView.findViewById(id);
      if (infoToolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException here.
      return new InfoFragmentBinding((ConstraintLayout) rootView, infoItems, infoToolbar);
    }
    // If both views are missing, only info_items is reported, since the toolbar lookup is never
    // reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
