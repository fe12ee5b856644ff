/*
 * Holds typed references to the views of the chat_settings_fragment layout, so callers can reach
 * them without repeated lookups. inflate builds the view tree from the layout and hands it to
 * bind. bind resolves each required ID under the root and wraps the three included setting rows in
 * ChatSettingsItemBinding objects. The root is a NestedScrollView that is also exposed as
 * chatSettingsScroller. An instance exists only when every lookup succeeds; otherwise bind throws
 * a NullPointerException naming the first missing ID.
 */
package com.ibm.cloudvideo.android.broadcaster.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ibm.cloudvideo.android.broadcaster.app.R;

public final class ChatSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each of allowURLs, pauseMode and slowMode is a nested binding for one included row, giving
   * that row's switch and its two text views.
   */
  @NonNull
  public final ChatSettingsItemBinding allowURLs;

  @NonNull
  public final LinearLayout chatSettingsControlsContainer;

  @NonNull
  public final NestedScrollView chatSettingsScroller;

  @NonNull
  public final LinearLayout clearRoomButton;

  @NonNull
  public final MaterialButton navBack;

  @NonNull
  public final ChatSettingsItemBinding pauseMode;

  @NonNull
  public final ChatSettingsItemBinding slowMode;

  private ChatSettingsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ChatSettingsItemBinding allowURLs,
      @NonNull LinearLayout chatSettingsControlsContainer,
      @NonNull NestedScrollView chatSettingsScroller, @NonNull LinearLayout clearRoomButton,
      @NonNull MaterialButton navBack, @NonNull ChatSettingsItemBinding pauseMode,
      @NonNull ChatSettingsItemBinding slowMode) {
    this.rootView = rootView;
    this.allowURLs = allowURLs;
    this.chatSettingsControlsContainer = chatSettingsControlsContainer;
    this.chatSettingsScroller = chatSettingsScroller;
    this.clearRoomButton = clearRoomButton;
    this.navBack = navBack;
    this.pauseMode = pauseMode;
    this.slowMode = slowMode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout params from the layout file are dropped; use the three-argument form when the view
    // will go into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so a true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.chat_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSettingsFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id holding the missing view's ID.
    int id;
    missingId: {
      View allowURLs;
      id = R.id.allowURLs;
      // findViewById searches the whole tree. Each row's children are therefore resolved by
      // binding that row's own root, which keeps the rows' identical child IDs apart.
      allowURLs = rootView.findViewById(id);
      if (allowURLs == null) {
        break missingId;
      }
      // Binding the row can throw on its own, and then the message names an ID inside the row
      // rather than allowURLs.
      ChatSettingsItemBinding binding_allowURLs = ChatSettingsItemBinding.bind(allowURLs);

      id = R.id.chat_settings_controls_container;
      LinearLayout chatSettingsControlsContainer = rootView.findViewById(id);
      if (chatSettingsControlsContainer == null) {
        break missingId;
      }

      // The scroller is the root itself, so it needs no lookup or null check; the cast throws
      // ClassCastException if the root is of another type.
      NestedScrollView chatSettingsScroller = (NestedScrollView) rootView;

      id = R.id.clear_room_button;
      LinearLayout clearRoomButton = rootView.findViewById(id);
      if (clearRoomButton == null) {
        break missingId;
      }

      id = R.id.nav_back;
      MaterialButton navBack = rootView.findViewById(id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.pauseMode;
      View pauseMode = rootView.findViewById(id);
      if (pauseMode == null) {
        break missingId;
      }
      ChatSettingsItemBinding binding_pauseMode = ChatSettingsItemBinding.bind(pauseMode);

      id = R.id.slowMode;
      View slowMode = rootView.findViewById(id);
      if (slowMode == null) {
        break missingId;
      }
      ChatSettingsItemBinding binding_slowMode = ChatSettingsItemBinding.bind(slowMode);

      return new ChatSettingsFragmentBinding((NestedScrollView) rootView, binding_allowURLs,
          chatSettingsControlsContainer, chatSettingsScroller, clearRoomButton, navBack,
          binding_pauseMode, binding_slowMode);
    }
    // Lookups run in a fixed order and stop at the first failure, so only one ID is reported. For
    // example, if both nav_back and slowMode are absent, the message names nav_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
