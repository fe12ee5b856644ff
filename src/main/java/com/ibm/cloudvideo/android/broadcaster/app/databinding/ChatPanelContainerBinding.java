/*
 * Binds a layout whose top view is a FragmentContainerView and exposes that one view twice, as the
 * private root and as the public navHostFragmentContainer field. bind looks up no child ids; it
 * only checks for null and casts, so the two fields always refer to the same object.
 */
package com.ibm.cloudvideo.android.broadcaster.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.ibm.cloudvideo.android.broadcaster.app.R;

/**
 * View Binding object for view R.layout.chat_panel_container
 */
public final class ChatPanelContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHostFragmentContainer;

  /**
   * bind passes the same view for both parameters.
   */
  private ChatPanelContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView navHostFragmentContainer) {
    this.rootView = rootView;
    this.navHostFragmentContainer = navHostFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPanelContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPanelContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_panel_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPanelContainerBinding bind(@NonNull View rootView) {
    // The null check is explicit here because no findViewById call runs that would fail first;
    // without it a null rootView would produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id: the root view itself is the container, and the cast fails with
    // ClassCastException if the inflated root is any other view type.
    FragmentContainerView navHostFragmentContainer = (FragmentContainerView) rootView;

    return new ChatPanelContainerBinding((FragmentContainerView) rootView,
        navHostFragmentContainer);
  }
}
