/*
 * Binds the channel selector screen: a ConstraintLayout root with a toolbar, a channel
 * RecyclerView inside a container, a swipe-to-refresh layout, an empty-state StatusPanel, a hint
 * text and a loader container. Either inflate overload builds the tree and hands it to bind, which
 * looks up all seven children in a fixed order and stops with an exception at the first one
 * missing. A binding is constructed only after every lookup succeeds, so its public fields are
 * never null.
 */
package com.ibm.cloudvideo.android.broadcaster.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import broadcaster.app.components.StatusPanel;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.ibm.cloudvideo.android.broadcaster.app.R;

public final class SelectorChannelFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout channelRecyclerRoot;

  @NonNull
  public final StatusPanel emptyView;

  @NonNull
  public final MaterialTextView hintText;

  @NonNull
  public final RecyclerView listChannels;

  @NonNull
  public final FrameLayout loaderRoot;

  @NonNull
  public final MaterialToolbar selectorChannelToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so every instance goes through bind and its null checks.
   */
  private SelectorChannelFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout channelRecyclerRoot, @NonNull StatusPanel emptyView,
      @NonNull MaterialTextView hintText, @NonNull RecyclerView listChannels,
      @NonNull FrameLayout loaderRoot, @NonNull MaterialToolbar selectorChannelToolbar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.channelRecyclerRoot = channelRecyclerRoot;
    this.emptyView = emptyView;
    this.hintText = hintText;
    this.listChannels = listChannels;
    this.loaderRoot = loaderRoot;
    this.selectorChannelToolbar = selectorChannelToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectorChannelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no layout params from a container and is left
    // unattached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorChannelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater leaves attaching to the addView call below; when
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.selector_channel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorChannelFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break carries the missing id to the throw;
    // for example, if channel_recycler_root and empty_view resolve but hintText does not, the
    // message names hintText and the remaining four lookups are skipped.
    missingId: {
      id = R.id.channel_recycler_root;
      LinearLayout channelRecyclerRoot = rootView.findViewById(id);
      if (channelRecyclerRoot == null) {
        break missingId;
      }

      id = R.id.empty_view;
      StatusPanel emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.hintText;
      MaterialTextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.list_channels;
      RecyclerView listChannels = rootView.findViewById(id);
      if (listChannels == null) {
        break missingId;
      }

      id = R.id.loader_root;
      FrameLayout loaderRoot = rootView.findViewById(id);
      if (loaderRoot == null) {
        break missingId;
      }

      id = R.id.selector_channel_toolbar;
      MaterialToolbar selectorChannelToolbar = rootView.findViewById(id);
      if (selectorChannelToolbar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SelectorChannelFragmentBinding((ConstraintLayout) rootView, channelRecyclerRoot,
          emptyView, hintText, listChannels, loaderRoot, selectorChannelToolbar, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
