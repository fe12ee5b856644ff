/*
 * Holds the single view of the chat_user_list_fragment_list_section layout. That layout's root is
 * itself a MaterialTextView, so rootView and section are the same object. inflate creates the view
 * from the layout and bind wraps it with no ID lookup.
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

public final class ChatUserListFragmentListSectionBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView section;

  private ChatUserListFragmentListSectionBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView section) {
    this.rootView = rootView;
    this.section = section;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUserListFragmentListSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUserListFragmentListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent calls addView on it and so
    // requires it to be non-null.
    View root = inflater.inflate(R.layout.chat_user_list_fragment_list_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUserListFragmentListSectionBinding bind(@NonNull View rootView) {
    // With no IDs to resolve, a null root is the only failure reported by message, here as
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The section text view is the root itself; a root of another type throws ClassCastException.
    MaterialTextView sectionView = (MaterialTextView) rootView;

    return new ChatUserListFragmentListSectionBinding((MaterialTextView) rootView, sectionView);
  }
}
