/*
 * Provides typed access to listitem_group_list_select_device: an ImageView, an
 * AppCompatRadioButton and a TextView found by id, plus the LinearLayout root. inflate inflates
 * the layout and calls bind. bind checks each lookup in order and breaks to a single error path on
 * the first null. viewForground is not looked up but taken from the root, so it and getRoot()
 * refer to the same view.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ListitemGroupListSelectDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceGroupIcon;

  @NonNull
  public final AppCompatRadioButton radioImageFeature;

  @NonNull
  public final TextView tvGroupName;

  /**
   * An alias of rootView: both fields hold the same instance, so any change made through one shows
   * through the other.
   */
  @NonNull
  public final LinearLayout viewForground;

  private ListitemGroupListSelectDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeviceGroupIcon, @NonNull AppCompatRadioButton radioImageFeature,
      @NonNull TextView tvGroupName, @NonNull LinearLayout viewForground) {
    this.rootView = rootView;
    this.ivDeviceGroupIcon = ivDeviceGroupIcon;
    this.radioImageFeature = radioImageFeature;
    this.tvGroupName = tvGroupName;
    this.viewForground = viewForground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemGroupListSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemGroupListSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets this layout's root. Attachment, if any, is done by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_group_list_select_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemGroupListSelectDeviceBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup so the thrown message can name the absent view.
    int id;
    missingId: {
      id = R.id.ivDeviceGroupIcon;
      ImageView ivDeviceGroupIcon = rootView.findViewById(id);
      if (ivDeviceGroupIcon == null) {
        break missingId;
      }

      id = R.id.radioImageFeature;
      AppCompatRadioButton radioImageFeature = rootView.findViewById(id);
      if (radioImageFeature == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The foreground view is the root view itself
      LinearLayout viewForground = (LinearLayout) rootView;

      // The root was already cast for viewForground, so reaching this line means it is a
      // LinearLayout.
      return new ListitemGroupListSelectDeviceBinding((LinearLayout) rootView, ivDeviceGroupIcon,
          radioImageFeature, tvGroupName, viewForground);
    }
    // getResourceName gives package:id/entry for the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
