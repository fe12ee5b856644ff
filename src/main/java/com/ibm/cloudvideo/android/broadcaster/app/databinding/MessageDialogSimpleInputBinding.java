/*
 * Holds direct references to the text field and its TextInputLayout wrapper inside the
 * simple-input dialog layout, whose root is a LinearLayout. The inflate overloads build the view
 * tree and pass it to bind, which looks up each child by id and throws if one is absent, so a
 * returned instance always has every field set.
 */
package com.ibm.cloudvideo.android.broadcaster.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ibm.cloudvideo.android.broadcaster.app.R;

public final class MessageDialogSimpleInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout editTextWrapper;

  private MessageDialogSimpleInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText editText, @NonNull TextInputLayout editTextWrapper) {
    this.rootView = rootView;
    this.editText = editText;
    this.editTextWrapper = editTextWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDialogSimpleInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogSimpleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; the parent only supplies layout params, and
    // attaching is done by addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.message_dialog_simple_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogSimpleInputBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and leaves id holding the view that was not found; for example, a
    // missing editTextWrapper puts its resource name in the exception.
    missingId: {
      id = R.id.editText;
      TextInputEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextWrapper;
      TextInputLayout editTextWrapper = rootView.findViewById(id);
      if (editTextWrapper == null) {
        break missingId;
      }

      return new MessageDialogSimpleInputBinding((LinearLayout) rootView, editText,
          editTextWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
