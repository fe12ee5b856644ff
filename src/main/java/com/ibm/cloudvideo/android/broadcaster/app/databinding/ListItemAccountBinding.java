/*
 * Binds the list_item_account layout, giving typed access to three text views, two image views and
 * a FrameLayout. Callers create it either through inflate, which builds the tree from the layout
 * and then binds it, or through bind on a tree that already exists. bind checks the six children
 * in a fixed order and fails on the first one absent. None of the fields hold null once
 * construction succeeds.
 */
package com.ibm.cloudvideo.android.broadcaster.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ibm.cloudvideo.android.broadcaster.app.R;

public final class ListItemAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView accountTitle;

  @NonNull
  public final MaterialTextView channelCount;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final MaterialTextView portalTitle;

  @NonNull
  public final ImageView streamingImage;

  @NonNull
  public final FrameLayout streamingImageRoot;

  private ListItemAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView accountTitle, @NonNull MaterialTextView channelCount,
      @NonNull ImageView imageNext, @NonNull MaterialTextView portalTitle,
      @NonNull ImageView streamingImage, @NonNull FrameLayout streamingImageRoot) {
    this.rootView = rootView;
    this.accountTitle = accountTitle;
    this.channelCount = channelCount;
    this.imageNext = imageNext;
    this.portalTitle = portalTitle;
    this.streamingImage = streamingImage;
    this.streamingImageRoot = streamingImageRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root receives no layout params generated by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params. Attaching happens below so
    // that bind gets the new root, not the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.list_item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Ids are used as spelled in R, in both camelCase and snake_case. Each findViewById searches
    // rootView and its descendants.
    missingId: {
      id = R.id.accountTitle;
      MaterialTextView accountTitle = rootView.findViewById(id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.channelCount;
      MaterialTextView channelCount = rootView.findViewById(id);
      if (channelCount == null) {
        break missingId;
      }

      id = R.id.imageNext;
      ImageView imageNext = rootView.findViewById(id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.portalTitle;
      MaterialTextView portalTitle = rootView.findViewById(id);
      if (portalTitle == null) {
        break missingId;
      }

      id = R.id.streaming_image;
      ImageView streamingImage = rootView.findViewById(id);
      if (streamingImage == null) {
        break missingId;
      }

      id = R.id.streaming_image_root;
      FrameLayout streamingImageRoot = rootView.findViewById(id);
      if (streamingImageRoot == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast then requires the root to be
      // a ConstraintLayout.
      return new ListItemAccountBinding((ConstraintLayout) rootView, accountTitle, channelCount,
          imageNext, portalTitle, streamingImage, streamingImageRoot);
    }
    // If streaming_image_root is the only absent view, the five earlier checks pass and this
    // message names streaming_image_root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
