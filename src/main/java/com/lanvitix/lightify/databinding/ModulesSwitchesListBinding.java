/*
 * Wraps one inflated switch-list row so callers reach its child views through typed final fields.
 * Inflation turns the row's layout resource into a view tree, and bind then resolves each required
 * child by id in a fixed order. It throws on the first id it cannot find, and otherwise passes all
 * views to the private constructor. As in the sensor row, the root must be a SwipeLayout, which
 * serves as both getRoot's result and the swipeLayout field. This row adds a divider and a
 * configure-button group, and has no toggle.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.lanvitix.lightify.R;

public final class ModulesSwitchesListBinding implements ViewBinding {
  /**
   * Returned by getRoot and set in bind to the same object as swipeLayout.
   */
  @NonNull
  private final SwipeLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class under divider_view without the cast
   * in bind failing.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imageBattery;

  /**
   * Narrower than the other icons: the view under this id must be an AppCompatImageView or a
   * subclass.
   */
  @NonNull
  public final AppCompatImageView imageConfigureSwitch;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final ImageView imageSetting;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final LinearLayout linearHomeShortcut;

  @NonNull
  public final LinearLayout linearSwitches;

  @NonNull
  public final LinearLayout lineraLayoutConfigureButton;

  @NonNull
  public final LinearLayout nameViewLayoutSwitch;

  @NonNull
  public final RelativeLayout relativeLayoutSettings;

  /**
   * Not found by id. bind assigns the root itself, so this is the same instance as rootView.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvModuleSwitchName;

  @NonNull
  public final RelativeLayout viewBackground;

  /**
   * Private so that only bind creates instances, after each child has passed its null check.
   */
  private ModulesSwitchesListBinding(@NonNull SwipeLayout rootView, @NonNull View dividerView,
      @NonNull ImageView imageBattery, @NonNull AppCompatImageView imageConfigureSwitch,
      @NonNull ImageView imageHome, @NonNull ImageView imageSetting, @NonNull ImageView ivDeviceIcon,
      @NonNull LinearLayout linearHomeShortcut, @NonNull LinearLayout linearSwitches,
      @NonNull LinearLayout lineraLayoutConfigureButton, @NonNull LinearLayout nameViewLayoutSwitch,
      @NonNull RelativeLayout relativeLayoutSettings, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView tvModuleSwitchName, @NonNull RelativeLayout viewBackground) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.imageBattery = imageBattery;
    this.imageConfigureSwitch = imageConfigureSwitch;
    this.imageHome = imageHome;
    this.imageSetting = imageSetting;
    this.ivDeviceIcon = ivDeviceIcon;
    this.linearHomeShortcut = linearHomeShortcut;
    this.linearSwitches = linearSwitches;
    this.lineraLayoutConfigureButton = lineraLayoutConfigureButton;
    this.nameViewLayoutSwitch = nameViewLayoutSwitch;
    this.relativeLayoutSettings = relativeLayoutSettings;
    this.swipeLayout = swipeLayout;
    this.tvModuleSwitchName = tvModuleSwitchName;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller places the returned root in a container.
   */
  @NonNull
  public static ModulesSwitchesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulesSwitchesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so root is the inflated row. A non-null parent only
    // supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.modules_switches_list, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulesSwitchesListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any check below leaves the block with id set to the lookup that failed, and
    // skips the return. For example, if divider_view and imageBattery are present but
    // imageConfigureSwitch is absent, id is R.id.imageConfigureSwitch, and the thrown message
    // names it.
    missingId: {
      id = R.id.divider_view;
      // The target type is View, so this assignment cannot fail with a cast; only a missing id
      // stops it.
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.imageBattery;
      ImageView imageBattery = rootView.findViewById(id);
      if (imageBattery == null) {
        break missingId;
      }

      id = R.id.imageConfigureSwitch;
      // A view under this id that is not an AppCompatImageView throws ClassCastException here
      // rather than taking the missing-view path.
      AppCompatImageView imageConfigureSwitch = rootView.findViewById(id);
      if (imageConfigureSwitch == null) {
        break missingId;
      }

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

      id = R.id.linear_switches;
      LinearLayout linearSwitches = rootView.findViewById(id);
      if (linearSwitches == null) {
        break missingId;
      }

      id = R.id.lineraLayoutConfigureButton;
      LinearLayout lineraLayoutConfigureButton = rootView.findViewById(id);
      if (lineraLayoutConfigureButton == null) {
        break missingId;
      }

      id = R.id.nameViewLayoutSwitch;
      LinearLayout nameViewLayoutSwitch = rootView.findViewById(id);
      if (nameViewLayoutSwitch == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSettings;
      RelativeLayout relativeLayoutSettings = rootView.findViewById(id);
      if (relativeLayoutSettings == null) {
        break missingId;
      }

      // Cast with no null check. A root that is not a SwipeLayout throws ClassCastException before
      // tvModuleSwitchName and view_background are looked up.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tvModuleSwitchName;
      TextView tvModuleSwitchName = rootView.findViewById(id);
      if (tvModuleSwitchName == null) {
        break missingId;
      }

      id = R.id.view_background;
      RelativeLayout viewBackground = rootView.findViewById(id);
      if (viewBackground == null) {
        break missingId;
      }

      // rootView and swipeLayout receive the same object.
      return new ModulesSwitchesListBinding((SwipeLayout) rootView, dividerView, imageBattery,
          imageConfigureSwitch, imageHome, imageSetting, ivDeviceIcon, linearHomeShortcut,
          linearSwitches, lineraLayoutConfigureButton, nameViewLayoutSwitch, relativeLayoutSettings,
          swipeLayout, tvModuleSwitchName, viewBackground);
    }
    // The numeric id is turned into its resource name, such as package:id/entry, so the message
    // names the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
