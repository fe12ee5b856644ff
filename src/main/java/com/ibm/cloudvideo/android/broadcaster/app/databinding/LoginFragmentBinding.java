/*
 * Binds the login_fragment layout, exposing its buttons, images, texts, progress bar and two
 * LinearLayout groups as final fields. inflate builds the tree from the layout and passes the root
 * to bind. bind looks up ten children by id in a fixed order, takes launcherRoot from the root
 * itself, and builds the holder only when every lookup succeeds. Any absent child stops binding
 * with a NullPointerException naming that child's id, so the returned holder has no null field.
 */
package com.ibm.cloudvideo.android.broadcaster.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ibm.cloudvideo.android.broadcaster.app.R;

public final class LoginFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomPart;

  @NonNull
  public final ImageView launcherAppIcon;

  @NonNull
  public final ImageView launcherIbmLogo;

  @NonNull
  public final MaterialTextView launcherIbmVideoStreaming;

  @NonNull
  public final MaterialButton launcherLogIn;

  @NonNull
  public final MaterialButton launcherPrivacyPolicy;

  @NonNull
  public final ContentLoadingProgressBar launcherProgressbar;

  /**
   * This is the same instance as rootView. It is taken by casting the root, so no lookup by id is
   * checked for it.
   */
  @NonNull
  public final ConstraintLayout launcherRoot;

  @NonNull
  public final MaterialButton launcherSignUp;

  @NonNull
  public final MaterialTextView launcherVersionNumber;

  @NonNull
  public final LinearLayout titleLogo;

  /**
   * Parameters follow the order of bind's final call, where rootView and launcherRoot receive the
   * same object.
   */
  private LoginFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomPart, @NonNull ImageView launcherAppIcon,
      @NonNull ImageView launcherIbmLogo, @NonNull MaterialTextView launcherIbmVideoStreaming,
      @NonNull MaterialButton launcherLogIn, @NonNull MaterialButton launcherPrivacyPolicy,
      @NonNull ContentLoadingProgressBar launcherProgressbar, @NonNull ConstraintLayout launcherRoot,
      @NonNull MaterialButton launcherSignUp, @NonNull MaterialTextView launcherVersionNumber,
      @NonNull LinearLayout titleLogo) {
    this.rootView = rootView;
    this.bottomPart = bottomPart;
    this.launcherAppIcon = launcherAppIcon;
    this.launcherIbmLogo = launcherIbmLogo;
    this.launcherIbmVideoStreaming = launcherIbmVideoStreaming;
    this.launcherLogIn = launcherLogIn;
    this.launcherPrivacyPolicy = launcherPrivacyPolicy;
    this.launcherProgressbar = launcherProgressbar;
    this.launcherRoot = launcherRoot;
    this.launcherSignUp = launcherSignUp;
    this.launcherVersionNumber = launcherVersionNumber;
    this.titleLogo = titleLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root. addView then attaches it when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Ten lookups run in order, each overwriting id first. If both launcher_log_in and
    // launcher_sign_up are absent, the break happens at launcher_log_in and only that id is
    // reported.
    missingId: {
      id = R.id.bottom_part;
      LinearLayout bottomPart = rootView.findViewById(id);
      if (bottomPart == null) {
        break missingId;
      }

      id = R.id.launcher_app_icon;
      ImageView launcherAppIcon = rootView.findViewById(id);
      if (launcherAppIcon == null) {
        break missingId;
      }

      id = R.id.launcher_ibm_logo;
      ImageView launcherIbmLogo = rootView.findViewById(id);
      if (launcherIbmLogo == null) {
        break missingId;
      }

      id = R.id.launcher_ibm_video_streaming;
      MaterialTextView launcherIbmVideoStreaming = rootView.findViewById(id);
      if (launcherIbmVideoStreaming == null) {
        break missingId;
      }

      id = R.id.launcher_log_in;
      MaterialButton launcherLogIn = rootView.findViewById(id);
      if (launcherLogIn == null) {
        break missingId;
      }

      id = R.id.launcher_privacy_policy;
      MaterialButton launcherPrivacyPolicy = rootView.findViewById(id);
      if (launcherPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.launcher_progressbar;
      // The view's type is enforced only by the assignment's implicit cast. A view of another
      // class under this id throws ClassCastException rather than taking the break, and the same
      // holds for every lookup here.
      ContentLoadingProgressBar launcherProgressbar = rootView.findViewById(id);
      if (launcherProgressbar == null) {
        break missingId;
      }

      // Taken from the root with a cast, not a lookup, so it cannot trigger the error path. id
      // stays at launcher_progressbar here, but no break follows before id is reassigned.
      ConstraintLayout launcherRoot = (ConstraintLayout) rootView;

      id = R.id.launcher_sign_up;
      MaterialButton launcherSignUp = rootView.findViewById(id);
      if (launcherSignUp == null) {
        break missingId;
      }

      id = R.id.launcher_version_number;
      MaterialTextView launcherVersionNumber = rootView.findViewById(id);
      if (launcherVersionNumber == null) {
        break missingId;
      }

      id = R.id.title_logo;
      LinearLayout titleLogo = rootView.findViewById(id);
      if (titleLogo == null) {
        break missingId;
      }

      // Passes rootView and launcherRoot as the same ConstraintLayout, so getRoot and launcherRoot
      // return one object.
      return new LoginFragmentBinding((ConstraintLayout) rootView, bottomPart, launcherAppIcon,
          launcherIbmLogo, launcherIbmVideoStreaming, launcherLogIn, launcherPrivacyPolicy,
          launcherProgressbar, launcherRoot, launcherSignUp, launcherVersionNumber, titleLogo);
    }
    // In the earlier example this resolves R.id.launcher_log_in to its full resource name, and the
    // exception is thrown with that name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
