/*
 * Binds the list_item_channel layout, whose root is a FrameLayout, exposing channel_image,
 * imageNext, item_channel_title and live_badge as final fields. inflate builds the tree and passes
 * its root to bind. bind can also be called on its own with an existing root. Either way it
 * returns a holder only after all four children are found.
 */
package com.ibm.cloudvideo.android.broadcaster.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ibm.cloudvideo.android.broadcaster.app.R;

public final class ListItemChannelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView channelImage;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final MaterialTextView itemChannelTitle;

  @NonNull
  public final ImageView liveBadge;

  private ListItemChannelBinding(@NonNull FrameLayout rootView, @NonNull ImageView channelImage,
      @NonNull ImageView imageNext, @NonNull MaterialTextView itemChannelTitle,
      @NonNull ImageView liveBadge) {
    this.rootView = rootView;
    this.channelImage = channelImage;
    this.imageNext = imageNext;
    this.itemChannelTitle = itemChannelTitle;
    this.liveBadge = liveBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // This is the same FrameLayout instance that bind received.
    return rootView;
  }

  @NonNull
  public static ListItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false. That keeps the parent's layout params
    // but returns the new root for bind.
    View root = inflater.inflate(R.layout.list_item_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChannelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error path,
    // with id left at the failed lookup.
    missingId: {
      id = R.id.channel_image;
      ImageView channelImage = rootView.findViewById(id);
      if (channelImage == null) {
        break missingId;
      }

      id = R.id.imageNext;
      ImageView imageNext = rootView.findViewById(id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.item_channel_title;
      MaterialTextView itemChannelTitle = rootView.findViewById(id);
      if (itemChannelTitle == null) {
        break missingId;
      }

      id = R.id.live_badge;
      ImageView liveBadge = rootView.findViewById(id);
      if (liveBadge == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ListItemChannelBinding((FrameLayout) rootView, channelImage, imageNext,
          itemChannelTitle, liveBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
