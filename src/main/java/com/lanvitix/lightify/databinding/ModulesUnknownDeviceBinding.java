/*
 * Wraps one inflated unknown-device row so callers reach its child views through typed final
 * fields. Inflation builds the view tree from the row's layout resource, and bind resolves each
 * required child by id in a fixed order. It throws on the first absent id, and otherwise passes
 * every view to the private constructor. Unlike the sensor and switch rows, the root here is a
 * LinearLayout, and the SwipeLayout is a separate descendant found by its own id. The row also has
 * a toggle area and a second text view.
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

import com.daimajia.swipe.SwipeLayout;
import com.lanvitix.lightify.R;

public final class ModulesUnknownDeviceBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout. bind casts the root to it only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final ImageView imageSetting;

  @NonNull
  public final ImageView imageUnknowndevice;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final LinearLayout linearHomeShortcut;

  @NonNull
  public final LinearLayout nameViewLayout;

  @NonNull
  public final RelativeLayout relativeLayoutSettings;

  /**
   * Found under the root by R.id.swipe_layout, so unlike the sensor and switch rows it is a
   * separate object from rootView.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final LinearLayout toggleButtonArea;

  @NonNull
  public final TextView tvModuleUnknownDeviceName;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final RelativeLayout viewBackground;

  /**
   * Private so that instances come only from bind, after every child has passed its null check.
   */
  private ModulesUnknownDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageHome,
      @NonNull ImageView imageSetting, @NonNull ImageView imageUnknowndevice,
      @NonNull ImageView ivDeviceIcon, @NonNull LinearLayout linearHomeShortcut,
      @NonNull LinearLayout nameViewLayout, @NonNull RelativeLayout relativeLayoutSettings,
      @NonNull SwipeLayout swipeLayout, @NonNull LinearLayout toggleButtonArea,
      @NonNull TextView tvModuleUnknownDeviceName, @NonNull TextView tvMore,
      @NonNull RelativeLayout viewBackground) {
    this.rootView = rootView;
    this.imageHome = imageHome;
    this.imageSetting = imageSetting;
    this.imageUnknowndevice = imageUnknowndevice;
    this.ivDeviceIcon = ivDeviceIcon;
    this.linearHomeShortcut = linearHomeShortcut;
    this.nameViewLayout = nameViewLayout;
    this.relativeLayoutSettings = relativeLayoutSettings;
    this.swipeLayout = swipeLayout;
    this.toggleButtonArea = toggleButtonArea;
    this.tvModuleUnknownDeviceName = tvModuleUnknownDeviceName;
    this.tvMore = tvMore;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: the root keeps no parent layout params until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ModulesUnknownDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulesUnknownDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the row itself. A non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.modules_unknown_device, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulesUnknownDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labeled block with id still set to the lookup that
    // failed, so control reaches the throw instead of the return. For example, if imageHome
    // through relativeLayoutSettings are all found but swipe_layout is not, id is
    // R.id.swipe_layout when the block exits, and the message names it.
    missingId: {
      id = R.id.imageHome;
      ImageView imageHome = rootView.findViewById(id);
      if (imageHome == null) {
        break missingId;
      }

      id = R.id.imageSetting;
      ImageView imageSetting = rootView.findViewById(id);
      if (imageSetting == null) {
        break missingId;
      }

      id = R.id.imageUnknowndevice;
      ImageView imageUnknowndevice = rootView.findViewById(id);
      if (imageUnknowndevice == null) {
        break missingId;
      }

      id = R.id.ivDeviceIcon;
      ImageView ivDeviceIcon = rootView.findViewById(id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.linearHomeShortcut;
      LinearLayout linearHomeShortcut = rootView.findViewById(id);
      if (linearHomeShortcut == null) {
        break missingId;
      }

      id = R.id.nameViewLayout;
      LinearLayout nameViewLayout = rootView.findViewById(id);
      if (nameViewLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSettings;
      RelativeLayout relativeLayoutSettings = rootView.findViewById(id);
      if (relativeLayoutSettings == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      // findViewById searches the root and its descendants. A view under swipe_layout that is not
      // a SwipeLayout throws ClassCastException here, not the missing-view error.
      SwipeLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toggleButtonArea;
      LinearLayout toggleButtonArea = rootView.findViewById(id);
      if (toggleButtonArea == null) {
        break missingId;
      }

      id = R.id.tvModuleUnknownDeviceName;
      TextView tvModuleUnknownDeviceName = rootView.findViewById(id);
      if (tvModuleUnknownDeviceName == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.view_background;
      RelativeLayout viewBackground = rootView.findViewById(id);
      if (viewBackground == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass. A root that is not a LinearLayout but holds
      // every child therefore throws ClassCastException here, not the missing-view message.
      return new ModulesUnknownDeviceBinding((LinearLayout) rootView, imageHome, imageSetting,
          imageUnknowndevice, ivDeviceIcon, linearHomeShortcut, nameViewLayout,
          relativeLayoutSettings, swipeLayout, toggleButtonArea, tvModuleUnknownDeviceName, tvMore,
          viewBackground);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, and reports
    // it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
