/*
 * Binds one search_sensor_list row, rooted in a SwipeLayout, to thirteen named child views, one of
 * them the app's CustomToggleButton. Callers get an instance by inflating the layout through
 * either inflate overload or by passing an inflated row to bind. Every route runs the same ordered
 * id checks, and those checks must all pass before the private constructor runs. The references
 * are final afterwards, so code holding the binding reads the row's views directly. Any absent id
 * stops binding with a NullPointerException that carries the id's resource name.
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
import com.lanvitix.lightify.ui.customviews.CustomToggleButton;

public final class SearchSensorListBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to the public swipeLayout field; both are set from the same
   * rootView in bind.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imageBattery;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final ImageView imageSetting;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final LinearLayout linearHomeShortcut;

  @NonNull
  public final LinearLayout linearLayoutToggleButton;

  @NonNull
  public final LinearLayout linearSensors;

  @NonNull
  public final LinearLayout nameViewLayout;

  @NonNull
  public final RelativeLayout relativeLayoutSettings;

  @NonNull
  public final CustomToggleButton sensorToggle;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvModuleSensorName;

  @NonNull
  public final RelativeLayout viewBackground;

  /**
   * Each argument arrives already null-checked by bind, which is the only caller.
   */
  private SearchSensorListBinding(@NonNull SwipeLayout rootView, @NonNull View dividerView,
      @NonNull ImageView imageBattery, @NonNull ImageView imageHome, @NonNull ImageView imageSetting,
      @NonNull ImageView ivDeviceIcon, @NonNull LinearLayout linearHomeShortcut,
      @NonNull LinearLayout linearLayoutToggleButton, @NonNull LinearLayout linearSensors,
      @NonNull LinearLayout nameViewLayout, @NonNull RelativeLayout relativeLayoutSettings,
      @NonNull CustomToggleButton sensorToggle, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView tvModuleSensorName, @NonNull RelativeLayout viewBackground) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.imageBattery = imageBattery;
    this.imageHome = imageHome;
    this.imageSetting = imageSetting;
    this.ivDeviceIcon = ivDeviceIcon;
    this.linearHomeShortcut = linearHomeShortcut;
    this.linearLayoutToggleButton = linearLayoutToggleButton;
    this.linearSensors = linearSensors;
    this.nameViewLayout = nameViewLayout;
    this.relativeLayoutSettings = relativeLayoutSettings;
    this.sensorToggle = sensorToggle;
    this.swipeLayout = swipeLayout;
    this.tvModuleSensorName = tvModuleSensorName;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. The row's root then has no
   * container-specific LayoutParams until someone adds it.
   */
  @NonNull
  public static SearchSensorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is only usable with attachToParent false; with true, the addView call below
   * needs a real parent.
   */
  @NonNull
  public static SearchSensorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the row is added at most once, by the explicit
    // branch that follows.
    View root = inflater.inflate(R.layout.search_sensor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated rows go through the same checks as rows passed to bind directly.
    return bind(root);
  }

  /**
   * Underscored layout ids map to camelCase fields here: divider_view to dividerView,
   * linear_sensors to linearSensors, view_background to viewBackground.
   */
  @NonNull
  public static SearchSensorListBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the constructor call, so a partly filled binding never
    // exists.
    missingId: {
      id = R.id.divider_view;
      // Recorded in id just before the search, so a null here reports divider_view in the error.
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.imageBattery;
      ImageView imageBattery = rootView.findViewById(id);
      if (imageBattery == null) {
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

      id = R.id.linearLayoutToggleButton;
      LinearLayout linearLayoutToggleButton = rootView.findViewById(id);
      if (linearLayoutToggleButton == null) {
        break missingId;
      }

      id = R.id.linear_sensors;
      LinearLayout linearSensors = rootView.findViewById(id);
      if (linearSensors == null) {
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

      id = R.id.sensorToggle;
      // The variable's type is the app's own toggle class, so the layout must place that class at
      // this id; any other view type fails with ClassCastException, not the missing-id error.
      CustomToggleButton sensorToggle = rootView.findViewById(id);
      if (sensorToggle == null) {
        break missingId;
      }

      // Not an id lookup: the root itself is cast, so this line never takes the break path.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tvModuleSensorName;
      TextView tvModuleSensorName = rootView.findViewById(id);
      if (tvModuleSensorName == null) {
        break missingId;
      }

      id = R.id.view_background;
      RelativeLayout viewBackground = rootView.findViewById(id);
      if (viewBackground == null) {
        break missingId;
      }

      return new SearchSensorListBinding((SwipeLayout) rootView, dividerView, imageBattery,
          imageHome, imageSetting, ivDeviceIcon, linearHomeShortcut, linearLayoutToggleButton,
          linearSensors, nameViewLayout, relativeLayoutSettings, sensorToggle, swipeLayout,
          tvModuleSensorName, viewBackground);
    }
    // The name is resolved only after a failure, so a successful bind does no resource-name
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for any missing required view. The message names the
    // first id that failed in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
