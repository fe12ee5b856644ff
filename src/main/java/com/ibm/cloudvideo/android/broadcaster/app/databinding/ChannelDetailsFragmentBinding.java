/*
 * Binds the views of the channel_details_fragment layout to typed fields, so callers reach them
 * without their own lookups. Either inflate method builds the view tree from the layout and hands
 * its root to bind, or a caller passes an already inflated root to bind directly. bind looks up
 * each of the twenty child views by resource id in a fixed order. It either returns a binding
 * holding all of them or throws, naming the first id it could not find. Once built, a binding
 * never changes: every field is final and set only by the private constructor.
 */
package com.ibm.cloudvideo.android.broadcaster.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ibm.cloudvideo.android.broadcaster.app.R;

/**
 * Implements ViewBinding, so code that only knows the ViewBinding interface can still get the root
 * view through getRoot.
 */
public final class ChannelDetailsFragmentBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy; bind casts the view it receives to LinearLayout, so the
   * layout's outermost element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds a view found under the root by its id; because bind stops on the first
   * null lookup, none of them can be null in a binding that was returned.
   */
  @NonNull
  public final ImageView channelDetailsBackground;

  @NonNull
  public final MaterialTextView channelDetailsBroadcastSettings;

  @NonNull
  public final MaterialTextView channelDetailsBroadcastTitle;

  @NonNull
  public final MaterialTextView channelDetailsChannelChatDesc;

  /**
   * Declared as plain View rather than a subclass, so callers get only the View API here and must
   * cast for anything more; the same holds for the other View-typed fields.
   */
  @NonNull
  public final View channelDetailsChannelChatInfo;

  @NonNull
  public final RelativeLayout channelDetailsChannelChatState;

  @NonNull
  public final ImageView channelDetailsChannelImage;

  @NonNull
  public final MaterialTextView channelDetailsChannelName;

  @NonNull
  public final RelativeLayout channelDetailsChannelRecording;

  @NonNull
  public final MaterialTextView channelDetailsChannelRecordingDesc;

  @NonNull
  public final View channelDetailsChannelRecordingInfo;

  @NonNull
  public final RelativeLayout channelDetailsChannelTitle;

  @NonNull
  public final View channelDetailsChannelTitleEdit;

  @NonNull
  public final MaterialButton channelDetailsFab;

  @NonNull
  public final MaterialTextView channelDetailsLabelBcTitle;

  @NonNull
  public final MaterialTextView channelDetailsLabelChat;

  @NonNull
  public final MaterialTextView channelDetailsLabelRecording;

  @NonNull
  public final View channelDetailsLive;

  @NonNull
  public final MaterialToolbar channelDetailsToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so bind is the only way to get an instance; it stores the references as given, in the
   * same order bind passes them.
   */
  private ChannelDetailsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView channelDetailsBackground,
      @NonNull MaterialTextView channelDetailsBroadcastSettings,
      @NonNull MaterialTextView channelDetailsBroadcastTitle,
      @NonNull MaterialTextView channelDetailsChannelChatDesc,
      @NonNull View channelDetailsChannelChatInfo,
      @NonNull RelativeLayout channelDetailsChannelChatState,
      @NonNull ImageView channelDetailsChannelImage,
      @NonNull MaterialTextView channelDetailsChannelName,
      @NonNull RelativeLayout channelDetailsChannelRecording,
      @NonNull MaterialTextView channelDetailsChannelRecordingDesc,
      @NonNull View channelDetailsChannelRecordingInfo,
      @NonNull RelativeLayout channelDetailsChannelTitle, @NonNull View channelDetailsChannelTitleEdit,
      @NonNull MaterialButton channelDetailsFab,
      @NonNull MaterialTextView channelDetailsLabelBcTitle,
      @NonNull MaterialTextView channelDetailsLabelChat,
      @NonNull MaterialTextView channelDetailsLabelRecording, @NonNull View channelDetailsLive,
      @NonNull MaterialToolbar channelDetailsToolbar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.channelDetailsBackground = channelDetailsBackground;
    this.channelDetailsBroadcastSettings = channelDetailsBroadcastSettings;
    this.channelDetailsBroadcastTitle = channelDetailsBroadcastTitle;
    this.channelDetailsChannelChatDesc = channelDetailsChannelChatDesc;
    this.channelDetailsChannelChatInfo = channelDetailsChannelChatInfo;
    this.channelDetailsChannelChatState = channelDetailsChannelChatState;
    this.channelDetailsChannelImage = channelDetailsChannelImage;
    this.channelDetailsChannelName = channelDetailsChannelName;
    this.channelDetailsChannelRecording = channelDetailsChannelRecording;
    this.channelDetailsChannelRecordingDesc = channelDetailsChannelRecordingDesc;
    this.channelDetailsChannelRecordingInfo = channelDetailsChannelRecordingInfo;
    this.channelDetailsChannelTitle = channelDetailsChannelTitle;
    this.channelDetailsChannelTitleEdit = channelDetailsChannelTitleEdit;
    this.channelDetailsFab = channelDetailsFab;
    this.channelDetailsLabelBcTitle = channelDetailsLabelBcTitle;
    this.channelDetailsLabelChat = channelDetailsLabelChat;
    this.channelDetailsLabelRecording = channelDetailsLabelRecording;
    this.channelDetailsLive = channelDetailsLive;
    this.channelDetailsToolbar = channelDetailsToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Returns the same LinearLayout that bind received, typed more narrowly than the View the
   * interface promises, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ChannelDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout parameters that fit
    // the parent without adding the view yet; attachment happens separately below.
    View root = inflater.inflate(R.layout.channel_details_fragment, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it; the view is
    // attached before bind runs, so a failed lookup still leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids; findViewById also checks the view
   * itself, and if an id repeats, the first match in the tree wins.
   */
  @NonNull
  public static ChannelDetailsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its resource id in id.
    int id;
    missingId: {
      // Lookups run in this fixed order and id is updated before each one, so the thrown message
      // always names the earliest missing view: if the background is found but
      // channel_details_broadcast_settings is not, id still holds that second id when the block is
      // left.
      id = R.id.channel_details_background;
      ImageView channelDetailsBackground = rootView.findViewById(id);
      if (channelDetailsBackground == null) {
        break missingId;
      }

      id = R.id.channel_details_broadcast_settings;
      MaterialTextView channelDetailsBroadcastSettings = rootView.findViewById(id);
      if (channelDetailsBroadcastSettings == null) {
        break missingId;
      }

      id = R.id.channel_details_broadcast_title;
      MaterialTextView channelDetailsBroadcastTitle = rootView.findViewById(id);
      if (channelDetailsBroadcastTitle == null) {
        break missingId;
      }

      id = R.id.channel_details_channel_chat_desc;
      MaterialTextView channelDetailsChannelChatDesc = rootView.findViewById(id);
      if (channelDetailsChannelChatDesc == null) {
        break missingId;
      }

      id = R.id.channel_details_channel_chat_info;
      View channelDetailsChannelChatInfo = rootView.findViewById(id);
      if (channelDetailsChannelChatInfo == null) {
        break missingId;
      }

      id = R.id.channel_details_channel_chat_state;
      RelativeLayout channelDetailsChannelChatState = rootView.findViewById(id);
      if (channelDetailsChannelChatState == null) {
        break missingId;
      }

      id = R.id.channel_details_channel_image;
      ImageView channelDetailsChannelImage = rootView.findViewById(id);
      if (channelDetailsChannelImage == null) {
        break missingId;
      }

      id = R.id.channel_details_channel_name;
      MaterialTextView channelDetailsChannelName = rootView.findViewById(id);
      if (channelDetailsChannelName == null) {
        break missingId;
      }

      id = R.id.channel_details_channel_recording;
      RelativeLayout channelDetailsChannelRecording = rootView.findViewById(id);
      if (channelDetailsChannelRecording == null) {
        break missingId;
      }

      id = R.id.channel_details_channel_recording_desc;
      MaterialTextView channelDetailsChannelRecordingDesc = rootView.findViewById(id);
      if (channelDetailsChannelRecordingDesc == null) {
        break missingId;
      }

      id = R.id.channel_details_channel_recording_info;
      View channelDetailsChannelRecordingInfo = rootView.findViewById(id);
      if (channelDetailsChannelRecordingInfo == null) {
        break missingId;
      }

      id = R.id.channel_details_channel_title;
      RelativeLayout channelDetailsChannelTitle = rootView.findViewById(id);
      if (channelDetailsChannelTitle == null) {
        break missingId;
      }

      id = R.id.channel_details_channel_title_edit;
      View channelDetailsChannelTitleEdit = rootView.findViewById(id);
      if (channelDetailsChannelTitleEdit == null) {
        break missingId;
      }

      id = R.id.channel_details_fab;
      MaterialButton channelDetailsFab = rootView.findViewById(id);
      if (channelDetailsFab == null) {
        break missingId;
      }

      id = R.id.channel_details_label_bc_title;
      MaterialTextView channelDetailsLabelBcTitle = rootView.findViewById(id);
      if (channelDetailsLabelBcTitle == null) {
        break missingId;
      }

      id = R.id.channel_details_label_chat;
      MaterialTextView channelDetailsLabelChat = rootView.findViewById(id);
      if (channelDetailsLabelChat == null) {
        break missingId;
      }

      id = R.id.channel_details_label_recording;
      MaterialTextView channelDetailsLabelRecording = rootView.findViewById(id);
      if (channelDetailsLabelRecording == null) {
        break missingId;
      }

      id = R.id.channel_details_live;
      View channelDetailsLive = rootView.findViewById(id);
      if (channelDetailsLive == null) {
        break missingId;
      }

      id = R.id.channel_details_toolbar;
      MaterialToolbar channelDetailsToolbar = rootView.findViewById(id);
      if (channelDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Only reached when all twenty lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout, which no lookup above checks.
      return new ChannelDetailsFragmentBinding((LinearLayout) rootView, channelDetailsBackground,
          channelDetailsBroadcastSettings, channelDetailsBroadcastTitle, channelDetailsChannelChatDesc,
          channelDetailsChannelChatInfo, channelDetailsChannelChatState, channelDetailsChannelImage,
          channelDetailsChannelName, channelDetailsChannelRecording, channelDetailsChannelRecordingDesc,
          channelDetailsChannelRecordingInfo, channelDetailsChannelTitle,
          channelDetailsChannelTitleEdit, channelDetailsFab, channelDetailsLabelBcTitle,
          channelDetailsLabelChat, channelDetailsLabelRecording, channelDetailsLive,
          channelDetailsToolbar, swipeRefreshLayout);
    }
    // Turns the numeric id into its full name, in package:type/entry form, so the message reads as
    // a layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers catching that type catch a missing view;
    // nothing is returned and no partial binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
