/*
 * Binds a terms screen layout under a LinearLayout root: a toolbar, a WebView for the text, agree
 * and disagree buttons, a RelativeLayout bottom bar and a divider. Either inflate overload creates
 * the layout and passes its root to bind. bind resolves all six views by id in one pass and
 * returns a binding only when every lookup succeeds. The binding keeps the root for getRoot and
 * the six views as public final fields for callers to wire up.
 */
package com.ibm.cloudvideo.android.broadcaster.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.ibm.cloudvideo.android.broadcaster.app.R;

public final class TermsAndConditionsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomNavigation;

  @NonNull
  public final View divider;

  @NonNull
  public final WebView termsAndConditionsText;

  @NonNull
  public final MaterialButton termsConditionsAgree;

  @NonNull
  public final MaterialButton termsConditionsDisagree;

  @NonNull
  public final MaterialToolbar termsConditionsToolbar;

  /**
   * Private, so a binding exists only after bind has found all six views.
   */
  private TermsAndConditionsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomNavigation, @NonNull View divider,
      @NonNull WebView termsAndConditionsText, @NonNull MaterialButton termsConditionsAgree,
      @NonNull MaterialButton termsConditionsDisagree,
      @NonNull MaterialToolbar termsConditionsToolbar) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.divider = divider;
    this.termsAndConditionsText = termsAndConditionsText;
    this.termsConditionsAgree = termsConditionsAgree;
    this.termsConditionsDisagree = termsConditionsDisagree;
    this.termsConditionsToolbar = termsConditionsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsAndConditionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not taken from a container, and the
    // caller must attach the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsAndConditionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself. Attaching happens only through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.terms_and_conditions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsAndConditionsFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported by resource name.
    int id;
    // The six lookups run in a fixed order and the first null ends the block. One exception
    // therefore names only one id even when several are missing; for example,
    // terms_conditions_agree is reported ahead of terms_conditions_toolbar.
    missingId: {
      id = R.id.bottom_navigation;
      RelativeLayout bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as plain View, so this lookup accepts a view of any class under the divider id.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_text;
      WebView termsAndConditionsText = rootView.findViewById(id);
      if (termsAndConditionsText == null) {
        break missingId;
      }

      id = R.id.terms_conditions_agree;
      MaterialButton termsConditionsAgree = rootView.findViewById(id);
      if (termsConditionsAgree == null) {
        break missingId;
      }

      id = R.id.terms_conditions_disagree;
      MaterialButton termsConditionsDisagree = rootView.findViewById(id);
      if (termsConditionsDisagree == null) {
        break missingId;
      }

      id = R.id.terms_conditions_toolbar;
      MaterialToolbar termsConditionsToolbar = rootView.findViewById(id);
      if (termsConditionsToolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when bind is handed a root of another
      // type.
      return new TermsAndConditionsFragmentBinding((LinearLayout) rootView, bottomNavigation,
          divider, termsAndConditionsText, termsConditionsAgree, termsConditionsDisagree,
          termsConditionsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
