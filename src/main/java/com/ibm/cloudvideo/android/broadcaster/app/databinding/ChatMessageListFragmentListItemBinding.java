/*
 * Binds the layout chat_message_list_fragment_list_item, whose FrameLayout root holds a
 * ConstraintLayout container and three text views for date, nick and text. inflate creates the
 * tree and passes its root to bind. bind resolves the four ids and either returns the binding or
 * throws a NullPointerException naming the first missing id. No state is shared between bindings,
 * so each inflated tree gets its own instance.
 */
package com.ibm.cloudvideo.android.broadcaster.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ibm.cloudvideo.android.broadcaster.app.R;

public final class ChatMessageListFragmentListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final MaterialTextView messageDate;

  @NonNull
  public final MaterialTextView messageNick;

  @NonNull
  public final MaterialTextView messageText;

  private ChatMessageListFragmentListItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout cardContainer, @NonNull MaterialTextView messageDate,
      @NonNull MaterialTextView messageNick, @NonNull MaterialTextView messageText) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.messageDate = messageDate;
    this.messageNick = messageNick;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageListFragmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent is used only to build the root's layout params and is not
   * modified; with true, parent must be non-null.
   */
  @NonNull
  public static ChatMessageListFragmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_message_list_fragment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageListFragmentListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Lookups run in the order card_container, message_date, message_nick, message_text; if both
    // message_nick and message_text are absent, only message_nick is reported, because bind stops
    // at the first gap.
    missingId: {
      id = R.id.card_container;
      ConstraintLayout cardContainer = rootView.findViewById(id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.message_date;
      MaterialTextView messageDate = rootView.findViewById(id);
      if (messageDate == null) {
        break missingId;
      }

      id = R.id.message_nick;
      MaterialTextView messageNick = rootView.findViewById(id);
      if (messageNick == null) {
        break missingId;
      }

      id = R.id.message_text;
      MaterialTextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      // The four child views were checked non-null above; this cast still requires the root to be
      // a FrameLayout.
      return new ChatMessageListFragmentListItemBinding((FrameLayout) rootView, cardContainer,
          messageDate, messageNick, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
