/*
 * Gives callers typed references to the views of the fragment_contact_sensor_configuration layout,
 * so they need no id lookups of their own. Both inflate overloads inflate that layout and hand its
 * root to bind. bind searches the root's subtree for each required id in a fixed order and, if all
 * are present, passes the results to the private constructor. The first id not found ends the
 * search and is reported through a NullPointerException carrying its resource name. Two entries
 * are themselves bindings, produced by handing the found view to
 * LayoutContactSensorEventConfigBinding.bind.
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
import com.lanvitix.lightify.ui.customviews.DaySelectionLayout;
import com.lanvitix.lightify.ui.customviews.EnterNameLayout;
import com.lanvitix.lightify.ui.customviews.TimeCheckLayout;
import com.lanvitix.lightify.ui.customviews.schedules.ScheduleSummeryCustomLayout;
import com.lanvitix.lightify.ui.customviews.schedules.SunriseSunsetAlertLayout;

/**
 * Every public field is final and set once in the constructor, so the references never change
 * after bind returns, even if views are later removed from or added to the hierarchy.
 */
public final class FragmentContactSensorConfigurationBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the root to that type; callers reach
   * it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding object, not a View: it wraps whatever view carries the id
   * doorCloseConfigLayout and is built by LayoutContactSensorEventConfigBinding.bind.
   */
  @NonNull
  public final LayoutContactSensorEventConfigBinding doorCloseConfigLayout;

  /**
   * Same binding type as doorCloseConfigLayout but wrapping a separate view, so the two event
   * sections are reached through two objects of one class.
   */
  @NonNull
  public final LayoutContactSensorEventConfigBinding doorOpenConfigLayout;

  @NonNull
  public final FrameLayout frameToggleDoorClose;

  @NonNull
  public final FrameLayout frameToggleDoorOpen;

  @NonNull
  public final ImageView imgOverlappingStatus;

  @NonNull
  public final ImageView ivContinuousActivity;

  @NonNull
  public final ImageView ivDoorClose;

  @NonNull
  public final ImageView ivDoorOpen;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ScheduleSummeryCustomLayout layoutContactSummery;

  @NonNull
  public final DaySelectionLayout layoutDaySelectionContactSensor;

  @NonNull
  public final EnterNameLayout layoutEnterName;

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
  public final RelativeLayout rlDoorClose;

  @NonNull
  public final RelativeLayout rlDoorOpen;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SunriseSunsetAlertLayout sunriseSunsetAlertLayout;

  @NonNull
  public final CustomToggleButton toggleContinuousActivity;

  @NonNull
  public final CustomToggleButton toggleDoorClose;

  @NonNull
  public final CustomToggleButton toggleDoorOpen;

  @NonNull
  public final TextView tvDeleteActivity;

  /**
   * Private so instances come only from bind, which has already checked every view for null; the
   * constructor itself checks nothing and only stores the references.
   */
  private FragmentContactSensorConfigurationBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutContactSensorEventConfigBinding doorCloseConfigLayout,
      @NonNull LayoutContactSensorEventConfigBinding doorOpenConfigLayout,
      @NonNull FrameLayout frameToggleDoorClose, @NonNull FrameLayout frameToggleDoorOpen,
      @NonNull ImageView imgOverlappingStatus, @NonNull ImageView ivContinuousActivity,
      @NonNull ImageView ivDoorClose, @NonNull ImageView ivDoorOpen, @NonNull ImageView ivInfo,
      @NonNull ScheduleSummeryCustomLayout layoutContactSummery,
      @NonNull DaySelectionLayout layoutDaySelectionContactSensor,
      @NonNull EnterNameLayout layoutEnterName, @NonNull TimeCheckLayout layoutTimeCheckEndTime,
      @NonNull TimeCheckLayout layoutTimeCheckStartTime, @NonNull TextView msgOverlappingStatus,
      @NonNull LinearLayout overlappingMsgLayout, @NonNull RelativeLayout rlContinuousActivity,
      @NonNull RelativeLayout rlDoorClose, @NonNull RelativeLayout rlDoorOpen,
      @NonNull ScrollView scrollView, @NonNull SunriseSunsetAlertLayout sunriseSunsetAlertLayout,
      @NonNull CustomToggleButton toggleContinuousActivity,
      @NonNull CustomToggleButton toggleDoorClose, @NonNull CustomToggleButton toggleDoorOpen,
      @NonNull TextView tvDeleteActivity) {
    this.rootView = rootView;
    this.doorCloseConfigLayout = doorCloseConfigLayout;
    this.doorOpenConfigLayout = doorOpenConfigLayout;
    this.frameToggleDoorClose = frameToggleDoorClose;
    this.frameToggleDoorOpen = frameToggleDoorOpen;
    this.imgOverlappingStatus = imgOverlappingStatus;
    this.ivContinuousActivity = ivContinuousActivity;
    this.ivDoorClose = ivDoorClose;
    this.ivDoorOpen = ivDoorOpen;
    this.ivInfo = ivInfo;
    this.layoutContactSummery = layoutContactSummery;
    this.layoutDaySelectionContactSensor = layoutDaySelectionContactSensor;
    this.layoutEnterName = layoutEnterName;
    this.layoutTimeCheckEndTime = layoutTimeCheckEndTime;
    this.layoutTimeCheckStartTime = layoutTimeCheckStartTime;
    this.msgOverlappingStatus = msgOverlappingStatus;
    this.overlappingMsgLayout = overlappingMsgLayout;
    this.rlContinuousActivity = rlContinuousActivity;
    this.rlDoorClose = rlDoorClose;
    this.rlDoorOpen = rlDoorOpen;
    this.scrollView = scrollView;
    this.sunriseSunsetAlertLayout = sunriseSunsetAlertLayout;
    this.toggleContinuousActivity = toggleContinuousActivity;
    this.toggleDoorClose = toggleDoorClose;
    this.toggleDoorOpen = toggleDoorOpen;
    this.tvDeleteActivity = tvDeleteActivity;
  }

  /**
   * Returns the view given to bind; when built through inflate this is the layout's own top view,
   * never the parent passed in.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentContactSensorConfigurationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because it is dereferenced when
   * attaching.
   */
  @NonNull
  public static FragmentContactSensorConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root and uses parent only
    // to build its layout params; passing true would return the parent instead, which bind could
    // not treat as this layout's root.
    View root = inflater.inflate(R.layout.fragment_contact_sensor_configuration, parent, false);
    if (attachToParent) {
      // Adding the view here, after inflation, keeps root pointing at the layout's top view for
      // bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains all required ids, including views inflated elsewhere,
   * and findViewById also matches the root itself. The root must be a LinearLayout, but that is
   * checked only by the cast after every lookup has passed.
   */
  @NonNull
  public static FragmentContactSensorConfigurationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds exactly the id that failed; when
      // several are missing, only the first in this order is named.
      id = R.id.doorCloseConfigLayout;
      View doorCloseConfigLayout = rootView.findViewById(id);
      if (doorCloseConfigLayout == null) {
        break missingId;
      }
      // The found view is wrapped right away; if that nested bind throws, the lookups below never
      // run and no error from this method is produced.
      LayoutContactSensorEventConfigBinding binding_doorCloseConfigLayout = LayoutContactSensorEventConfigBinding.bind(doorCloseConfigLayout);

      id = R.id.doorOpenConfigLayout;
      View doorOpenConfigLayout = rootView.findViewById(id);
      if (doorOpenConfigLayout == null) {
        break missingId;
      }
      LayoutContactSensorEventConfigBinding binding_doorOpenConfigLayout = LayoutContactSensorEventConfigBinding.bind(doorOpenConfigLayout);

      id = R.id.frameToggleDoorClose;
      // findViewById is generic, so this assignment carries an implicit cast: a view with this id
      // but of another class raises ClassCastException rather than breaking out.
      FrameLayout frameToggleDoorClose = rootView.findViewById(id);
      if (frameToggleDoorClose == null) {
        break missingId;
      }

      id = R.id.frameToggleDoorOpen;
      FrameLayout frameToggleDoorOpen = rootView.findViewById(id);
      if (frameToggleDoorOpen == null) {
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

      id = R.id.ivDoorClose;
      ImageView ivDoorClose = rootView.findViewById(id);
      if (ivDoorClose == null) {
        break missingId;
      }

      id = R.id.ivDoorOpen;
      ImageView ivDoorOpen = rootView.findViewById(id);
      if (ivDoorOpen == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.layoutContactSummery;
      ScheduleSummeryCustomLayout layoutContactSummery = rootView.findViewById(id);
      if (layoutContactSummery == null) {
        break missingId;
      }

      id = R.id.layoutDaySelectionContactSensor;
      DaySelectionLayout layoutDaySelectionContactSensor = rootView.findViewById(id);
      if (layoutDaySelectionContactSensor == null) {
        break missingId;
      }

      id = R.id.layoutEnterName;
      EnterNameLayout layoutEnterName = rootView.findViewById(id);
      if (layoutEnterName == null) {
        break missingId;
      }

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

      id = R.id.rlDoorClose;
      RelativeLayout rlDoorClose = rootView.findViewById(id);
      if (rlDoorClose == null) {
        break missingId;
      }

      id = R.id.rlDoorOpen;
      RelativeLayout rlDoorOpen = rootView.findViewById(id);
      if (rlDoorOpen == null) {
        break missingId;
      }

      // Here the ScrollView is a descendant found by id, whereas the root of this layout is the
      // LinearLayout cast in the return below.
      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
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

      id = R.id.toggleDoorClose;
      CustomToggleButton toggleDoorClose = rootView.findViewById(id);
      if (toggleDoorClose == null) {
        break missingId;
      }

      id = R.id.toggleDoorOpen;
      CustomToggleButton toggleDoorOpen = rootView.findViewById(id);
      if (toggleDoorOpen == null) {
        break missingId;
      }

      id = R.id.tvDeleteActivity;
      TextView tvDeleteActivity = rootView.findViewById(id);
      if (tvDeleteActivity == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the (LinearLayout) cast is the first point where a
      // root of the wrong class fails.
      return new FragmentContactSensorConfigurationBinding((LinearLayout) rootView,
          binding_doorCloseConfigLayout, binding_doorOpenConfigLayout, frameToggleDoorClose,
          frameToggleDoorOpen, imgOverlappingStatus, ivContinuousActivity, ivDoorClose, ivDoorOpen,
          ivInfo, layoutContactSummery, layoutDaySelectionContactSensor, layoutEnterName,
          layoutTimeCheckEndTime, layoutTimeCheckStartTime, msgOverlappingStatus,
          overlappingMsgLayout, rlContinuousActivity, rlDoorClose, rlDoorOpen, scrollView,
          sunriseSunsetAlertLayout, toggleContinuousActivity, toggleDoorClose, toggleDoorOpen,
          tvDeleteActivity);
    }
    // Turns the numeric id into its full resource name, of the form package:id/name, so the
    // message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception marks a layout lacking a required view, not a null argument; a layout without
    // one of the ids above reaches this line on every bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
