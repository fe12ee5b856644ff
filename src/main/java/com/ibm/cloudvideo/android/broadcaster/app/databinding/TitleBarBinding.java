/*
 * Binds nine title bar views directly inside a parent supplied by the caller: a channel title, a
 * broadcast timer, a viewer count, chat, share and navigate-up buttons, and three LinearLayout
 * sections. inflate adds the layout's contents into that parent and then binds the parent itself,
 * so getRoot returns the parent as a plain View. bind checks all nine views and throws
 * NullPointerException naming the first one missing.
 */
package com.ibm.cloudvideo.android.broadcaster.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import broadcaster.app.components.BadgeableMaterialButton;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ibm.cloudvideo.android.broadcaster.app.R;

import java.util.Objects;

public final class TitleBarBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class because it holds whatever view bind was given, which
   * after inflate is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView broadcastTimer;

  @NonNull
  public final BadgeableMaterialButton buttonChat;

  @NonNull
  public final MaterialButton buttonShare;

  @NonNull
  public final MaterialTextView channelTitle;

  @NonNull
  public final LinearLayout titlebarBroadcastingRoot;

  @NonNull
  public final LinearLayout titlebarEndingRoot;

  @NonNull
  public final MaterialButton titlebarNavigateUp;

  @NonNull
  public final LinearLayout titlebarStartingRoot;

  @NonNull
  public final MaterialTextView viewerCount;

  /**
   * Private; only bind constructs it, after all nine lookups have returned non-null.
   */
  private TitleBarBinding(@NonNull View rootView, @NonNull MaterialTextView broadcastTimer,
      @NonNull BadgeableMaterialButton buttonChat, @NonNull MaterialButton buttonShare,
      @NonNull MaterialTextView channelTitle, @NonNull LinearLayout titlebarBroadcastingRoot,
      @NonNull LinearLayout titlebarEndingRoot, @NonNull MaterialButton titlebarNavigateUp,
      @NonNull LinearLayout titlebarStartingRoot, @NonNull MaterialTextView viewerCount) {
    this.rootView = rootView;
    this.broadcastTimer = broadcastTimer;
    this.buttonChat = buttonChat;
    this.buttonShare = buttonShare;
    this.channelTitle = channelTitle;
    this.titlebarBroadcastingRoot = titlebarBroadcastingRoot;
    this.titlebarEndingRoot = titlebarEndingRoot;
    this.titlebarNavigateUp = titlebarNavigateUp;
    this.titlebarStartingRoot = titlebarStartingRoot;
    this.viewerCount = viewerCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parent-less overload, because the layout's views go straight into the given
   * parent.
   */
  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast, before anything is inflated, with a NullPointerException whose message is
    // "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null parent. Its return value is unused because
    // the views are then found by searching parent.
    inflater.inflate(R.layout.title_bar, parent);
    // Lookups search the whole parent subtree, so each of these ids must be unique within parent
    // for the title bar's own views to be the ones bound.
    return bind(parent);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported by resource name.
    int id;
    // Ids are checked in alphabetical order, broadcast_timer first and viewer_count last. If both
    // button_chat and viewer_count are missing, the message names button_chat.
    missingId: {
      id = R.id.broadcast_timer;
      MaterialTextView broadcastTimer = rootView.findViewById(id);
      if (broadcastTimer == null) {
        break missingId;
      }

      id = R.id.button_chat;
      // The view under button_chat must be a BadgeableMaterialButton, or this assignment throws
      // ClassCastException.
      BadgeableMaterialButton buttonChat = rootView.findViewById(id);
      if (buttonChat == null) {
        break missingId;
      }

      id = R.id.button_share;
      MaterialButton buttonShare = rootView.findViewById(id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.channel_title;
      MaterialTextView channelTitle = rootView.findViewById(id);
      if (channelTitle == null) {
        break missingId;
      }

      id = R.id.titlebar_broadcasting_root;
      LinearLayout titlebarBroadcastingRoot = rootView.findViewById(id);
      if (titlebarBroadcastingRoot == null) {
        break missingId;
      }

      id = R.id.titlebar_ending_root;
      LinearLayout titlebarEndingRoot = rootView.findViewById(id);
      if (titlebarEndingRoot == null) {
        break missingId;
      }

      id = R.id.titlebar_navigate_up;
      MaterialButton titlebarNavigateUp = rootView.findViewById(id);
      if (titlebarNavigateUp == null) {
        break missingId;
      }

      id = R.id.titlebar_starting_root;
      LinearLayout titlebarStartingRoot = rootView.findViewById(id);
      if (titlebarStartingRoot == null) {
        break missingId;
      }

      id = R.id.viewer_count;
      MaterialTextView viewerCount = rootView.findViewById(id);
      if (viewerCount == null) {
        break missingId;
      }

      // No cast is applied, so a root of any View type is accepted.
      return new TitleBarBinding(rootView, broadcastTimer, buttonChat, buttonShare, channelTitle,
          titlebarBroadcastingRoot, titlebarEndingRoot, titlebarNavigateUp, titlebarStartingRoot,
          viewerCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
