/*
 * Binds the select_group_list_schedule layout to fields for its five named child views and its
 * RelativeLayout root. Callers either inflate the layout through one of the two inflate methods or
 * hand an existing root to bind. bind looks up every child by id and then builds the binding,
 * whose references stay fixed for as long as it exists.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.CustomThreeStateImageButton;

public final class SelectGroupListScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final CustomThreeStateImageButton radioButtonSelectGroup;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final ImageView updateAvailableIcon;

  @NonNull
  public final LinearLayout updateAvailableLayout;

  private SelectGroupListScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeviceIcon,
      @NonNull CustomThreeStateImageButton radioButtonSelectGroup, @NonNull TextView tvGroupName,
      @NonNull ImageView updateAvailableIcon, @NonNull LinearLayout updateAvailableLayout) {
    this.rootView = rootView;
    this.ivDeviceIcon = ivDeviceIcon;
    this.radioButtonSelectGroup = radioButtonSelectGroup;
    this.tvGroupName = tvGroupName;
    this.updateAvailableIcon = updateAvailableIcon;
    this.updateAvailableLayout = updateAvailableLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectGroupListScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated bare, so any layout params must be supplied when it is
    // added somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectGroupListScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on: the parent only supplies layout params here, and the view
    // is added below if requested, so the result is always this layout's root.
    View root = inflater.inflate(R.layout.select_group_list_schedule, parent, false);
    // Passing true with a null parent ends in a NullPointerException from addView rather than from
    // the binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectGroupListScheduleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and the first null stops the chain, so only one missing id is
      // ever reported even if several are absent.
      id = R.id.ivDeviceIcon;
      ImageView ivDeviceIcon = rootView.findViewById(id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.radioButtonSelectGroup;
      CustomThreeStateImageButton radioButtonSelectGroup = rootView.findViewById(id);
      if (radioButtonSelectGroup == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.updateAvailableIcon;
      ImageView updateAvailableIcon = rootView.findViewById(id);
      if (updateAvailableIcon == null) {
        break missingId;
      }

      id = R.id.updateAvailableLayout;
      LinearLayout updateAvailableLayout = rootView.findViewById(id);
      if (updateAvailableLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast comes only after every child was found, so a missing view is
      // reported before a wrong root type would be.
      return new SelectGroupListScheduleBinding((RelativeLayout) rootView, ivDeviceIcon,
          radioButtonSelectGroup, tvGroupName, updateAvailableIcon, updateAvailableLayout);
    }
    // getResourceName expands the int id into a readable name so the exception shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
