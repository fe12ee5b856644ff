/*
 * Wraps an inflated recording-settings layout in an object that holds typed references to its root
 * and twenty-one named views, so callers reach each view through a field. Both inflate overloads
 * turn the layout resource into a view tree and hand its root to bind. bind resolves every view by
 * id in a fixed order and only then calls the private constructor. A binding therefore exists only
 * when every listed view was found; the first id that resolves to nothing aborts bind with a
 * NullPointerException naming that id. The fields are final, so they keep pointing at the same
 * views for the binding's lifetime.
 */
package com.ibm.cloudvideo.android.broadcaster.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ibm.cloudvideo.android.broadcaster.app.R;

/**
 * Instances come only from bind, since the constructor is private; both inflate overloads also end
 * in bind.
 */
public final class ChannelRecordingSettingsFragmentBinding implements ViewBinding {
  /**
   * The layout's outermost view; bind casts the view it is given to CoordinatorLayout, so a root
   * of any other type fails with ClassCastException before a binding is built.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The disabled, private and public groups each repeat the same shape of four views: a
   * RelativeLayout block, a title, a description and a MaterialRadioButton named as a group
   * choice.
   */
  @NonNull
  public final RelativeLayout recordingSettingsDisabledBlock;

  @NonNull
  public final MaterialTextView recordingSettingsDisabledDesc;

  @NonNull
  public final MaterialRadioButton recordingSettingsDisabledGroupChoice;

  @NonNull
  public final MaterialTextView recordingSettingsDisabledTitle;

  /**
   * The La group has six views: its block, a check box, a title, and three views whose names carry
   * LaDays (an AutoCompleteTextView, a TextInputLayout and a LinearLayout).
   */
  @NonNull
  public final RelativeLayout recordingSettingsLaBlock;

  @NonNull
  public final MaterialCheckBox recordingSettingsLaCheck;

  @NonNull
  public final AutoCompleteTextView recordingSettingsLaDays;

  @NonNull
  public final LinearLayout recordingSettingsLaDaysBlock;

  @NonNull
  public final TextInputLayout recordingSettingsLaDaysTil;

  @NonNull
  public final MaterialTextView recordingSettingsLaTitle;

  /**
   * Typed as a plain TextView rather than a MaterialTextView like the other text fields, so only
   * TextView methods are reachable through this field without a cast.
   */
  @NonNull
  public final TextView recordingSettingsMetadataRequired;

  @NonNull
  public final RelativeLayout recordingSettingsPrivateBlock;

  @NonNull
  public final MaterialTextView recordingSettingsPrivateDesc;

  @NonNull
  public final MaterialRadioButton recordingSettingsPrivateGroupChoice;

  @NonNull
  public final MaterialTextView recordingSettingsPrivateTitle;

  @NonNull
  public final RelativeLayout recordingSettingsPublicBlock;

  @NonNull
  public final MaterialTextView recordingSettingsPublicDesc;

  @NonNull
  public final MaterialRadioButton recordingSettingsPublicGroupChoice;

  @NonNull
  public final MaterialTextView recordingSettingsPublicTitle;

  @NonNull
  public final MaterialToolbar recordingSettingsToolbar;

  /**
   * Its id keeps the camelCase form R.id.swipeRefreshLayout, unlike the snake_case ids of the
   * other views, so the layout must use that exact spelling.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Receives the views bind already resolved, in field order, and stores them without checks of
   * its own; the non-null guarantee comes from bind's lookups.
   */
  private ChannelRecordingSettingsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout recordingSettingsDisabledBlock,
      @NonNull MaterialTextView recordingSettingsDisabledDesc,
      @NonNull MaterialRadioButton recordingSettingsDisabledGroupChoice,
      @NonNull MaterialTextView recordingSettingsDisabledTitle,
      @NonNull RelativeLayout recordingSettingsLaBlock,
      @NonNull MaterialCheckBox recordingSettingsLaCheck,
      @NonNull AutoCompleteTextView recordingSettingsLaDays,
      @NonNull LinearLayout recordingSettingsLaDaysBlock,
      @NonNull TextInputLayout recordingSettingsLaDaysTil,
      @NonNull MaterialTextView recordingSettingsLaTitle,
      @NonNull TextView recordingSettingsMetadataRequired,
      @NonNull RelativeLayout recordingSettingsPrivateBlock,
      @NonNull MaterialTextView recordingSettingsPrivateDesc,
      @NonNull MaterialRadioButton recordingSettingsPrivateGroupChoice,
      @NonNull MaterialTextView recordingSettingsPrivateTitle,
      @NonNull RelativeLayout recordingSettingsPublicBlock,
      @NonNull MaterialTextView recordingSettingsPublicDesc,
      @NonNull MaterialRadioButton recordingSettingsPublicGroupChoice,
      @NonNull MaterialTextView recordingSettingsPublicTitle,
      @NonNull MaterialToolbar recordingSettingsToolbar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recordingSettingsDisabledBlock = recordingSettingsDisabledBlock;
    this.recordingSettingsDisabledDesc = recordingSettingsDisabledDesc;
    this.recordingSettingsDisabledGroupChoice = recordingSettingsDisabledGroupChoice;
    this.recordingSettingsDisabledTitle = recordingSettingsDisabledTitle;
    this.recordingSettingsLaBlock = recordingSettingsLaBlock;
    this.recordingSettingsLaCheck = recordingSettingsLaCheck;
    this.recordingSettingsLaDays = recordingSettingsLaDays;
    this.recordingSettingsLaDaysBlock = recordingSettingsLaDaysBlock;
    this.recordingSettingsLaDaysTil = recordingSettingsLaDaysTil;
    this.recordingSettingsLaTitle = recordingSettingsLaTitle;
    this.recordingSettingsMetadataRequired = recordingSettingsMetadataRequired;
    this.recordingSettingsPrivateBlock = recordingSettingsPrivateBlock;
    this.recordingSettingsPrivateDesc = recordingSettingsPrivateDesc;
    this.recordingSettingsPrivateGroupChoice = recordingSettingsPrivateGroupChoice;
    this.recordingSettingsPrivateTitle = recordingSettingsPrivateTitle;
    this.recordingSettingsPublicBlock = recordingSettingsPublicBlock;
    this.recordingSettingsPublicDesc = recordingSettingsPublicDesc;
    this.recordingSettingsPublicGroupChoice = recordingSettingsPublicGroupChoice;
    this.recordingSettingsPublicTitle = recordingSettingsPublicTitle;
    this.recordingSettingsToolbar = recordingSettingsToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Returns the same CoordinatorLayout that was passed to bind, which is the top of the whole
   * inflated tree.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to build layout params
   * from, and the view stays detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static ChannelRecordingSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, addView is called on it.
   */
  @NonNull
  public static ChannelRecordingSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false rather than attachToParent because with true LayoutInflater returns the parent
    // instead of the layout's own root, and bind would then receive the wrong view. Passing parent
    // still lets the root's layout_ attributes become layout params suited to that parent.
    View root = inflater.inflate(R.layout.channel_recording_settings_fragment, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root as the layout's own top view, which is what
      // bind needs.
      parent.addView(root);
    }
    // If a view is missing, bind throws here even though root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every id below; findViewById also matches rootView
   * itself, and where an id appears more than once, only one match is returned.
   */
  @NonNull
  public static ChannelRecordingSettingsFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // The labeled block stands in for early returns: each failed lookup breaks out to the shared
    // error path below, and only a full pass reaches the return inside.
    missingId: {
      // id is reassigned before every lookup so that, whichever step breaks, it names the absent
      // view. Example: if recording_settings_la_days is missing, the first six lookups succeed, id
      // equals R.id.recording_settings_la_days at the break, and that name ends up in the message.
      id = R.id.recording_settings_disabled_block;
      // The typed local relies on findViewById's generic return type, so a view with this id but a
      // different class fails with ClassCastException here rather than with a missing-view error.
      RelativeLayout recordingSettingsDisabledBlock = rootView.findViewById(id);
      if (recordingSettingsDisabledBlock == null) {
        break missingId;
      }

      id = R.id.recording_settings_disabled_desc;
      MaterialTextView recordingSettingsDisabledDesc = rootView.findViewById(id);
      if (recordingSettingsDisabledDesc == null) {
        break missingId;
      }

      id = R.id.recording_settings_disabled_group_choice;
      MaterialRadioButton recordingSettingsDisabledGroupChoice = rootView.findViewById(id);
      if (recordingSettingsDisabledGroupChoice == null) {
        break missingId;
      }

      id = R.id.recording_settings_disabled_title;
      MaterialTextView recordingSettingsDisabledTitle = rootView.findViewById(id);
      if (recordingSettingsDisabledTitle == null) {
        break missingId;
      }

      id = R.id.recording_settings_la_block;
      RelativeLayout recordingSettingsLaBlock = rootView.findViewById(id);
      if (recordingSettingsLaBlock == null) {
        break missingId;
      }

      id = R.id.recording_settings_la_check;
      MaterialCheckBox recordingSettingsLaCheck = rootView.findViewById(id);
      if (recordingSettingsLaCheck == null) {
        break missingId;
      }

      id = R.id.recording_settings_la_days;
      AutoCompleteTextView recordingSettingsLaDays = rootView.findViewById(id);
      if (recordingSettingsLaDays == null) {
        break missingId;
      }

      id = R.id.recording_settings_la_days_block;
      LinearLayout recordingSettingsLaDaysBlock = rootView.findViewById(id);
      if (recordingSettingsLaDaysBlock == null) {
        break missingId;
      }

      id = R.id.recording_settings_la_days_til;
      TextInputLayout recordingSettingsLaDaysTil = rootView.findViewById(id);
      if (recordingSettingsLaDaysTil == null) {
        break missingId;
      }

      id = R.id.recording_settings_la_title;
      MaterialTextView recordingSettingsLaTitle = rootView.findViewById(id);
      if (recordingSettingsLaTitle == null) {
        break missingId;
      }

      id = R.id.recording_settings_metadata_required;
      TextView recordingSettingsMetadataRequired = rootView.findViewById(id);
      if (recordingSettingsMetadataRequired == null) {
        break missingId;
      }

      id = R.id.recording_settings_private_block;
      RelativeLayout recordingSettingsPrivateBlock = rootView.findViewById(id);
      if (recordingSettingsPrivateBlock == null) {
        break missingId;
      }

      id = R.id.recording_settings_private_desc;
      MaterialTextView recordingSettingsPrivateDesc = rootView.findViewById(id);
      if (recordingSettingsPrivateDesc == null) {
        break missingId;
      }

      id = R.id.recording_settings_private_group_choice;
      MaterialRadioButton recordingSettingsPrivateGroupChoice = rootView.findViewById(id);
      if (recordingSettingsPrivateGroupChoice == null) {
        break missingId;
      }

      id = R.id.recording_settings_private_title;
      MaterialTextView recordingSettingsPrivateTitle = rootView.findViewById(id);
      if (recordingSettingsPrivateTitle == null) {
        break missingId;
      }

      id = R.id.recording_settings_public_block;
      RelativeLayout recordingSettingsPublicBlock = rootView.findViewById(id);
      if (recordingSettingsPublicBlock == null) {
        break missingId;
      }

      id = R.id.recording_settings_public_desc;
      MaterialTextView recordingSettingsPublicDesc = rootView.findViewById(id);
      if (recordingSettingsPublicDesc == null) {
        break missingId;
      }

      id = R.id.recording_settings_public_group_choice;
      MaterialRadioButton recordingSettingsPublicGroupChoice = rootView.findViewById(id);
      if (recordingSettingsPublicGroupChoice == null) {
        break missingId;
      }

      id = R.id.recording_settings_public_title;
      MaterialTextView recordingSettingsPublicTitle = rootView.findViewById(id);
      if (recordingSettingsPublicTitle == null) {
        break missingId;
      }

      id = R.id.recording_settings_toolbar;
      MaterialToolbar recordingSettingsToolbar = rootView.findViewById(id);
      if (recordingSettingsToolbar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view; the cast additionally requires the
      // root itself to be a CoordinatorLayout.
      return new ChannelRecordingSettingsFragmentBinding((CoordinatorLayout) rootView,
          recordingSettingsDisabledBlock, recordingSettingsDisabledDesc,
          recordingSettingsDisabledGroupChoice, recordingSettingsDisabledTitle,
          recordingSettingsLaBlock, recordingSettingsLaCheck, recordingSettingsLaDays,
          recordingSettingsLaDaysBlock, recordingSettingsLaDaysTil, recordingSettingsLaTitle,
          recordingSettingsMetadataRequired, recordingSettingsPrivateBlock,
          recordingSettingsPrivateDesc, recordingSettingsPrivateGroupChoice,
          recordingSettingsPrivateTitle, recordingSettingsPublicBlock, recordingSettingsPublicDesc,
          recordingSettingsPublicGroupChoice, recordingSettingsPublicTitle,
          recordingSettingsToolbar, swipeRefreshLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if the id is not in the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind's result never needs a null check; the message
    // names only the first missing id, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
