/*
 * Binds the light-row layout R.layout.modules_lights_list and exposes its fourteen required views
 * as public final fields. Among them are a SwipeLayout from the com.daimajia.swipe library, a
 * toggle checkbox, several icons, and the settings and home shortcut areas. Callers use inflate to
 * create a fresh row, or bind to wrap a view they already hold, and both paths end in bind. bind
 * looks up every view by id in the order written, throws on the first one it cannot find, and
 * otherwise builds an instance whose references never change.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.lanvitix.lightify.R;

public final class ModulesLightsListBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind fills it by casting the view it was given, so
   * it is the top of the layout, not one of the looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxToggleIcon;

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
  public final LinearLayout linearLights;

  @NonNull
  public final LinearLayout nameViewLayout;

  @NonNull
  public final RelativeLayout relativeLayoutSettings;

  /**
   * A view under swipe_layout of any other class makes findViewById's cast in bind throw
   * ClassCastException rather than reach the missing-view message.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final LinearLayout toggleButtonArea;

  @NonNull
  public final TextView tvModuleLightName;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final RelativeLayout viewBackground;

  private ModulesLightsListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxToggleIcon, @NonNull ImageView imageHome,
      @NonNull ImageView imageSetting, @NonNull ImageView imageUnknowndevice,
      @NonNull ImageView ivDeviceIcon, @NonNull LinearLayout linearHomeShortcut,
      @NonNull LinearLayout linearLights, @NonNull LinearLayout nameViewLayout,
      @NonNull RelativeLayout relativeLayoutSettings, @NonNull SwipeLayout swipeLayout,
      @NonNull LinearLayout toggleButtonArea, @NonNull TextView tvModuleLightName,
      @NonNull TextView tvMore, @NonNull RelativeLayout viewBackground) {
    this.rootView = rootView;
    this.checkboxToggleIcon = checkboxToggleIcon;
    this.imageHome = imageHome;
    this.imageSetting = imageSetting;
    this.imageUnknowndevice = imageUnknowndevice;
    this.ivDeviceIcon = ivDeviceIcon;
    this.linearHomeShortcut = linearHomeShortcut;
    this.linearLights = linearLights;
    this.nameViewLayout = nameViewLayout;
    this.relativeLayoutSettings = relativeLayoutSettings;
    this.swipeLayout = swipeLayout;
    this.toggleButtonArea = toggleButtonArea;
    this.tvModuleLightName = tvModuleLightName;
    this.tvMore = tvMore;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulesLightsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the row is created detached and with no container to
    // resolve its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulesLightsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row root, not the parent, for bind; a
    // non-null parent only lends its layout parameters here.
    View root = inflater.inflate(R.layout.modules_lights_list, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulesLightsListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.checkboxToggleIcon;
      // findViewById casts to the local's type, so a view that has this id but is not a CheckBox
      // throws ClassCastException here, not the missing-view exception.
      CheckBox checkboxToggleIcon = rootView.findViewById(id);
      if (checkboxToggleIcon == null) {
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

      // The XML id uses underscores while the field is camelCase, so renaming the id in the layout
      // must be matched in this R.id reference; the same holds for swipe_layout and
      // view_background below.
      id = R.id.linear_lights;
      LinearLayout linearLights = rootView.findViewById(id);
      if (linearLights == null) {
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
      SwipeLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toggleButtonArea;
      LinearLayout toggleButtonArea = rootView.findViewById(id);
      if (toggleButtonArea == null) {
        break missingId;
      }

      id = R.id.tvModuleLightName;
      TextView tvModuleLightName = rootView.findViewById(id);
      if (tvModuleLightName == null) {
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

      // The root is cast only after all fourteen lookups succeed, so a non-LinearLayout root with
      // every id present ends in ClassCastException and never in the missing-view message.
      return new ModulesLightsListBinding((LinearLayout) rootView, checkboxToggleIcon, imageHome,
          imageSetting, imageUnknowndevice, ivDeviceIcon, linearHomeShortcut, linearLights,
          nameViewLayout, relativeLayoutSettings, swipeLayout, toggleButtonArea, tvModuleLightName,
          tvMore, viewBackground);
    }
    // Worked case: if imageSetting is absent, the checks for checkboxToggleIcon and imageHome have
    // passed, id was last set to R.id.imageSetting, and the message names that resource; the two
    // views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
