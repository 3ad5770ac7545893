/*
 * Provides fixed references to the five child views and the RelativeLayout root of the
 * select_light_list_schedule layout. inflate builds the layout and always passes through bind,
 * which locates each child by id. bind returns a binding only when all five views were found;
 * otherwise it throws, naming the first view it could not find.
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

public final class SelectLightListScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Here the selection button is a CustomThreeStateImageButton, so the layout's view under this id
   * must be of that type.
   */
  @NonNull
  public final CustomThreeStateImageButton imgButtonSelectLight;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final TextView tvLightName;

  @NonNull
  public final ImageView updateAvailableIcon;

  @NonNull
  public final LinearLayout updateAvailableLayout;

  private SelectLightListScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomThreeStateImageButton imgButtonSelectLight, @NonNull ImageView ivDeviceIcon,
      @NonNull TextView tvLightName, @NonNull ImageView updateAvailableIcon,
      @NonNull LinearLayout updateAvailableLayout) {
    this.rootView = rootView;
    this.imgButtonSelectLight = imgButtonSelectLight;
    this.ivDeviceIcon = ivDeviceIcon;
    this.tvLightName = tvLightName;
    this.updateAvailableIcon = updateAvailableIcon;
    this.updateAvailableLayout = updateAvailableLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLightListScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params, ready for the caller to add wherever
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLightListScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to make layout params; attach stays false so the returned view is
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.select_light_list_schedule, parent, false);
    // When true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLightListScheduleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in this fixed order; the first view that comes back null leaves the labeled
      // block with its id still stored.
      id = R.id.imgButtonSelectLight;
      CustomThreeStateImageButton imgButtonSelectLight = rootView.findViewById(id);
      if (imgButtonSelectLight == null) {
        break missingId;
      }

      id = R.id.ivDeviceIcon;
      ImageView ivDeviceIcon = rootView.findViewById(id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.tvLightName;
      TextView tvLightName = rootView.findViewById(id);
      if (tvLightName == null) {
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

      // Every lookup has succeeded by this point; only the root cast remains, and it fails if the
      // root is not a RelativeLayout.
      return new SelectLightListScheduleBinding((RelativeLayout) rootView, imgButtonSelectLight,
          ivDeviceIcon, tvLightName, updateAvailableIcon, updateAvailableLayout);
    }
    // Turns the stored int id into its resource name so the error identifies the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
