/*
 * Holds typed references to the views of the fragment_motion_sensor_overview layout, whose root is
 * a LinearLayout. Both inflate overloads turn that layout resource into a view tree and hand it to
 * bind. bind looks up twelve views by resource id and passes them, with the root, to the private
 * constructor. An instance can only be obtained once every required view has been found, because a
 * missing view makes bind throw instead of returning a partly filled binding. The fields are final
 * and set once, so callers read them directly after inflate or bind returns.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.EnterNameLayout;

public final class FragmentMotionSensorOverviewBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot; bind casts the view it is given to LinearLayout
   * to fill this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batteryLowReplaceMessage;

  @NonNull
  public final ImageView imageBattery;

  @NonNull
  public final ImageView imageMotionSensor;

  @NonNull
  public final ImageView ivMotionSensorInfo;

  @NonNull
  public final FrameLayout layoutAddActivity;

  /**
   * Typed as the app's EnterNameLayout, so the view with id layoutEnterName must be that class or
   * a subclass; otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final EnterNameLayout layoutEnterName;

  @NonNull
  public final NestedScrollView nestedScrollViewMotionSensorConfig;

  @NonNull
  public final RecyclerView rvMotionSensorConfig;

  @NonNull
  public final TextView tvAddActivity;

  @NonNull
  public final TextView tvTemperature;

  /**
   * Its resource id is view_add_activity_border_bottom, so an error from bind names that id rather
   * than this field.
   */
  @NonNull
  public final View viewAddActivityBorderBottom;

  @NonNull
  public final View viewAddActivityBorderUp;

  private FragmentMotionSensorOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView batteryLowReplaceMessage, @NonNull ImageView imageBattery,
      @NonNull ImageView imageMotionSensor, @NonNull ImageView ivMotionSensorInfo,
      @NonNull FrameLayout layoutAddActivity, @NonNull EnterNameLayout layoutEnterName,
      @NonNull NestedScrollView nestedScrollViewMotionSensorConfig,
      @NonNull RecyclerView rvMotionSensorConfig, @NonNull TextView tvAddActivity,
      @NonNull TextView tvTemperature, @NonNull View viewAddActivityBorderBottom,
      @NonNull View viewAddActivityBorderUp) {
    this.rootView = rootView;
    this.batteryLowReplaceMessage = batteryLowReplaceMessage;
    this.imageBattery = imageBattery;
    this.imageMotionSensor = imageMotionSensor;
    this.ivMotionSensorInfo = ivMotionSensorInfo;
    this.layoutAddActivity = layoutAddActivity;
    this.layoutEnterName = layoutEnterName;
    this.nestedScrollViewMotionSensorConfig = nestedScrollViewMotionSensorConfig;
    this.rvMotionSensorConfig = rvMotionSensorConfig;
    this.tvAddActivity = tvAddActivity;
    this.tvTemperature = tvTemperature;
    this.viewAddActivityBorderBottom = viewAddActivityBorderBottom;
    this.viewAddActivityBorderUp = viewAddActivityBorderUp;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentMotionSensorOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMotionSensorOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when the caller asked to attach. The parent is used only to build
    // the root's layout parameters, and the inflater returns the layout root rather than the
    // parent, so bind searches from the right view.
    View root = inflater.inflate(R.layout.fragment_motion_sensor_overview, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMotionSensorOverviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // id is declared outside this labeled block so that, after a break, it still holds the id
    // whose lookup returned null. For example, if tvTemperature is absent, the first nine lookups
    // succeed and id is left at R.id.tvTemperature. The two border views are then not looked up,
    // and control skips the return and goes to the throw below.
    missingId: {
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

      id = R.id.imageMotionSensor;
      ImageView imageMotionSensor = rootView.findViewById(id);
      if (imageMotionSensor == null) {
        break missingId;
      }

      id = R.id.ivMotionSensorInfo;
      ImageView ivMotionSensorInfo = rootView.findViewById(id);
      if (ivMotionSensorInfo == null) {
        break missingId;
      }

      id = R.id.layoutAddActivity;
      FrameLayout layoutAddActivity = rootView.findViewById(id);
      if (layoutAddActivity == null) {
        break missingId;
      }

      id = R.id.layoutEnterName;
      EnterNameLayout layoutEnterName = rootView.findViewById(id);
      if (layoutEnterName == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewMotionSensorConfig;
      NestedScrollView nestedScrollViewMotionSensorConfig = rootView.findViewById(id);
      if (nestedScrollViewMotionSensorConfig == null) {
        break missingId;
      }

      id = R.id.rvMotionSensorConfig;
      RecyclerView rvMotionSensorConfig = rootView.findViewById(id);
      if (rvMotionSensorConfig == null) {
        break missingId;
      }

      id = R.id.tvAddActivity;
      TextView tvAddActivity = rootView.findViewById(id);
      if (tvAddActivity == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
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

      // Throws ClassCastException if rootView is not a LinearLayout, even when all twelve views
      // were found.
      return new FragmentMotionSensorOverviewBinding((LinearLayout) rootView,
          batteryLowReplaceMessage, imageBattery, imageMotionSensor, ivMotionSensorInfo,
          layoutAddActivity, layoutEnterName, nestedScrollViewMotionSensorConfig,
          rvMotionSensorConfig, tvAddActivity, tvTemperature, viewAddActivityBorderBottom,
          viewAddActivityBorderUp);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // layout id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
