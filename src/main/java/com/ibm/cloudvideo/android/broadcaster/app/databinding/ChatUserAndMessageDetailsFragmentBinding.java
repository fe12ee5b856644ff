/*
 * Holds typed references to the views of the chat_user_and_message_details_fragment layout under a
 * NestedScrollView root. inflate builds the tree from that layout and passes it to bind, which
 * resolves nine required IDs in a fixed order. The included message view is wrapped in a
 * ChatMessageListFragmentListItemBinding. If any ID is missing, no binding is made and a
 * NullPointerException names the first one not found.
 */
package com.ibm.cloudvideo.android.broadcaster.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ibm.cloudvideo.android.broadcaster.app.R;

public final class ChatUserAndMessageDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buttonBanUnban;

  @NonNull
  public final MaterialButton buttonDeleteMessage;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references. Callers can therefore show or hide the message section or the user section as a
   * unit.
   */
  @NonNull
  public final Group groupMessageDetails;

  @NonNull
  public final Group groupUserDetails;

  @NonNull
  public final ChatMessageListFragmentListItemBinding message;

  @NonNull
  public final MaterialButton navBack;

  @NonNull
  public final View separatorAboveNavback;

  @NonNull
  public final View separatorUser;

  @NonNull
  public final MaterialTextView userNick;

  private ChatUserAndMessageDetailsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonBanUnban, @NonNull MaterialButton buttonDeleteMessage,
      @NonNull Group groupMessageDetails, @NonNull Group groupUserDetails,
      @NonNull ChatMessageListFragmentListItemBinding message, @NonNull MaterialButton navBack,
      @NonNull View separatorAboveNavback, @NonNull View separatorUser,
      @NonNull MaterialTextView userNick) {
    this.rootView = rootView;
    this.buttonBanUnban = buttonBanUnban;
    this.buttonDeleteMessage = buttonDeleteMessage;
    this.groupMessageDetails = groupMessageDetails;
    this.groupUserDetails = groupUserDetails;
    this.message = message;
    this.navBack = navBack;
    this.separatorAboveNavback = separatorAboveNavback;
    this.separatorUser = separatorUser;
    this.userNick = userNick;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUserAndMessageDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUserAndMessageDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params, while the false flag
    // defers attaching to the addView call below. That call fails if the parent is null.
    View root = inflater.inflate(R.layout.chat_user_and_message_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUserAndMessageDetailsFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.button_ban_unban;
      MaterialButton buttonBanUnban = rootView.findViewById(id);
      if (buttonBanUnban == null) {
        break missingId;
      }

      id = R.id.button_delete_message;
      MaterialButton buttonDeleteMessage = rootView.findViewById(id);
      if (buttonDeleteMessage == null) {
        break missingId;
      }

      id = R.id.group_message_details;
      Group groupMessageDetails = rootView.findViewById(id);
      if (groupMessageDetails == null) {
        break missingId;
      }

      id = R.id.group_user_details;
      Group groupUserDetails = rootView.findViewById(id);
      if (groupUserDetails == null) {
        break missingId;
      }

      id = R.id.message;
      // Only the include's root is looked up here. Its children are resolved by the nested bind,
      // which may throw with one of its own IDs instead of message.
      View message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }
      ChatMessageListFragmentListItemBinding binding_message = ChatMessageListFragmentListItemBinding.bind(message);

      id = R.id.nav_back;
      MaterialButton navBack = rootView.findViewById(id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.separator_above_navback;
      View separatorAboveNavback = rootView.findViewById(id);
      if (separatorAboveNavback == null) {
        break missingId;
      }

      id = R.id.separator_user;
      View separatorUser = rootView.findViewById(id);
      if (separatorUser == null) {
        break missingId;
      }

      id = R.id.user_nick;
      MaterialTextView userNick = rootView.findViewById(id);
      if (userNick == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other type throws ClassCastException at this
      // cast.
      return new ChatUserAndMessageDetailsFragmentBinding((NestedScrollView) rootView,
          buttonBanUnban, buttonDeleteMessage, groupMessageDetails, groupUserDetails,
          binding_message, navBack, separatorAboveNavback, separatorUser, userNick);
    }
    // Only the first failure is reported. For example, with both nav_back and user_nick missing,
    // the message names nav_back, because it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
