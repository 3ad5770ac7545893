/*
 * Binds the list_item_group_module row. Its LinearLayout root has a tree containing a SwipeLayout,
 * foreground and background containers, settings and home-shortcut areas, a toggle CheckBox, a
 * GroupIconView, and several labels, all exposed as seventeen typed fields. inflate turns the
 * layout into a view tree and hands it to bind. bind looks up all seventeen children by id in
 * declaration order and builds the object through the private constructor only after every lookup
 * succeeds. The root itself is not one of the looked-up views, so callers reach it through
 * getRoot.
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
import com.lanvitix.lightify.ui.customviews.groupicon.GroupIconView;

public final class ListItemGroupModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxToggleIcon;

  @NonNull
  public final RelativeLayout groupControlCheckBox;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final ImageView imageSetting;

  @NonNull
  public final GroupIconView ivDeviceGroupIcon;

  @NonNull
  public final TextView light;

  @NonNull
  public final TextView lights;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearLayoutHomeShortcut;

  @NonNull
  public final LinearLayout nameViewLayout;

  @NonNull
  public final RelativeLayout relativeLayoutSettings;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final LinearLayout toggleButtonArea;

  @NonNull
  public final TextView tvModuleGroupDeviceCount;

  @NonNull
  public final TextView tvModuleGroupName;

  @NonNull
  public final RelativeLayout viewBackground;

  @NonNull
  public final LinearLayout viewForground;

  private ListItemGroupModuleBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxToggleIcon, @NonNull RelativeLayout groupControlCheckBox,
      @NonNull ImageView imageHome, @NonNull ImageView imageSetting,
      @NonNull GroupIconView ivDeviceGroupIcon, @NonNull TextView light, @NonNull TextView lights,
      @NonNull LinearLayout linear, @NonNull LinearLayout linearLayoutHomeShortcut,
      @NonNull LinearLayout nameViewLayout, @NonNull RelativeLayout relativeLayoutSettings,
      @NonNull SwipeLayout swipeLayout, @NonNull LinearLayout toggleButtonArea,
      @NonNull TextView tvModuleGroupDeviceCount, @NonNull TextView tvModuleGroupName,
      @NonNull RelativeLayout viewBackground, @NonNull LinearLayout viewForground) {
    this.rootView = rootView;
    this.checkboxToggleIcon = checkboxToggleIcon;
    this.groupControlCheckBox = groupControlCheckBox;
    this.imageHome = imageHome;
    this.imageSetting = imageSetting;
    this.ivDeviceGroupIcon = ivDeviceGroupIcon;
    this.light = light;
    this.lights = lights;
    this.linear = linear;
    this.linearLayoutHomeShortcut = linearLayoutHomeShortcut;
    this.nameViewLayout = nameViewLayout;
    this.relativeLayoutSettings = relativeLayoutSettings;
    this.swipeLayout = swipeLayout;
    this.toggleButtonArea = toggleButtonArea;
    this.tvModuleGroupDeviceCount = tvModuleGroupDeviceCount;
    this.tvModuleGroupName = tvModuleGroupName;
    this.viewBackground = viewBackground;
    this.viewForground = viewForground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top-level view of the row, which is the object passed to bind, cast to
    // LinearLayout.
    return rootView;
  }

  @NonNull
  public static ListItemGroupModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params from a container, and the row
    // stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGroupModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from that parent while leaving the adding to the next step. So attachToParent true needs a
    // non-null parent, or addView has nothing to call on.
    View root = inflater.inflate(R.layout.list_item_group_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGroupModuleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Lookups run in a fixed order and the first null breaks out to the throw, so only the first
    // missing view is reported. For example, if both imageHome and lights are absent, the message
    // names imageHome and the later lookups never run.
    missingId: {
      id = R.id.checkboxToggleIcon;
      CheckBox checkboxToggleIcon = rootView.findViewById(id);
      if (checkboxToggleIcon == null) {
        break missingId;
      }

      id = R.id.groupControlCheckBox;
      RelativeLayout groupControlCheckBox = rootView.findViewById(id);
      if (groupControlCheckBox == null) {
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

      id = R.id.ivDeviceGroupIcon;
      GroupIconView ivDeviceGroupIcon = rootView.findViewById(id);
      if (ivDeviceGroupIcon == null) {
        break missingId;
      }

      id = R.id.light;
      TextView light = rootView.findViewById(id);
      if (light == null) {
        break missingId;
      }

      id = R.id.lights;
      TextView lights = rootView.findViewById(id);
      if (lights == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linearLayoutHomeShortcut;
      LinearLayout linearLayoutHomeShortcut = rootView.findViewById(id);
      if (linearLayoutHomeShortcut == null) {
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

      // The id is swipe_layout while the field is swipeLayout; view_background and view_forground
      // below follow the same underscore-to-camel-case mapping.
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

      id = R.id.tvModuleGroupDeviceCount;
      TextView tvModuleGroupDeviceCount = rootView.findViewById(id);
      if (tvModuleGroupDeviceCount == null) {
        break missingId;
      }

      id = R.id.tvModuleGroupName;
      TextView tvModuleGroupName = rootView.findViewById(id);
      if (tvModuleGroupName == null) {
        break missingId;
      }

      id = R.id.view_background;
      RelativeLayout viewBackground = rootView.findViewById(id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_forground;
      LinearLayout viewForground = rootView.findViewById(id);
      if (viewForground == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a LinearLayout passes all seventeen
      // lookups and then fails here with ClassCastException instead of the missing-view message.
      return new ListItemGroupModuleBinding((LinearLayout) rootView, checkboxToggleIcon,
          groupControlCheckBox, imageHome, imageSetting, ivDeviceGroupIcon, light, lights, linear,
          linearLayoutHomeShortcut, nameViewLayout, relativeLayoutSettings, swipeLayout,
          toggleButtonArea, tvModuleGroupDeviceCount, tvModuleGroupName, viewBackground,
          viewForground);
    }
    // This line is reached only through a break, with id holding the failed lookup.
    // getResourceName turns that int into a readable name for the message, and itself throws if
    // the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, and so from both inflate overloads, which means a layout lacking any of
    // the seventeen ids fails as soon as a row is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
