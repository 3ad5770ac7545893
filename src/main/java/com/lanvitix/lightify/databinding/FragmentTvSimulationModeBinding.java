/*
 * Binds the views of the fragment_tv_simulation_mode layout to typed final fields so callers can
 * reach them without doing their own id lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up every required id in a fixed order and constructs the
 * object only when all of them are found. Two entries are nested layouts and are held as their own
 * binding objects rather than as views. The root must be a RelativeLayout, and a missing view or a
 * wrong root type ends in an exception, never in a partly filled object.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.DaySelectionLayout;
import com.lanvitix.lightify.ui.customviews.EnterNameLayout;
import com.lanvitix.lightify.ui.customviews.TimeCheckLayout;
import com.lanvitix.lightify.ui.customviews.schedules.DeviceSelectionLayoutForSchedule;
import com.lanvitix.lightify.ui.customviews.schedules.ScheduleSummeryCustomLayout;

/**
 * Only bind creates instances, through the private constructor. Every view field therefore holds a
 * view that was found under the same root and passed its null check before the object existed.
 */
public final class FragmentTvSimulationModeBinding implements ViewBinding {
  @NonNull
  public final Button btnDeleteTvSimulation;

  @NonNull
  public final RelativeLayout colorPlatLayout;

  @NonNull
  public final DaySelectionLayout daySelectionTvSimulation;

  @NonNull
  public final FrameLayout fragemeLayoutSelectColorPalette;

  @NonNull
  public final ImageView iconColorPalatte;

  @NonNull
  public final ImageView infoTvSimulationIcon;

  @NonNull
  public final EnterNameLayout layoutEnterName;

  @NonNull
  public final DeviceSelectionLayoutForSchedule layoutSelectDeviceTvSimulation;

  @NonNull
  public final ScheduleSummeryCustomLayout layoutTvSimulationSummery;

  /**
   * Holds the object returned by ScheduleContinuousActivityLayoutBinding.bind for the view with id
   * scheduleContinuousLayout. Callers reach that part of the screen through this binding, not
   * through a plain View.
   */
  @NonNull
  public final ScheduleContinuousActivityLayoutBinding scheduleContinuousLayout;

  /**
   * Built the same way as scheduleContinuousLayout, from the view with id sunriseSunsetAlertView
   * handed to SunriseSunsetAlertLayoutBinding.bind.
   */
  @NonNull
  public final SunriseSunsetAlertLayoutBinding sunriseSunsetAlertView;

  @NonNull
  public final TimeCheckLayout timeCheckEnd;

  @NonNull
  public final TimeCheckLayout timeCheckStart;

  @NonNull
  public final TextView tvSelectColorPalette;

  /**
   * Called only after every lookup in bind has succeeded, and it only stores its arguments. Adding
   * or removing a view means changing the field, this parameter list, the assignment and the call
   * in bind together.
   */
  private FragmentTvSimulationModeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDeleteTvSimulation, @NonNull RelativeLayout colorPlatLayout,
      @NonNull DaySelectionLayout daySelectionTvSimulation,
      @NonNull FrameLayout fragemeLayoutSelectColorPalette, @NonNull ImageView iconColorPalatte,
      @NonNull ImageView infoTvSimulationIcon, @NonNull EnterNameLayout layoutEnterName,
      @NonNull DeviceSelectionLayoutForSchedule layoutSelectDeviceTvSimulation,
      @NonNull ScheduleSummeryCustomLayout layoutTvSimulationSummery,
      @NonNull ScheduleContinuousActivityLayoutBinding scheduleContinuousLayout,
      @NonNull SunriseSunsetAlertLayoutBinding sunriseSunsetAlertView,
      @NonNull TimeCheckLayout timeCheckEnd, @NonNull TimeCheckLayout timeCheckStart,
      @NonNull TextView tvSelectColorPalette) {
    this.rootView = rootView;
    this.btnDeleteTvSimulation = btnDeleteTvSimulation;
    this.colorPlatLayout = colorPlatLayout;
    this.daySelectionTvSimulation = daySelectionTvSimulation;
    this.fragemeLayoutSelectColorPalette = fragemeLayoutSelectColorPalette;
    this.iconColorPalatte = iconColorPalatte;
    this.infoTvSimulationIcon = infoTvSimulationIcon;
    this.layoutEnterName = layoutEnterName;
    this.layoutSelectDeviceTvSimulation = layoutSelectDeviceTvSimulation;
    this.layoutTvSimulationSummery = layoutTvSimulationSummery;
    this.scheduleContinuousLayout = scheduleContinuousLayout;
    this.sunriseSunsetAlertView = sunriseSunsetAlertView;
    this.timeCheckEnd = timeCheckEnd;
    this.timeCheckStart = timeCheckStart;
    this.tvSelectColorPalette = tvSelectColorPalette;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view passed to bind, which for the inflate path is the freshly inflated
    // root.
    return rootView;
  }

  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public static FragmentTvSimulationModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root sits in no container
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvSimulationModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build the root's layout params from it. It always passes
    // false for attaching, so attaching happens only in the step below, and bind runs on the root
    // either way.
    View root = inflater.inflate(R.layout.fragment_tv_simulation_mode, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvSimulationModeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before its lookup, so after a break, id names exactly the view that
    // failed. For example, if the button is found but colorPlatLayout is not, id equals
    // R.id.colorPlatLayout and all later lookups are skipped.
    missingId: {
      id = R.id.btnDeleteTvSimulation;
      // findViewById searches rootView and its descendants. Its generic result is cast by
      // assignment, so a view with this id but another type throws ClassCastException instead of
      // breaking out.
      Button btnDeleteTvSimulation = rootView.findViewById(id);
      if (btnDeleteTvSimulation == null) {
        break missingId;
      }

      id = R.id.colorPlatLayout;
      RelativeLayout colorPlatLayout = rootView.findViewById(id);
      if (colorPlatLayout == null) {
        break missingId;
      }

      id = R.id.daySelectionTvSimulation;
      DaySelectionLayout daySelectionTvSimulation = rootView.findViewById(id);
      if (daySelectionTvSimulation == null) {
        break missingId;
      }

      id = R.id.fragemeLayoutSelectColorPalette;
      FrameLayout fragemeLayoutSelectColorPalette = rootView.findViewById(id);
      if (fragemeLayoutSelectColorPalette == null) {
        break missingId;
      }

      id = R.id.iconColorPalatte;
      ImageView iconColorPalatte = rootView.findViewById(id);
      if (iconColorPalatte == null) {
        break missingId;
      }

      id = R.id.infoTvSimulationIcon;
      ImageView infoTvSimulationIcon = rootView.findViewById(id);
      if (infoTvSimulationIcon == null) {
        break missingId;
      }

      id = R.id.layoutEnterName;
      EnterNameLayout layoutEnterName = rootView.findViewById(id);
      if (layoutEnterName == null) {
        break missingId;
      }

      id = R.id.layoutSelectDeviceTvSimulation;
      DeviceSelectionLayoutForSchedule layoutSelectDeviceTvSimulation = rootView.findViewById(id);
      if (layoutSelectDeviceTvSimulation == null) {
        break missingId;
      }

      id = R.id.layoutTvSimulationSummery;
      ScheduleSummeryCustomLayout layoutTvSimulationSummery = rootView.findViewById(id);
      if (layoutTvSimulationSummery == null) {
        break missingId;
      }

      id = R.id.scheduleContinuousLayout;
      // Looked up as a plain View because the nested binding class, not this one, types the
      // children of that layout.
      View scheduleContinuousLayout = rootView.findViewById(id);
      if (scheduleContinuousLayout == null) {
        break missingId;
      }
      // Reached only once the view exists, so the nested bind is never handed null.
      ScheduleContinuousActivityLayoutBinding binding__scheduleContinuousLayout = ScheduleContinuousActivityLayoutBinding.bind(scheduleContinuousLayout);

      id = R.id.sunriseSunsetAlertView;
      View sunriseSunsetAlertView = rootView.findViewById(id);
      if (sunriseSunsetAlertView == null) {
        break missingId;
      }
      SunriseSunsetAlertLayoutBinding binding__sunriseSunsetAlertView = SunriseSunsetAlertLayoutBinding.bind(sunriseSunsetAlertView);

      id = R.id.timeCheckEnd;
      TimeCheckLayout timeCheckEnd = rootView.findViewById(id);
      if (timeCheckEnd == null) {
        break missingId;
      }

      id = R.id.timeCheckStart;
      TimeCheckLayout timeCheckStart = rootView.findViewById(id);
      if (timeCheckStart == null) {
        break missingId;
      }

      id = R.id.tvSelectColorPalette;
      TextView tvSelectColorPalette = rootView.findViewById(id);
      if (tvSelectColorPalette == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. A different root type throws
      // ClassCastException here, after every lookup has already passed.
      return new FragmentTvSimulationModeBinding((RelativeLayout) rootView, btnDeleteTvSimulation,
          colorPlatLayout, daySelectionTvSimulation, fragemeLayoutSelectColorPalette,
          iconColorPalatte, infoTvSimulationIcon, layoutEnterName, layoutSelectDeviceTvSimulation,
          layoutTvSimulationSummery, binding__scheduleContinuousLayout,
          binding__sunriseSunsetAlertView, timeCheckEnd, timeCheckStart, tvSelectColorPalette);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the view rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so no binding is returned and the caller gets
    // the name of the first missing view only.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
