/*
 * Holds typed references to the chat_user_list_fragment layout: a back button, a separator view
 * and the users RecyclerView under a ConstraintLayout root. inflate creates the tree and bind
 * resolves the three IDs in that order, building the binding only when all are found. A missing
 * view makes bind throw a NullPointerException naming the first missing ID.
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

import com.google.android.material.button.MaterialButton;
import com.ibm.cloudvideo.android.broadcaster.app.R;

public final class ChatUserListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton navBack;

  @NonNull
  public final View separator;

  /**
   * Only the reference is held here; no adapter or layout manager is set on the list by this
   * class.
   */
  @NonNull
  public final RecyclerView users;

  private ChatUserListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton navBack, @NonNull View separator, @NonNull RecyclerView users) {
    this.rootView = rootView;
    this.navBack = navBack;
    this.separator = separator;
    this.users = users;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUserListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params declared on the root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUserListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent adds the root afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_user_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUserListFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.nav_back;
      MaterialButton navBack = rootView.findViewById(id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.users;
      RecyclerView users = rootView.findViewById(id);
      if (users == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ChatUserListFragmentBinding((ConstraintLayout) rootView, navBack, separator,
          users);
    }
    // If both separator and users are missing, the message names separator, since lookups stop at
    // the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
