/*
 * Maps the select_light_list layout onto fields for its seven required child views, with a
 * RelativeLayout as the root. An inflate overload creates the views and forwards the root to bind,
 * or a caller can pass an inflated root to bind directly. bind resolves every child by id, one
 * after another. It stops at the first one it cannot find and throws an exception naming that id,
 * so a binding exists only when all views were found.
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

import com.google.android.material.internal.CheckableImageButton;
import com.lanvitix.lightify.R;

public final class SelectLightListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the Material library's CheckableImageButton, so the layout must declare a view of
   * that class (or a subclass) under this id for the assignment in bind to hold.
   */
  @NonNull
  public final CheckableImageButton imgButtonSelectLight;

  @NonNull
  public final ImageView imgUnsupportedItem;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final TextView tvLightName;

  @NonNull
  public final TextView tvUnsupportedReason;

  @NonNull
  public final ImageView updateAvailableIcon;

  @NonNull
  public final LinearLayout updateAvailableLayout;

  private SelectLightListBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckableImageButton imgButtonSelectLight, @NonNull ImageView imgUnsupportedItem,
      @NonNull ImageView ivDeviceIcon, @NonNull TextView tvLightName,
      @NonNull TextView tvUnsupportedReason, @NonNull ImageView updateAvailableIcon,
      @NonNull LinearLayout updateAvailableLayout) {
    this.rootView = rootView;
    this.imgButtonSelectLight = imgButtonSelectLight;
    this.imgUnsupportedItem = imgUnsupportedItem;
    this.ivDeviceIcon = ivDeviceIcon;
    this.tvLightName = tvLightName;
    this.tvUnsupportedReason = tvUnsupportedReason;
    this.updateAvailableIcon = updateAvailableIcon;
    this.updateAvailableLayout = updateAvailableLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLightListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root unparented and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false keeps inflate's return value equal to the new
    // root, so bind sees the layout's top view and not the parent.
    View root = inflater.inflate(R.layout.select_light_list, parent, false);
    // This branch requires a non-null parent; only then is the root added once, after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLightListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, when the block is left early, it names
      // exactly the view that was not found.
      id = R.id.imgButtonSelectLight;
      CheckableImageButton imgButtonSelectLight = rootView.findViewById(id);
      if (imgButtonSelectLight == null) {
        break missingId;
      }

      id = R.id.imgUnsupportedItem;
      ImageView imgUnsupportedItem = rootView.findViewById(id);
      if (imgUnsupportedItem == null) {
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

      id = R.id.tvUnsupportedReason;
      TextView tvUnsupportedReason = rootView.findViewById(id);
      if (tvUnsupportedReason == null) {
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

      // The root is cast only here, after all seven views were found; a root of another type
      // throws ClassCastException at this point.
      return new SelectLightListBinding((RelativeLayout) rootView, imgButtonSelectLight,
          imgUnsupportedItem, ivDeviceIcon, tvLightName, tvUnsupportedReason, updateAvailableIcon,
          updateAvailableLayout);
    }
    // For example, if the layout lacked tvUnsupportedReason, the first five lookups succeed, id is
    // R.id.tvUnsupportedReason, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
