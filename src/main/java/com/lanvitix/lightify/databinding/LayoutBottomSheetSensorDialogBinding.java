/*
 * Wraps the sensor bottom-sheet layout in a binding whose final fields point at its root, an inner
 * LinearLayout and five TextViews. Both inflate overloads inflate the layout resource and end in
 * bind. bind is also the entry point for a tree that is already inflated. It resolves each child
 * by id and calls the private constructor only once all of them are present.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class LayoutBottomSheetSensorDialogBinding implements ViewBinding {
  /**
   * Backs getRoot. It and bottomSheet hold the same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final LinearLayout linearLayoutSensor;

  @NonNull
  public final TextView tvAddToShortcut;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfigureSensor;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSensorName;

  private LayoutBottomSheetSensorDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull LinearLayout linearLayoutSensor,
      @NonNull TextView tvAddToShortcut, @NonNull TextView tvCancel,
      @NonNull TextView tvConfigureSensor, @NonNull TextView tvDelete,
      @NonNull TextView tvSensorName) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.linearLayoutSensor = linearLayoutSensor;
    this.tvAddToShortcut = tvAddToShortcut;
    this.tvCancel = tvCancel;
    this.tvConfigureSensor = tvConfigureSensor;
    this.tvDelete = tvDelete;
    this.tvSensorName = tvSensorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetSensorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and attaching through addView keeps the parent's layout params
   * while the attach is decided here. parent may be null only when attachToParent is false.
   */
  @NonNull
  public static LayoutBottomSheetSensorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_sheet_sensor_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of the root to LinearLayout comes first and throws ClassCastException for any other
   * root type. findViewById searches the root and its descendants. A child found with the wrong
   * class fails its cast on assignment.
   */
  @NonNull
  public static LayoutBottomSheetSensorDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is stored before each lookup, so after a break it names the missing view. For example, if
    // linearLayoutSensor is present but tv_add_to_shortcut is absent, the exception reports
    // tv_add_to_shortcut.
    missingId: {
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.linearLayoutSensor;
      LinearLayout linearLayoutSensor = rootView.findViewById(id);
      if (linearLayoutSensor == null) {
        break missingId;
      }

      id = R.id.tv_add_to_shortcut;
      TextView tvAddToShortcut = rootView.findViewById(id);
      if (tvAddToShortcut == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_configure_sensor;
      TextView tvConfigureSensor = rootView.findViewById(id);
      if (tvConfigureSensor == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_sensor_name;
      TextView tvSensorName = rootView.findViewById(id);
      if (tvSensorName == null) {
        break missingId;
      }

      return new LayoutBottomSheetSensorDialogBinding((LinearLayout) rootView, bottomSheet,
          linearLayoutSensor, tvAddToShortcut, tvCancel, tvConfigureSensor, tvDelete, tvSensorName);
    }
    // getResourceName yields the full package:type/entry name instead of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
