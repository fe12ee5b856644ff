/*
 * Gives typed access to a status panel layout's title, description text, image and positive
 * button, under a LinearLayout root. The inflate overloads inflate the layout and pass its root to
 * bind. bind resolves all four views by id and returns the binding only when each one is found.
 * Otherwise it throws NullPointerException naming the first id it could not find.
 */
package com.ibm.cloudvideo.android.broadcaster.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ibm.cloudvideo.android.broadcaster.app.R;

public final class StatusPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView notificationDescription;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final MaterialButton notificationPositiveButton;

  @NonNull
  public final MaterialTextView notificationTitle;

  /**
   * Only bind calls this, and only after every view has been found, so none of the public fields
   * hold null.
   */
  private StatusPanelBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView notificationDescription, @NonNull ImageView notificationImage,
      @NonNull MaterialButton notificationPositiveButton,
      @NonNull MaterialTextView notificationTitle) {
    this.rootView = rootView;
    this.notificationDescription = notificationDescription;
    this.notificationImage = notificationImage;
    this.notificationPositiveButton = notificationPositiveButton;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller receives a detached root and must add
    // it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the panel's root, not parent, and parent (if
    // given) supplies layout params only. With attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.status_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusPanelBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported by resource name.
    int id;
    // Views are checked in the order description, image, positive button, title. For example, with
    // image and title both absent, the message names notification_image.
    missingId: {
      id = R.id.notification_description;
      MaterialTextView notificationDescription = rootView.findViewById(id);
      if (notificationDescription == null) {
        break missingId;
      }

      id = R.id.notification_image;
      ImageView notificationImage = rootView.findViewById(id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notification_positive_button;
      MaterialButton notificationPositiveButton = rootView.findViewById(id);
      if (notificationPositiveButton == null) {
        break missingId;
      }

      id = R.id.notification_title;
      MaterialTextView notificationTitle = rootView.findViewById(id);
      if (notificationTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException. Because
      // findViewById also tests rootView itself, a root carrying one of these ids would match.
      return new StatusPanelBinding((LinearLayout) rootView, notificationDescription,
          notificationImage, notificationPositiveButton, notificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
