/*
 * Holds typed references to one settings row built from chat_settings_item: a SwitchMaterial and
 * two TextViews under a RelativeLayout root. A row can be created on its own through inflate, or
 * bound from an existing subtree, as ChatSettingsFragmentBinding does for each included row. bind
 * looks up the three IDs in a fixed order and builds the binding only when all exist; otherwise it
 * throws a NullPointerException naming the missing one.
 */
package com.ibm.cloudvideo.android.broadcaster.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ibm.cloudvideo.android.broadcaster.app.R;

public final class ChatSettingsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchMaterial chatSettingsSwitch;

  @NonNull
  public final TextView chatSettingsSwitchDescription;

  @NonNull
  public final TextView chatSettingsSwitchText;

  private ChatSettingsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchMaterial chatSettingsSwitch,
      @NonNull TextView chatSettingsSwitchDescription, @NonNull TextView chatSettingsSwitchText) {
    this.rootView = rootView;
    this.chatSettingsSwitch = chatSettingsSwitch;
    this.chatSettingsSwitchDescription = chatSettingsSwitchDescription;
    this.chatSettingsSwitchText = chatSettingsSwitchText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent adds the view afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSettingsItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.chat_settings_switch;
      // The search covers only rootView's subtree, so binding several rows that share these child
      // IDs gives each row its own views.
      SwitchMaterial chatSettingsSwitch = rootView.findViewById(id);
      if (chatSettingsSwitch == null) {
        break missingId;
      }

      id = R.id.chat_settings_switch_description;
      TextView chatSettingsSwitchDescription = rootView.findViewById(id);
      if (chatSettingsSwitchDescription == null) {
        break missingId;
      }

      id = R.id.chat_settings_switch_text;
      TextView chatSettingsSwitchText = rootView.findViewById(id);
      if (chatSettingsSwitchText == null) {
        break missingId;
      }

      // The row root must be a RelativeLayout; any other root type throws ClassCastException here.
      return new ChatSettingsItemBinding((RelativeLayout) rootView, chatSettingsSwitch,
          chatSettingsSwitchDescription, chatSettingsSwitchText);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
