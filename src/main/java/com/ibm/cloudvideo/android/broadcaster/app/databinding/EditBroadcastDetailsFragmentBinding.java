/*
 * Holds typed references to the edit_broadcast_details_fragment layout: a title input field and a
 * toolbar inside a CoordinatorLayout root. inflate creates the tree from the layout and bind
 * resolves the input first and then the toolbar, constructing the binding only when both exist. If
 * either is missing, bind throws a NullPointerException naming that ID.
 */
package com.ibm.cloudvideo.android.broadcaster.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.ibm.cloudvideo.android.broadcaster.app.R;

public final class EditBroadcastDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText editBroadcastTitleInput;

  @NonNull
  public final MaterialToolbar editBroadcastTitleToolbar;

  private EditBroadcastDetailsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText editBroadcastTitleInput,
      @NonNull MaterialToolbar editBroadcastTitleToolbar) {
    this.rootView = rootView;
    this.editBroadcastTitleInput = editBroadcastTitleInput;
    this.editBroadcastTitleToolbar = editBroadcastTitleToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditBroadcastDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditBroadcastDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params, while attaching happens only through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_broadcast_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditBroadcastDetailsFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.edit_broadcast_title_input;
      TextInputEditText editBroadcastTitleInput = rootView.findViewById(id);
      if (editBroadcastTitleInput == null) {
        break missingId;
      }

      id = R.id.edit_broadcast_title_toolbar;
      MaterialToolbar editBroadcastTitleToolbar = rootView.findViewById(id);
      if (editBroadcastTitleToolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new EditBroadcastDetailsFragmentBinding((CoordinatorLayout) rootView,
          editBroadcastTitleInput, editBroadcastTitleToolbar);
    }
    // When both views are absent, the message names edit_broadcast_title_input, because it is
    // looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
