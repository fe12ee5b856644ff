/*
 * Binds the views of the info_item layout into one holder, so callers reach its two text views and
 * two spacers through final fields instead of repeated lookups. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up each child by id, stops at the first absent
 * one, and otherwise hands all of them to the private constructor. The holder keeps no other
 * state, and each field points into the tree it was bound from.
 */
package com.ibm.cloudvideo.android.broadcaster.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ibm.cloudvideo.android.broadcaster.app.R;

public final class InfoItemBinding implements ViewBinding {
  /**
   * getRoot returns this with its concrete type, so callers get a LinearLayout without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView infoItemSubtitle;

  @NonNull
  public final MaterialTextView infoItemTitle;

  @NonNull
  public final Space listItemBottomSpace;

  @NonNull
  public final Space listItemTopSpace;

  private InfoItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView infoItemSubtitle,
      @NonNull MaterialTextView infoItemTitle, @NonNull Space listItemBottomSpace,
      @NonNull Space listItemTopSpace) {
    this.rootView = rootView;
    this.infoItemSubtitle = infoItemSubtitle;
    this.infoItemTitle = infoItemTitle;
    this.listItemBottomSpace = listItemBottomSpace;
    this.listItemTopSpace = listItemTopSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, because inflate with true would
    // return the parent rather than the new root, and bind must receive the root. The parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.info_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.info_item_subtitle;
      MaterialTextView infoItemSubtitle = rootView.findViewById(id);
      if (infoItemSubtitle == null) {
        break missingId;
      }

      id = R.id.info_item_title;
      MaterialTextView infoItemTitle = rootView.findViewById(id);
      if (infoItemTitle == null) {
        break missingId;
      }

      id = R.id.list_item_bottom_space;
      Space listItemBottomSpace = rootView.findViewById(id);
      if (listItemBottomSpace == null) {
        break missingId;
      }

      id = R.id.list_item_top_space;
      Space listItemTopSpace = rootView.findViewById(id);
      if (listItemTopSpace == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all four children were found.
      return new InfoItemBinding((LinearLayout) rootView, infoItemSubtitle, infoItemTitle,
          listItemBottomSpace, listItemTopSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
