/*
 * Holds the single view of the chat_user_list_fragment_list_item layout. That layout's root is
 * itself a MaterialTextView, so rootView and user refer to the same object. inflate creates that
 * view and bind wraps it without any ID lookup.
 */
package com.ibm.cloudvideo.android.broadcaster.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ibm.cloudvideo.android.broadcaster.app.R;

public final class ChatUserListFragmentListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView user;

  private ChatUserListFragmentListItemBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView user) {
    this.rootView = rootView;
    this.user = user;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUserListFragmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUserListFragmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.chat_user_list_fragment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUserListFragmentListItemBinding bind(@NonNull View rootView) {
    // There are no child IDs to look up, so the only check is that a view was given at all. A null
    // root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the user text view; a root of any other type throws ClassCastException.
    MaterialTextView userView = (MaterialTextView) rootView;

    return new ChatUserListFragmentListItemBinding((MaterialTextView) rootView, userView);
  }
}
