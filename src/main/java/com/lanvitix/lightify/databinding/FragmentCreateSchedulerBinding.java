/*
 * Binds the views of the fragment_create_scheduler layout to typed final fields, so callers reach
 * them without their own findViewById calls. Callers can start with one of the two inflate
 * methods, which inflate the layout and pass its root to bind, or call bind directly on a root
 * inflated elsewhere. bind looks up each required view in turn under that root and wraps the two
 * included sub-layouts in their own binding objects. Only after that does it call the private
 * constructor, so an instance never exists with a field left null. If any lookup fails, no binding
 * is built and bind throws instead.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.internal.CheckableImageButton;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.DaySelectionLayout;

/**
 * View binding for the "fragment_create_scheduler.xml" layout.
 */
@SuppressWarnings("all")
public final class FragmentCreateSchedulerBinding implements ViewBinding {
  /**
   * Top-level RelativeLayout of the layout; bind gets it by casting the view it was given, and
   * getRoot hands it back unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Custom day picker. Like every field below, it is set once in the constructor and points into
   * the view tree under rootView.
   */
  @NonNull
  public final DaySelectionLayout daySelectionView;

  @NonNull
  public final RelativeLayout deleteSchedulerLayout;

  @NonNull
  public final LinearLayout endTimeLayout;

  /**
   * Editable text field; the binding only holds the reference, so reading or writing its text is
   * left to the caller.
   */
  @NonNull
  public final EditText etSchedulerName;

  @NonNull
  public final ImageView iconDevice;

  @NonNull
  public final ImageView iconDynamicDevice;

  @NonNull
  public final ImageView iconSummary;

  @NonNull
  public final AppCompatImageView imageEditSchedulerName;

  @NonNull
  public final ImageView imageInfoClick;

  @NonNull
  public final ImageView imageSaveSchedulerName;

  @NonNull
  public final ImageView ivEndTimeOffsetIcon;

  @NonNull
  public final ImageView ivStartTimeOffsetIcon;

  @NonNull
  public final TextView lblDynamicPreset;

  @NonNull
  public final TextView lblDynamicPresetMsg;

  @NonNull
  public final TextView lblEndTimeView;

  @NonNull
  public final TextView lblStartTimeView;

  @NonNull
  public final CheckableImageButton radioButtonEndTime;

  @NonNull
  public final FrameLayout radioButtonEndTimeLayout;

  @NonNull
  public final CheckableImageButton radioButtonStartTime;

  @NonNull
  public final FrameLayout radioButtonStartTimeLayout;

  /**
   * Holds a binding for an included sub-layout, not a View. Its own fields are reached through
   * this object, and it was built from the view bind found under R.id.scheduleContinuousLayout.
   */
  @NonNull
  public final ScheduleContinuousActivityLayoutBinding scheduleContinuousLayout;

  @NonNull
  public final RelativeLayout selectDeviceLayout;

  @NonNull
  public final RelativeLayout selectDynamicPresetLayout;

  @NonNull
  public final TextView selectedStartTimeView;

  @NonNull
  public final TextView selectedStopTimeView;

  @NonNull
  public final LinearLayout startTimeLayout;

  @NonNull
  public final RelativeLayout summaryLayout;

  /**
   * Another nested binding, built from the view bind found under R.id.sunriseSunsetAlertView.
   */
  @NonNull
  public final SunriseSunsetAlertLayoutBinding sunriseSunsetAlertView;

  /**
   * Filled from the resource id tv_days_summary; the field name is the camel-case form of that id,
   * while the other lookups use ids that match their field names.
   */
  @NonNull
  public final TextView tvDaysSummary;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final FrameLayout tvEndTimeLayout;

  @NonNull
  public final TextView tvOffSetEndTimeView;

  @NonNull
  public final TextView tvOffSetStartTimeView;

  @NonNull
  public final TextView tvSelectDevice;

  @NonNull
  public final TextView tvSelectDynamicPreset;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final FrameLayout tvStartTimeLayout;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewEditSchedulerBottomLine;

  /**
   * Private so that bind, after every lookup has succeeded, is the only place an instance is made.
   * Many parameters share a type such as TextView or ImageView, so swapping two of them in the
   * call from bind would still compile but wire the wrong views to the fields.
   */
  private FragmentCreateSchedulerBinding(@NonNull RelativeLayout rootView,
      @NonNull DaySelectionLayout daySelectionView,
      @NonNull RelativeLayout deleteSchedulerLayout, @NonNull LinearLayout endTimeLayout,
      @NonNull EditText etSchedulerName, @NonNull ImageView iconDevice,
      @NonNull ImageView iconDynamicDevice, @NonNull ImageView iconSummary,
      @NonNull AppCompatImageView imageEditSchedulerName, @NonNull ImageView imageInfoClick,
      @NonNull ImageView imageSaveSchedulerName, @NonNull ImageView ivEndTimeOffsetIcon,
      @NonNull ImageView ivStartTimeOffsetIcon, @NonNull TextView lblDynamicPreset,
      @NonNull TextView lblDynamicPresetMsg, @NonNull TextView lblEndTimeView,
      @NonNull TextView lblStartTimeView, @NonNull CheckableImageButton radioButtonEndTime,
      @NonNull FrameLayout radioButtonEndTimeLayout,
      @NonNull CheckableImageButton radioButtonStartTime,
      @NonNull FrameLayout radioButtonStartTimeLayout,
      @NonNull ScheduleContinuousActivityLayoutBinding scheduleContinuousLayout,
      @NonNull RelativeLayout selectDeviceLayout,
      @NonNull RelativeLayout selectDynamicPresetLayout, @NonNull TextView selectedStartTimeView,
      @NonNull TextView selectedStopTimeView, @NonNull LinearLayout startTimeLayout,
      @NonNull RelativeLayout summaryLayout,
      @NonNull SunriseSunsetAlertLayoutBinding sunriseSunsetAlertView,
      @NonNull TextView tvDaysSummary, @NonNull TextView tvEndTime,
      @NonNull FrameLayout tvEndTimeLayout, @NonNull TextView tvOffSetEndTimeView,
      @NonNull TextView tvOffSetStartTimeView, @NonNull TextView tvSelectDevice,
      @NonNull TextView tvSelectDynamicPreset, @NonNull TextView tvStartTime,
      @NonNull FrameLayout tvStartTimeLayout, @NonNull View viewEditSchedulerBottomLine) {
    this.rootView = rootView;
    this.daySelectionView = daySelectionView;
    this.deleteSchedulerLayout = deleteSchedulerLayout;
    this.endTimeLayout = endTimeLayout;
    this.etSchedulerName = etSchedulerName;
    this.iconDevice = iconDevice;
    this.iconDynamicDevice = iconDynamicDevice;
    this.iconSummary = iconSummary;
    this.imageEditSchedulerName = imageEditSchedulerName;
    this.imageInfoClick = imageInfoClick;
    this.imageSaveSchedulerName = imageSaveSchedulerName;
    this.ivEndTimeOffsetIcon = ivEndTimeOffsetIcon;
    this.ivStartTimeOffsetIcon = ivStartTimeOffsetIcon;
    this.lblDynamicPreset = lblDynamicPreset;
    this.lblDynamicPresetMsg = lblDynamicPresetMsg;
    this.lblEndTimeView = lblEndTimeView;
    this.lblStartTimeView = lblStartTimeView;
    this.radioButtonEndTime = radioButtonEndTime;
    this.radioButtonEndTimeLayout = radioButtonEndTimeLayout;
    this.radioButtonStartTime = radioButtonStartTime;
    this.radioButtonStartTimeLayout = radioButtonStartTimeLayout;
    this.scheduleContinuousLayout = scheduleContinuousLayout;
    this.selectDeviceLayout = selectDeviceLayout;
    this.selectDynamicPresetLayout = selectDynamicPresetLayout;
    this.selectedStartTimeView = selectedStartTimeView;
    this.selectedStopTimeView = selectedStopTimeView;
    this.startTimeLayout = startTimeLayout;
    this.summaryLayout = summaryLayout;
    this.sunriseSunsetAlertView = sunriseSunsetAlertView;
    this.tvDaysSummary = tvDaysSummary;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeLayout = tvEndTimeLayout;
    this.tvOffSetEndTimeView = tvOffSetEndTimeView;
    this.tvOffSetStartTimeView = tvOffSetStartTimeView;
    this.tvSelectDevice = tvSelectDevice;
    this.tvSelectDynamicPreset = tvSelectDynamicPreset;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeLayout = tvStartTimeLayout;
    this.viewEditSchedulerBottomLine = viewEditSchedulerBottomLine;
  }

  /**
   * Returns the same RelativeLayout that bind received, which is the view to attach or return as
   * the screen's content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without a parent's layout params and
   * is left unattached; the caller must add it to a view tree itself.
   */
  @NonNull
  public static FragmentCreateSchedulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, then binds. parent may be null only when attachToParent is false, because the true
   * branch calls addView on it.
   */
  @NonNull
  public static FragmentCreateSchedulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so LayoutInflater returns the layout's own root rather than
    // parent. A non-null parent still supplies the layout params for the root's layout_
    // attributes, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_create_scheduler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root whether or not it was attached.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, such as a root inflated elsewhere. Lookups run
   * in the fixed order below and the first one returning null ends the search, so only that id is
   * reported even if several views are missing.
   */
  @NonNull
  public static FragmentCreateSchedulerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: each break jumps past the return to the throw at the end, with id still
    // holding the value of the lookup that failed. Example: if daySelectionView is found but
    // deleteSchedulerLayout is not, the break at that check leaves id as
    // R.id.deleteSchedulerLayout.
    missingId: {
      id = R.id.daySelectionView;
      // findViewById searches rootView and its descendants, and the result is cast to the
      // variable's type. A view with this id but another class fails with ClassCastException
      // instead of reaching the null check.
      DaySelectionLayout daySelectionView = rootView.findViewById(id);
      if (daySelectionView == null) {
        break missingId;
      }

      id = R.id.deleteSchedulerLayout;
      RelativeLayout deleteSchedulerLayout = rootView.findViewById(id);
      if (deleteSchedulerLayout == null) {
        break missingId;
      }

      id = R.id.endTimeLayout;
      LinearLayout endTimeLayout = rootView.findViewById(id);
      if (endTimeLayout == null) {
        break missingId;
      }

      id = R.id.etSchedulerName;
      EditText etSchedulerName = rootView.findViewById(id);
      if (etSchedulerName == null) {
        break missingId;
      }

      id = R.id.iconDevice;
      ImageView iconDevice = rootView.findViewById(id);
      if (iconDevice == null) {
        break missingId;
      }

      id = R.id.iconDynamicDevice;
      ImageView iconDynamicDevice = rootView.findViewById(id);
      if (iconDynamicDevice == null) {
        break missingId;
      }

      id = R.id.iconSummary;
      ImageView iconSummary = rootView.findViewById(id);
      if (iconSummary == null) {
        break missingId;
      }

      id = R.id.imageEditSchedulerName;
      AppCompatImageView imageEditSchedulerName = rootView.findViewById(id);
      if (imageEditSchedulerName == null) {
        break missingId;
      }

      id = R.id.imageInfoClick;
      ImageView imageInfoClick = rootView.findViewById(id);
      if (imageInfoClick == null) {
        break missingId;
      }

      id = R.id.imageSaveSchedulerName;
      ImageView imageSaveSchedulerName = rootView.findViewById(id);
      if (imageSaveSchedulerName == null) {
        break missingId;
      }

      id = R.id.ivEndTimeOffsetIcon;
      ImageView ivEndTimeOffsetIcon = rootView.findViewById(id);
      if (ivEndTimeOffsetIcon == null) {
        break missingId;
      }

      id = R.id.ivStartTimeOffsetIcon;
      ImageView ivStartTimeOffsetIcon = rootView.findViewById(id);
      if (ivStartTimeOffsetIcon == null) {
        break missingId;
      }

      id = R.id.lblDynamicPreset;
      TextView lblDynamicPreset = rootView.findViewById(id);
      if (lblDynamicPreset == null) {
        break missingId;
      }

      id = R.id.lblDynamicPresetMsg;
      TextView lblDynamicPresetMsg = rootView.findViewById(id);
      if (lblDynamicPresetMsg == null) {
        break missingId;
      }

      id = R.id.lblEndTimeView;
      TextView lblEndTimeView = rootView.findViewById(id);
      if (lblEndTimeView == null) {
        break missingId;
      }

      id = R.id.lblStartTimeView;
      TextView lblStartTimeView = rootView.findViewById(id);
      if (lblStartTimeView == null) {
        break missingId;
      }

      id = R.id.radioButtonEndTime;
      CheckableImageButton radioButtonEndTime = rootView.findViewById(id);
      if (radioButtonEndTime == null) {
        break missingId;
      }

      id = R.id.radioButtonEndTimeLayout;
      FrameLayout radioButtonEndTimeLayout = rootView.findViewById(id);
      if (radioButtonEndTimeLayout == null) {
        break missingId;
      }

      id = R.id.radioButtonStartTime;
      CheckableImageButton radioButtonStartTime = rootView.findViewById(id);
      if (radioButtonStartTime == null) {
        break missingId;
      }

      id = R.id.radioButtonStartTimeLayout;
      FrameLayout radioButtonStartTimeLayout = rootView.findViewById(id);
      if (radioButtonStartTimeLayout == null) {
        break missingId;
      }

      id = R.id.scheduleContinuousLayout;
      // The include is fetched as a plain View first so that the null check can report its id;
      // only then is it wrapped by the nested binding.
      View scheduleContinuousLayout = rootView.findViewById(id);
      if (scheduleContinuousLayout == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates from this line unchanged, so the
      // message built at the end of this method is not used for it.
      ScheduleContinuousActivityLayoutBinding binding_scheduleContinuousLayout = ScheduleContinuousActivityLayoutBinding.bind(scheduleContinuousLayout);

      id = R.id.selectDeviceLayout;
      RelativeLayout selectDeviceLayout = rootView.findViewById(id);
      if (selectDeviceLayout == null) {
        break missingId;
      }

      id = R.id.selectDynamicPresetLayout;
      RelativeLayout selectDynamicPresetLayout = rootView.findViewById(id);
      if (selectDynamicPresetLayout == null) {
        break missingId;
      }

      id = R.id.selectedStartTimeView;
      TextView selectedStartTimeView = rootView.findViewById(id);
      if (selectedStartTimeView == null) {
        break missingId;
      }

      id = R.id.selectedStopTimeView;
      TextView selectedStopTimeView = rootView.findViewById(id);
      if (selectedStopTimeView == null) {
        break missingId;
      }

      id = R.id.startTimeLayout;
      LinearLayout startTimeLayout = rootView.findViewById(id);
      if (startTimeLayout == null) {
        break missingId;
      }

      id = R.id.summaryLayout;
      RelativeLayout summaryLayout = rootView.findViewById(id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.sunriseSunsetAlertView;
      View sunriseSunsetAlertView = rootView.findViewById(id);
      if (sunriseSunsetAlertView == null) {
        break missingId;
      }
      // Same pattern as the other include: look up, null-check, then wrap in the nested binding.
      SunriseSunsetAlertLayoutBinding binding_sunriseSunsetAlertView = SunriseSunsetAlertLayoutBinding.bind(sunriseSunsetAlertView);

      // The resource id is tv_days_summary, so a missing view is reported under that name rather
      // than the field name.
      id = R.id.tv_days_summary;
      TextView tvDaysSummary = rootView.findViewById(id);
      if (tvDaysSummary == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvEndTimeLayout;
      FrameLayout tvEndTimeLayout = rootView.findViewById(id);
      if (tvEndTimeLayout == null) {
        break missingId;
      }

      id = R.id.tvOffSetEndTimeView;
      TextView tvOffSetEndTimeView = rootView.findViewById(id);
      if (tvOffSetEndTimeView == null) {
        break missingId;
      }

      id = R.id.tvOffSetStartTimeView;
      TextView tvOffSetStartTimeView = rootView.findViewById(id);
      if (tvOffSetStartTimeView == null) {
        break missingId;
      }

      id = R.id.tvSelectDevice;
      TextView tvSelectDevice = rootView.findViewById(id);
      if (tvSelectDevice == null) {
        break missingId;
      }

      id = R.id.tvSelectDynamicPreset;
      TextView tvSelectDynamicPreset = rootView.findViewById(id);
      if (tvSelectDynamicPreset == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStartTimeLayout;
      FrameLayout tvStartTimeLayout = rootView.findViewById(id);
      if (tvStartTimeLayout == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view was found.
      id = R.id.viewEditSchedulerBottomLine;
      View viewEditSchedulerBottomLine = rootView.findViewById(id);
      if (viewEditSchedulerBottomLine == null) {
        break missingId;
      }

      // The cast requires the given root itself to be a RelativeLayout. Any other root class
      // throws ClassCastException even when every child was found.
      return new FragmentCreateSchedulerBinding((RelativeLayout) rootView, daySelectionView,
          deleteSchedulerLayout, endTimeLayout, etSchedulerName, iconDevice, iconDynamicDevice,
          iconSummary, imageEditSchedulerName, imageInfoClick, imageSaveSchedulerName,
          ivEndTimeOffsetIcon, ivStartTimeOffsetIcon, lblDynamicPreset, lblDynamicPresetMsg,
          lblEndTimeView, lblStartTimeView, radioButtonEndTime, radioButtonEndTimeLayout,
          radioButtonStartTime, radioButtonStartTimeLayout, binding_scheduleContinuousLayout,
          selectDeviceLayout, selectDynamicPresetLayout, selectedStartTimeView, selectedStopTimeView,
          startTimeLayout, summaryLayout, binding_sunriseSunsetAlertView, tvDaysSummary, tvEndTime,
          tvEndTimeLayout, tvOffSetEndTimeView, tvOffSetStartTimeView, tvSelectDevice,
          tvSelectDynamicPreset, tvStartTime, tvStartTimeLayout, viewEditSchedulerBottomLine);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.lanvitix.lightify:id/tvEndTime" when the end-time label is missing. It throws
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is always the id of the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
