/*
 * Gives direct, typed access to the 28 views of the fragment_motion_sensor_configuration layout,
 * several of them instances of this app's own view classes. Each inflate overload inflates the
 * layout and passes its root to bind. bind resolves every view by id, one after another, and
 * abandons the whole binding at the first miss, naming that id in a NullPointerException. The
 * resulting instance holds final references into one view tree, so a caller that re-inflates must
 * bind again and drop the old instance's fields.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.CustomToggleButton;
import com.lanvitix.lightify.ui.customviews.CustomTwoWaySliderView;
import com.lanvitix.lightify.ui.customviews.DaySelectionLayout;
import com.lanvitix.lightify.ui.customviews.EnterNameLayout;
import com.lanvitix.lightify.ui.customviews.TimeCheckLayout;
import com.lanvitix.lightify.ui.customviews.schedules.ScheduleSummeryCustomLayout;
import com.lanvitix.lightify.ui.customviews.schedules.SunriseSunsetAlertLayout;

public final class FragmentMotionSensorConfigurationBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the passed view to that type; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout delayInfo;

  @NonNull
  public final FrameLayout flCorridorFunction;

  @NonNull
  public final ImageView iconDelay;

  @NonNull
  public final ImageView iconDevice;

  @NonNull
  public final ImageView imgOverlappingStatus;

  @NonNull
  public final ImageView ivContinuousActivity;

  @NonNull
  public final ImageView ivDevices;

  @NonNull
  public final ImageView ivInfo;

  /**
   * Typed as this app's ScheduleSummeryCustomLayout, spelled as the class is. The layout must
   * declare exactly that class under this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScheduleSummeryCustomLayout layoutContactSummery;

  @NonNull
  public final DaySelectionLayout layoutDaySelectionMotionSensor;

  @NonNull
  public final EnterNameLayout layoutEnterName;

  /**
   * Shares its type with layoutTimeCheckStartTime, so only the id and the argument position tell
   * the two apart.
   */
  @NonNull
  public final TimeCheckLayout layoutTimeCheckEndTime;

  @NonNull
  public final TimeCheckLayout layoutTimeCheckStartTime;

  @NonNull
  public final TextView msgOverlappingStatus;

  @NonNull
  public final LinearLayout overlappingMsgLayout;

  @NonNull
  public final RelativeLayout rlContinuousActivity;

  @NonNull
  public final RelativeLayout rlCorridorFunction;

  @NonNull
  public final RelativeLayout rlDelay;

  @NonNull
  public final RelativeLayout rlDevices;

  /**
   * Separate from rootView, which is the LinearLayout root and not this ScrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomTwoWaySliderView sliderCorridorFunction;

  @NonNull
  public final SunriseSunsetAlertLayout sunriseSunsetAlertLayout;

  /**
   * One of three CustomToggleButton fields; as with the two TimeCheckLayouts, a swapped argument
   * between same-typed ones would still compile but bind the wrong view.
   */
  @NonNull
  public final CustomToggleButton toggleContinuousActivity;

  @NonNull
  public final CustomToggleButton toggleCorridor;

  @NonNull
  public final CustomToggleButton toggleDelay;

  @NonNull
  public final TextView tvDelayTime;

  @NonNull
  public final TextView tvDeleteActivity;

  @NonNull
  public final TextView tvSelectDevice;

  private FragmentMotionSensorConfigurationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout delayInfo, @NonNull FrameLayout flCorridorFunction,
      @NonNull ImageView iconDelay, @NonNull ImageView iconDevice,
      @NonNull ImageView imgOverlappingStatus, @NonNull ImageView ivContinuousActivity,
      @NonNull ImageView ivDevices, @NonNull ImageView ivInfo,
      @NonNull ScheduleSummeryCustomLayout layoutContactSummery,
      @NonNull DaySelectionLayout layoutDaySelectionMotionSensor,
      @NonNull EnterNameLayout layoutEnterName, @NonNull TimeCheckLayout layoutTimeCheckEndTime,
      @NonNull TimeCheckLayout layoutTimeCheckStartTime, @NonNull TextView msgOverlappingStatus,
      @NonNull LinearLayout overlappingMsgLayout, @NonNull RelativeLayout rlContinuousActivity,
      @NonNull RelativeLayout rlCorridorFunction, @NonNull RelativeLayout rlDelay,
      @NonNull RelativeLayout rlDevices, @NonNull ScrollView scrollView,
      @NonNull CustomTwoWaySliderView sliderCorridorFunction,
      @NonNull SunriseSunsetAlertLayout sunriseSunsetAlertLayout,
      @NonNull CustomToggleButton toggleContinuousActivity,
      @NonNull CustomToggleButton toggleCorridor, @NonNull CustomToggleButton toggleDelay,
      @NonNull TextView tvDelayTime, @NonNull TextView tvDeleteActivity,
      @NonNull TextView tvSelectDevice) {
    this.rootView = rootView;
    this.delayInfo = delayInfo;
    this.flCorridorFunction = flCorridorFunction;
    this.iconDelay = iconDelay;
    this.iconDevice = iconDevice;
    this.imgOverlappingStatus = imgOverlappingStatus;
    this.ivContinuousActivity = ivContinuousActivity;
    this.ivDevices = ivDevices;
    this.ivInfo = ivInfo;
    this.layoutContactSummery = layoutContactSummery;
    this.layoutDaySelectionMotionSensor = layoutDaySelectionMotionSensor;
    this.layoutEnterName = layoutEnterName;
    this.layoutTimeCheckEndTime = layoutTimeCheckEndTime;
    this.layoutTimeCheckStartTime = layoutTimeCheckStartTime;
    this.msgOverlappingStatus = msgOverlappingStatus;
    this.overlappingMsgLayout = overlappingMsgLayout;
    this.rlContinuousActivity = rlContinuousActivity;
    this.rlCorridorFunction = rlCorridorFunction;
    this.rlDelay = rlDelay;
    this.rlDevices = rlDevices;
    this.scrollView = scrollView;
    this.sliderCorridorFunction = sliderCorridorFunction;
    this.sunriseSunsetAlertLayout = sunriseSunsetAlertLayout;
    this.toggleContinuousActivity = toggleContinuousActivity;
    this.toggleCorridor = toggleCorridor;
    this.toggleDelay = toggleDelay;
    this.tvDelayTime = tvDelayTime;
    this.tvDeleteActivity = tvDeleteActivity;
    this.tvSelectDevice = tvSelectDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMotionSensorConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMotionSensorConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false with a parent lets LayoutInflater build layout params from the container without
    // attaching. With true it would return the parent, so attaching manually below ensures bind
    // always gets the inflated root.
    View root = inflater.inflate(R.layout.fragment_motion_sensor_configuration, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView is invoked on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMotionSensorConfigurationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent. For example, if both
      // tvDelayTime and tvSelectDevice are missing, only tvDelayTime is named because bind stops
      // at the first miss.
      id = R.id.delayInfo;
      LinearLayout delayInfo = rootView.findViewById(id);
      if (delayInfo == null) {
        break missingId;
      }

      id = R.id.flCorridorFunction;
      FrameLayout flCorridorFunction = rootView.findViewById(id);
      if (flCorridorFunction == null) {
        break missingId;
      }

      id = R.id.iconDelay;
      ImageView iconDelay = rootView.findViewById(id);
      if (iconDelay == null) {
        break missingId;
      }

      id = R.id.iconDevice;
      ImageView iconDevice = rootView.findViewById(id);
      if (iconDevice == null) {
        break missingId;
      }

      id = R.id.imgOverlappingStatus;
      ImageView imgOverlappingStatus = rootView.findViewById(id);
      if (imgOverlappingStatus == null) {
        break missingId;
      }

      id = R.id.ivContinuousActivity;
      ImageView ivContinuousActivity = rootView.findViewById(id);
      if (ivContinuousActivity == null) {
        break missingId;
      }

      id = R.id.ivDevices;
      ImageView ivDevices = rootView.findViewById(id);
      if (ivDevices == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      // For this app's view classes, findViewById also checks the declared type. A plain view
      // placed under this id would fail the assignment with ClassCastException rather than reach
      // the null check.
      id = R.id.layoutContactSummery;
      ScheduleSummeryCustomLayout layoutContactSummery = rootView.findViewById(id);
      if (layoutContactSummery == null) {
        break missingId;
      }

      id = R.id.layoutDaySelectionMotionSensor;
      DaySelectionLayout layoutDaySelectionMotionSensor = rootView.findViewById(id);
      if (layoutDaySelectionMotionSensor == null) {
        break missingId;
      }

      id = R.id.layoutEnterName;
      EnterNameLayout layoutEnterName = rootView.findViewById(id);
      if (layoutEnterName == null) {
        break missingId;
      }

      // End time is looked up before start time; if both are missing, the exception names
      // layoutTimeCheckEndTime.
      id = R.id.layoutTimeCheckEndTime;
      TimeCheckLayout layoutTimeCheckEndTime = rootView.findViewById(id);
      if (layoutTimeCheckEndTime == null) {
        break missingId;
      }

      id = R.id.layoutTimeCheckStartTime;
      TimeCheckLayout layoutTimeCheckStartTime = rootView.findViewById(id);
      if (layoutTimeCheckStartTime == null) {
        break missingId;
      }

      id = R.id.msgOverlappingStatus;
      TextView msgOverlappingStatus = rootView.findViewById(id);
      if (msgOverlappingStatus == null) {
        break missingId;
      }

      id = R.id.overlappingMsgLayout;
      LinearLayout overlappingMsgLayout = rootView.findViewById(id);
      if (overlappingMsgLayout == null) {
        break missingId;
      }

      id = R.id.rlContinuousActivity;
      RelativeLayout rlContinuousActivity = rootView.findViewById(id);
      if (rlContinuousActivity == null) {
        break missingId;
      }

      id = R.id.rlCorridorFunction;
      RelativeLayout rlCorridorFunction = rootView.findViewById(id);
      if (rlCorridorFunction == null) {
        break missingId;
      }

      id = R.id.rlDelay;
      RelativeLayout rlDelay = rootView.findViewById(id);
      if (rlDelay == null) {
        break missingId;
      }

      id = R.id.rlDevices;
      RelativeLayout rlDevices = rootView.findViewById(id);
      if (rlDevices == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so this finds the ScrollView
      // wherever it sits in the tree.
      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sliderCorridorFunction;
      CustomTwoWaySliderView sliderCorridorFunction = rootView.findViewById(id);
      if (sliderCorridorFunction == null) {
        break missingId;
      }

      id = R.id.sunriseSunsetAlertLayout;
      SunriseSunsetAlertLayout sunriseSunsetAlertLayout = rootView.findViewById(id);
      if (sunriseSunsetAlertLayout == null) {
        break missingId;
      }

      id = R.id.toggleContinuousActivity;
      CustomToggleButton toggleContinuousActivity = rootView.findViewById(id);
      if (toggleContinuousActivity == null) {
        break missingId;
      }

      id = R.id.toggleCorridor;
      CustomToggleButton toggleCorridor = rootView.findViewById(id);
      if (toggleCorridor == null) {
        break missingId;
      }

      id = R.id.toggleDelay;
      CustomToggleButton toggleDelay = rootView.findViewById(id);
      if (toggleDelay == null) {
        break missingId;
      }

      id = R.id.tvDelayTime;
      TextView tvDelayTime = rootView.findViewById(id);
      if (tvDelayTime == null) {
        break missingId;
      }

      id = R.id.tvDeleteActivity;
      TextView tvDeleteActivity = rootView.findViewById(id);
      if (tvDeleteActivity == null) {
        break missingId;
      }

      id = R.id.tvSelectDevice;
      TextView tvSelectDevice = rootView.findViewById(id);
      if (tvSelectDevice == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a LinearLayout, as when bind is given a view other than this layout's root.
      return new FragmentMotionSensorConfigurationBinding((LinearLayout) rootView, delayInfo,
          flCorridorFunction, iconDelay, iconDevice, imgOverlappingStatus, ivContinuousActivity,
          ivDevices, ivInfo, layoutContactSummery, layoutDaySelectionMotionSensor, layoutEnterName,
          layoutTimeCheckEndTime, layoutTimeCheckStartTime, msgOverlappingStatus,
          overlappingMsgLayout, rlContinuousActivity, rlCorridorFunction, rlDelay, rlDevices,
          scrollView, sliderCorridorFunction, sunriseSunsetAlertLayout, toggleContinuousActivity,
          toggleCorridor, toggleDelay, tvDelayTime, tvDeleteActivity, tvSelectDevice);
    }
    // Reached only through a break, so id still holds the first id, in lookup order, that was not
    // found; getResourceName yields the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
