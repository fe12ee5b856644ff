/*
 * Binds the three buttons of an empty-state layout into one object whose root must be a
 * LinearLayout. Both inflate overloads inflate the layout and hand its root to bind. bind looks up
 * each button by id and either returns a fully filled binding or throws NullPointerException.
 */
package com.ibm.cloudvideo.android.broadcaster.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ibm.cloudvideo.android.broadcaster.app.R;

public final class SelectorOrganizationIbmEmptyviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonEmptyCreateAccount;

  @NonNull
  public final MaterialButton buttonEmptyRefresh;

  @NonNull
  public final MaterialButton buttonEmptyRequestChannel;

  /**
   * Private, so instances come only from bind, after every button has passed its null check.
   */
  private SelectorOrganizationIbmEmptyviewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonEmptyCreateAccount, @NonNull MaterialButton buttonEmptyRefresh,
      @NonNull MaterialButton buttonEmptyRequestChannel) {
    this.rootView = rootView;
    this.buttonEmptyCreateAccount = buttonEmptyCreateAccount;
    this.buttonEmptyRefresh = buttonEmptyRefresh;
    this.buttonEmptyRequestChannel = buttonEmptyRequestChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectorOrganizationIbmEmptyviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorOrganizationIbmEmptyviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's own root rather than parent, and
    // parent only supplies layout params. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.selector_organization_ibm_emptyview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorOrganizationIbmEmptyviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported by resource name.
    int id;
    // Lookups stop at the first miss. If both the refresh and request-channel buttons are absent,
    // only button_empty_refresh is reported, with a name such as package:id/button_empty_refresh.
    missingId: {
      id = R.id.button_empty_create_account;
      MaterialButton buttonEmptyCreateAccount = rootView.findViewById(id);
      if (buttonEmptyCreateAccount == null) {
        break missingId;
      }

      id = R.id.button_empty_refresh;
      MaterialButton buttonEmptyRefresh = rootView.findViewById(id);
      if (buttonEmptyRefresh == null) {
        break missingId;
      }

      id = R.id.button_empty_request_channel;
      MaterialButton buttonEmptyRequestChannel = rootView.findViewById(id);
      if (buttonEmptyRequestChannel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a root that is not a LinearLayout.
      return new SelectorOrganizationIbmEmptyviewBinding((LinearLayout) rootView,
          buttonEmptyCreateAccount, buttonEmptyRefresh, buttonEmptyRequestChannel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
