/*
 * Gives typed access to the views of the fragment_contact_sensor_overview layout: labels, images,
 * two LinearLayout containers, the name-entry view and four border views typed only as View.
 * Callers get an instance either from inflate, which inflates without attaching and can then add
 * the root to a parent, or from bind on an already inflated view. bind checks each id in a fixed
 * order and reports the first one absent through a NullPointerException carrying its resource
 * name. It casts the root to ScrollView only after all lookups succeed.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.EnterNameLayout;

public final class FragmentContactSensorOverviewBinding implements ViewBinding {
  /**
   * Typed ScrollView to match the cast in bind; a root of any other class fails that cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout activityData;

  @NonNull
  public final TextView batteryLowReplaceMessage;

  @NonNull
  public final ImageView imageBattery;

  @NonNull
  public final ImageView imageContactSensor;

  @NonNull
  public final ImageView ivContactSensorInfo;

  @NonNull
  public final LinearLayout layoutAddActivity;

  @NonNull
  public final EnterNameLayout layoutEnterName;

  @NonNull
  public final TextView onCloseLabel;

  @NonNull
  public final TextView onOpenLabel;

  @NonNull
  public final TextView tvAddActivity;

  @NonNull
  public final TextView tvCloseAction;

  @NonNull
  public final TextView tvOpenAction;

  @NonNull
  public final TextView tvTemperature;

  /**
   * Declared as plain View, so only View methods such as setVisibility apply without a cast; the
   * same holds for the other three border fields.
   */
  @NonNull
  public final View viewActivityInfoBorder;

  @NonNull
  public final View viewActivitySummaryBorder;

  @NonNull
  public final View viewAddActivityBorderBottom;

  @NonNull
  public final View viewAddActivityBorderUp;

  /**
   * Stores references without checks; only bind calls it, after every lookup has returned
   * non-null.
   */
  private FragmentContactSensorOverviewBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout activityData, @NonNull TextView batteryLowReplaceMessage,
      @NonNull ImageView imageBattery, @NonNull ImageView imageContactSensor,
      @NonNull ImageView ivContactSensorInfo, @NonNull LinearLayout layoutAddActivity,
      @NonNull EnterNameLayout layoutEnterName, @NonNull TextView onCloseLabel,
      @NonNull TextView onOpenLabel, @NonNull TextView tvAddActivity,
      @NonNull TextView tvCloseAction, @NonNull TextView tvOpenAction,
      @NonNull TextView tvTemperature, @NonNull View viewActivityInfoBorder,
      @NonNull View viewActivitySummaryBorder, @NonNull View viewAddActivityBorderBottom,
      @NonNull View viewAddActivityBorderUp) {
    this.rootView = rootView;
    this.activityData = activityData;
    this.batteryLowReplaceMessage = batteryLowReplaceMessage;
    this.imageBattery = imageBattery;
    this.imageContactSensor = imageContactSensor;
    this.ivContactSensorInfo = ivContactSensorInfo;
    this.layoutAddActivity = layoutAddActivity;
    this.layoutEnterName = layoutEnterName;
    this.onCloseLabel = onCloseLabel;
    this.onOpenLabel = onOpenLabel;
    this.tvAddActivity = tvAddActivity;
    this.tvCloseAction = tvCloseAction;
    this.tvOpenAction = tvOpenAction;
    this.tvTemperature = tvTemperature;
    this.viewActivityInfoBorder = viewActivityInfoBorder;
    this.viewActivitySummaryBorder = viewActivitySummaryBorder;
    this.viewAddActivityBorderBottom = viewAddActivityBorderBottom;
    this.viewAddActivityBorderUp = viewAddActivityBorderUp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactSensorOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must place the returned
    // root in a hierarchy.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, so pass a parent whenever attaching.
   */
  @NonNull
  public static FragmentContactSensorOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's ScrollView rather than the parent;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_contact_sensor_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactSensorOverviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Assigning id before each lookup lets the shared throw below name the failing view; a new
      // view needs both steps in the same order.
      id = R.id.activityData;
      LinearLayout activityData = rootView.findViewById(id);
      if (activityData == null) {
        break missingId;
      }

      id = R.id.batteryLowReplaceMessage;
      TextView batteryLowReplaceMessage = rootView.findViewById(id);
      if (batteryLowReplaceMessage == null) {
        break missingId;
      }

      id = R.id.imageBattery;
      ImageView imageBattery = rootView.findViewById(id);
      if (imageBattery == null) {
        break missingId;
      }

      id = R.id.imageContactSensor;
      ImageView imageContactSensor = rootView.findViewById(id);
      if (imageContactSensor == null) {
        break missingId;
      }

      id = R.id.ivContactSensorInfo;
      ImageView ivContactSensorInfo = rootView.findViewById(id);
      if (ivContactSensorInfo == null) {
        break missingId;
      }

      id = R.id.layoutAddActivity;
      LinearLayout layoutAddActivity = rootView.findViewById(id);
      if (layoutAddActivity == null) {
        break missingId;
      }

      id = R.id.layoutEnterName;
      // R.id.layoutEnterName is the same constant used by the configuration binding, but
      // findViewById searches only under rootView, so each binding finds its own instance.
      EnterNameLayout layoutEnterName = rootView.findViewById(id);
      if (layoutEnterName == null) {
        break missingId;
      }

      id = R.id.onCloseLabel;
      TextView onCloseLabel = rootView.findViewById(id);
      if (onCloseLabel == null) {
        break missingId;
      }

      id = R.id.onOpenLabel;
      TextView onOpenLabel = rootView.findViewById(id);
      if (onOpenLabel == null) {
        break missingId;
      }

      id = R.id.tvAddActivity;
      TextView tvAddActivity = rootView.findViewById(id);
      if (tvAddActivity == null) {
        break missingId;
      }

      id = R.id.tvCloseAction;
      TextView tvCloseAction = rootView.findViewById(id);
      if (tvCloseAction == null) {
        break missingId;
      }

      id = R.id.tvOpenAction;
      TextView tvOpenAction = rootView.findViewById(id);
      if (tvOpenAction == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      // Resource ids for the border views use underscores while the fields are camelCase, so
      // search the layout for view_activity_info_border, not viewActivityInfoBorder.
      id = R.id.view_activity_info_border;
      View viewActivityInfoBorder = rootView.findViewById(id);
      if (viewActivityInfoBorder == null) {
        break missingId;
      }

      id = R.id.view_activity_summary_border;
      View viewActivitySummaryBorder = rootView.findViewById(id);
      if (viewActivitySummaryBorder == null) {
        break missingId;
      }

      id = R.id.view_add_activity_border_bottom;
      View viewAddActivityBorderBottom = rootView.findViewById(id);
      if (viewAddActivityBorderBottom == null) {
        break missingId;
      }

      id = R.id.view_add_activity_border_up;
      View viewAddActivityBorderUp = rootView.findViewById(id);
      if (viewAddActivityBorderUp == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the ScrollView cast is the first check on the
      // root's class.
      return new FragmentContactSensorOverviewBinding((ScrollView) rootView, activityData,
          batteryLowReplaceMessage, imageBattery, imageContactSensor, ivContactSensorInfo,
          layoutAddActivity, layoutEnterName, onCloseLabel, onOpenLabel, tvAddActivity,
          tvCloseAction, tvOpenAction, tvTemperature, viewActivityInfoBorder,
          viewActivitySummaryBorder, viewAddActivityBorderBottom, viewAddActivityBorderUp);
    }
    // Turns the id into a name of the form package:id/name; for the border views this shows the
    // underscored id, e.g. view_add_activity_border_up.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for a layout missing a required view, not for a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
