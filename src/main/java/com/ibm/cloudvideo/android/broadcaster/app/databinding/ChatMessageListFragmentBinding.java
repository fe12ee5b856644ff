/*
 * Binds the chat message list layout by holding typed references to its root ConstraintLayout, two
 * buttons, a text input, a RecyclerView and two text notices. Either inflate overload builds the
 * tree from the layout resource and passes its root to bind. bind looks up the six ids in order
 * and builds the binding only if all of them are found. The first missing id stops bind with a
 * NullPointerException carrying that id's resource name.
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
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ibm.cloudvideo.android.broadcaster.app.R;

/**
 * Constructed only through bind; all fields are final, so a binding stays tied to one inflated
 * tree.
 */
public final class ChatMessageListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonChatSettings;

  @NonNull
  public final MaterialButton buttonUsers;

  @NonNull
  public final TextInputLayout messageInput;

  /**
   * Only the RecyclerView itself is held; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView messages;

  @NonNull
  public final MaterialTextView newMessageNotification;

  @NonNull
  public final MaterialTextView persistentStatusNotification;

  private ChatMessageListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonChatSettings, @NonNull MaterialButton buttonUsers,
      @NonNull TextInputLayout messageInput, @NonNull RecyclerView messages,
      @NonNull MaterialTextView newMessageNotification,
      @NonNull MaterialTextView persistentStatusNotification) {
    this.rootView = rootView;
    this.buttonChatSettings = buttonChatSettings;
    this.buttonUsers = buttonUsers;
    this.messageInput = messageInput;
    this.messages = messages;
    this.newMessageNotification = newMessageNotification;
    this.persistentStatusNotification = persistentStatusNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned view is the layout's root rather than parent, which
    // matters because bind casts it to ConstraintLayout.
    View root = inflater.inflate(R.layout.chat_message_list_fragment, parent, false);
    // With attachToParent true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageListFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Each break jumps past the return to the error path with id set to the failed lookup; for
    // example, a layout lacking message_input breaks at the third lookup with id equal to
    // R.id.message_input.
    missingId: {
      id = R.id.button_chat_settings;
      MaterialButton buttonChatSettings = rootView.findViewById(id);
      if (buttonChatSettings == null) {
        break missingId;
      }

      id = R.id.button_users;
      MaterialButton buttonUsers = rootView.findViewById(id);
      if (buttonUsers == null) {
        break missingId;
      }

      id = R.id.message_input;
      TextInputLayout messageInput = rootView.findViewById(id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.messages;
      RecyclerView messages = rootView.findViewById(id);
      if (messages == null) {
        break missingId;
      }

      // This id is camelCase (newMessageNotification) while the others are snake_case, so the
      // layout must use this exact spelling.
      id = R.id.newMessageNotification;
      MaterialTextView newMessageNotification = rootView.findViewById(id);
      if (newMessageNotification == null) {
        break missingId;
      }

      id = R.id.persistent_status_notification;
      MaterialTextView persistentStatusNotification = rootView.findViewById(id);
      if (persistentStatusNotification == null) {
        break missingId;
      }

      // All six views exist at this point; the cast further requires the layout's top view to be a
      // ConstraintLayout.
      return new ChatMessageListFragmentBinding((ConstraintLayout) rootView, buttonChatSettings,
          buttonUsers, messageInput, messages, newMessageNotification, persistentStatusNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
