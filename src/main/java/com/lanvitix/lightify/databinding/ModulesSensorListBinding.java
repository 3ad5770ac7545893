/*
 * Wraps one inflated sensor-list row so callers reach its child views through typed final fields
 * instead of repeated lookups. Either inflate method builds the view tree from the row's layout
 * resource and passes the root to bind. bind looks up each required child by id, stops at the
 * first one that is absent, and otherwise hands every view to the private constructor. The root
 * must itself be a SwipeLayout, because getRoot returns it and it is also stored as swipeLayout,
 * so both name the same object. Callers may call bind directly on a tree inflated elsewhere, and
 * the same checks apply.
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

public final class ModulesSensorListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it with the same SwipeLayout object that goes into
   * swipeLayout.
   */
  @NonNull
  private final SwipeLayout rootView;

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
  public final LinearLayout nameViewLayoutSensors;

  @NonNull
  public final RelativeLayout relativeLayoutSettings;

  @NonNull
  public final CustomToggleButton sensorToggle;

  /**
   * bind does not look this up by id. It sets it to the root view itself, so it is the same
   * instance as rootView.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvModuleSensorName;

  @NonNull
  public final RelativeLayout viewBackground;

  /**
   * Private, so every instance comes through bind, which has already checked that none of these
   * arguments is null.
   */
  private ModulesSensorListBinding(@NonNull SwipeLayout rootView, @NonNull ImageView imageBattery,
      @NonNull ImageView imageHome, @NonNull ImageView imageSetting, @NonNull ImageView ivDeviceIcon,
      @NonNull LinearLayout linearHomeShortcut, @NonNull LinearLayout linearLayoutToggleButton,
      @NonNull LinearLayout linearSensors, @NonNull LinearLayout nameViewLayoutSensors,
      @NonNull RelativeLayout relativeLayoutSettings, @NonNull CustomToggleButton sensorToggle,
      @NonNull SwipeLayout swipeLayout, @NonNull TextView tvModuleSensorName,
      @NonNull RelativeLayout viewBackground) {
    this.rootView = rootView;
    this.imageBattery = imageBattery;
    this.imageHome = imageHome;
    this.imageSetting = imageSetting;
    this.ivDeviceIcon = ivDeviceIcon;
    this.linearHomeShortcut = linearHomeShortcut;
    this.linearLayoutToggleButton = linearLayoutToggleButton;
    this.linearSensors = linearSensors;
    this.nameViewLayoutSensors = nameViewLayoutSensors;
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
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; the caller must add it to one later.
   */
  @NonNull
  public static ModulesSensorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulesSensorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching. The parent is then used only to build layout
    // params for the root, and root is always the inflated row. With true, inflate would return
    // the parent instead of the row.
    View root = inflater.inflate(R.layout.modules_sensor_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulesSensorListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break inside this labeled block jumps to the throw below, with id still holding the id
    // of the lookup that just failed. Only when all lookups succeed does the return inside the
    // block run. For example, if imageBattery and imageHome are found but imageSetting is not, id
    // is R.id.imageSetting at the break, and the message names that id.
    missingId: {
      id = R.id.imageBattery;
      // findViewById searches the root and its descendants. Assigning the result to ImageView
      // casts it, so a view with this id but of another class throws ClassCastException here
      // instead of being reported as missing.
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

      id = R.id.nameViewLayoutSensors;
      LinearLayout nameViewLayoutSensors = rootView.findViewById(id);
      if (nameViewLayoutSensors == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSettings;
      RelativeLayout relativeLayoutSettings = rootView.findViewById(id);
      if (relativeLayoutSettings == null) {
        break missingId;
      }

      id = R.id.sensorToggle;
      // The view under this id must be a CustomToggleButton or a subclass, or the assignment fails
      // with ClassCastException.
      CustomToggleButton sensorToggle = rootView.findViewById(id);
      if (sensorToggle == null) {
        break missingId;
      }

      // Cast with no lookup or null check. A root that is not a SwipeLayout throws
      // ClassCastException here, before the remaining lookups run.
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

      // The root is passed twice, as rootView and as swipeLayout; both are the same cast object.
      return new ModulesSensorListBinding((SwipeLayout) rootView, imageBattery, imageHome,
          imageSetting, ivDeviceIcon, linearHomeShortcut, linearLayoutToggleButton, linearSensors,
          nameViewLayoutSensors, relativeLayoutSettings, sensorToggle, swipeLayout,
          tvModuleSensorName, viewBackground);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message says which child is absent. The failure is reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
