/*
 * Holds direct references to the views of the license_item layout: two text views and a top and
 * bottom spacer. Inflation goes through the three-argument inflate, which builds the tree and
 * delegates to bind. bind looks each child up by id under the given root and constructs the holder
 * only if all four are present.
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

public final class LicenseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView licenseItemLicense;

  @NonNull
  public final MaterialTextView licenseItemName;

  @NonNull
  public final Space listItemBottomSpace;

  @NonNull
  public final Space listItemTopSpace;

  private LicenseItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView licenseItemLicense, @NonNull MaterialTextView licenseItemName,
      @NonNull Space listItemBottomSpace, @NonNull Space listItemTopSpace) {
    this.rootView = rootView;
    this.licenseItemLicense = licenseItemLicense;
    this.licenseItemName = licenseItemName;
    this.listItemBottomSpace = listItemBottomSpace;
    this.listItemTopSpace = listItemTopSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.license_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is assigned before each lookup, so on a break it still holds the id that failed. For
    // example, with license_item_license found and license_item_name absent, the message names
    // license_item_name and the spacers are never searched.
    missingId: {
      id = R.id.license_item_license;
      MaterialTextView licenseItemLicense = rootView.findViewById(id);
      if (licenseItemLicense == null) {
        break missingId;
      }

      id = R.id.license_item_name;
      MaterialTextView licenseItemName = rootView.findViewById(id);
      if (licenseItemName == null) {
        break missingId;
      }

      // The spacer ids are the same R constants InfoItemBinding uses, so lookups depend only on
      // the root passed in; any root holding views with these ids satisfies these two checks.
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

      return new LicenseItemBinding((LinearLayout) rootView, licenseItemLicense, licenseItemName,
          listItemBottomSpace, listItemTopSpace);
    }
    // getResourceName yields the id in its package:type/entry form, which is appended to the
    // message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
