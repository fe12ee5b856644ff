/*
 * Binds the privacy policy screen layout, a LinearLayout holding a WebView for the policy text and
 * a toolbar, to typed fields. Both inflate overloads delegate to bind, which checks that both
 * children exist before constructing the binding, so callers get either complete references or an
 * exception.
 */
package com.ibm.cloudvideo.android.broadcaster.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.ibm.cloudvideo.android.broadcaster.app.R;

public final class PrivacyPolicyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView privacyPolicyText;

  @NonNull
  public final MaterialToolbar privacyPolicyToolbar;

  private PrivacyPolicyFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull WebView privacyPolicyText, @NonNull MaterialToolbar privacyPolicyToolbar) {
    this.rootView = rootView;
    this.privacyPolicyText = privacyPolicyText;
    this.privacyPolicyToolbar = privacyPolicyToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes are not applied, and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.privacy_policy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, WebView first, and only the first missing view is reported, because
    // the break jumps straight to the throw while id still holds that view's id.
    missingId: {
      id = R.id.privacy_policy_text;
      WebView privacyPolicyText = rootView.findViewById(id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.privacy_policy_toolbar;
      MaterialToolbar privacyPolicyToolbar = rootView.findViewById(id);
      if (privacyPolicyToolbar == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a root of any other type makes this cast fail with
      // ClassCastException.
      return new PrivacyPolicyFragmentBinding((LinearLayout) rootView, privacyPolicyText,
          privacyPolicyToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
