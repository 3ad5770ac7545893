/*
 * Collects the views of the fragment_vacation_mode layout, whose root is a RelativeLayout. Most of
 * the nineteen children are stored as views, but scheduleContinuousLayout and
 * sunriseSunsetAlertView are included layouts. For those two, bind finds the include's root and
 * wraps it in that layout's own binding, so the fields hold binding objects. As in the other
 * bindings here, inflate defers to bind, and bind either returns a complete instance or throws a
 * NullPointerException naming the first missing id.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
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

public final class FragmentVacationModeBinding implements ViewBinding {
  /**
   * Root of the tree, typed RelativeLayout; bind casts the given view to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are camelCase forms of the ids, so agilityHigh comes from R.id.agility_high; an
   * error message shows the id's resource name, agility_high, not the field name.
   */
  @NonNull
  public final TextView agilityHigh;

  @NonNull
  public final TextView agilityLow;

  @NonNull
  public final TextView agilityMedium;

  /**
   * DaySelectionLayout, TimeCheckLayout and the other custom classes are stored under their own
   * types, so each id must be declared with that class in the layout or the lookup's cast throws
   * ClassCastException.
   */
  @NonNull
  public final DaySelectionLayout daySelectionVacation;

  @NonNull
  public final ImageView imageAgility;

  @NonNull
  public final ImageView infoVacationIcon;

  @NonNull
  public final EnterNameLayout layoutEnterName;

  @NonNull
  public final DeviceSelectionLayoutForSchedule layoutSelectDevice;

  @NonNull
  public final ScheduleSummeryCustomLayout layoutVacationSummery;

  @NonNull
  public final RelativeLayout relativeLayoutAgility;

  @NonNull
  public final RelativeLayout relativeLayoutDeleteVacationLayout;

  /**
   * Holds the binding of an included layout rather than a plain view; its own root and children
   * are reached through this object.
   */
  @NonNull
  public final ScheduleContinuousActivityLayoutBinding scheduleContinuousLayout;

  @NonNull
  public final SeekBar seekbarVacation;

  /**
   * A second included layout, likewise held as its binding so that its children need no separate
   * lookups here.
   */
  @NonNull
  public final SunriseSunsetAlertLayoutBinding sunriseSunsetAlertView;

  @NonNull
  public final TimeCheckLayout timeCheckEnd;

  @NonNull
  public final TimeCheckLayout timeCheckStart;

  @NonNull
  public final TextView tvAgilityLabel;

  @NonNull
  public final TextView tvAgilityRange;

  @NonNull
  public final TextView tvDeviceOnOff;

  /**
   * Private, so only bind creates instances, and it passes only views and nested bindings it has
   * already found.
   */
  private FragmentVacationModeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agilityHigh, @NonNull TextView agilityLow, @NonNull TextView agilityMedium,
      @NonNull DaySelectionLayout daySelectionVacation, @NonNull ImageView imageAgility,
      @NonNull ImageView infoVacationIcon, @NonNull EnterNameLayout layoutEnterName,
      @NonNull DeviceSelectionLayoutForSchedule layoutSelectDevice,
      @NonNull ScheduleSummeryCustomLayout layoutVacationSummery,
      @NonNull RelativeLayout relativeLayoutAgility,
      @NonNull RelativeLayout relativeLayoutDeleteVacationLayout,
      @NonNull ScheduleContinuousActivityLayoutBinding scheduleContinuousLayout,
      @NonNull SeekBar seekbarVacation,
      @NonNull SunriseSunsetAlertLayoutBinding sunriseSunsetAlertView,
      @NonNull TimeCheckLayout timeCheckEnd, @NonNull TimeCheckLayout timeCheckStart,
      @NonNull TextView tvAgilityLabel, @NonNull TextView tvAgilityRange,
      @NonNull TextView tvDeviceOnOff) {
    this.rootView = rootView;
    this.agilityHigh = agilityHigh;
    this.agilityLow = agilityLow;
    this.agilityMedium = agilityMedium;
    this.daySelectionVacation = daySelectionVacation;
    this.imageAgility = imageAgility;
    this.infoVacationIcon = infoVacationIcon;
    this.layoutEnterName = layoutEnterName;
    this.layoutSelectDevice = layoutSelectDevice;
    this.layoutVacationSummery = layoutVacationSummery;
    this.relativeLayoutAgility = relativeLayoutAgility;
    this.relativeLayoutDeleteVacationLayout = relativeLayoutDeleteVacationLayout;
    this.scheduleContinuousLayout = scheduleContinuousLayout;
    this.seekbarVacation = seekbarVacation;
    this.sunriseSunsetAlertView = sunriseSunsetAlertView;
    this.timeCheckEnd = timeCheckEnd;
    this.timeCheckStart = timeCheckStart;
    this.tvAgilityLabel = tvAgilityLabel;
    this.tvAgilityRange = tvAgilityRange;
    this.tvDeviceOnOff = tvDeviceOnOff;
  }

  /**
   * Gives back the RelativeLayout root that every field lives under.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVacationModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout params until a caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVacationModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is this layout's root, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_vacation_mode, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVacationModeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each lookup stores its id before searching, so leaving the block by break keeps the failed
    // id for the message. The lookups run in the fixed order below, so with both agility_low and
    // seekbar_vacation missing, only agility_low is reported.
    missingId: {
      id = R.id.agility_high;
      TextView agilityHigh = rootView.findViewById(id);
      if (agilityHigh == null) {
        break missingId;
      }

      id = R.id.agility_low;
      TextView agilityLow = rootView.findViewById(id);
      if (agilityLow == null) {
        break missingId;
      }

      id = R.id.agility_medium;
      TextView agilityMedium = rootView.findViewById(id);
      if (agilityMedium == null) {
        break missingId;
      }

      id = R.id.daySelectionVacation;
      DaySelectionLayout daySelectionVacation = rootView.findViewById(id);
      if (daySelectionVacation == null) {
        break missingId;
      }

      id = R.id.imageAgility;
      ImageView imageAgility = rootView.findViewById(id);
      if (imageAgility == null) {
        break missingId;
      }

      id = R.id.infoVacationIcon;
      ImageView infoVacationIcon = rootView.findViewById(id);
      if (infoVacationIcon == null) {
        break missingId;
      }

      id = R.id.layoutEnterName;
      EnterNameLayout layoutEnterName = rootView.findViewById(id);
      if (layoutEnterName == null) {
        break missingId;
      }

      id = R.id.layoutSelectDevice;
      DeviceSelectionLayoutForSchedule layoutSelectDevice = rootView.findViewById(id);
      if (layoutSelectDevice == null) {
        break missingId;
      }

      id = R.id.layoutVacationSummery;
      ScheduleSummeryCustomLayout layoutVacationSummery = rootView.findViewById(id);
      if (layoutVacationSummery == null) {
        break missingId;
      }

      id = R.id.relativeLayoutAgility;
      RelativeLayout relativeLayoutAgility = rootView.findViewById(id);
      if (relativeLayoutAgility == null) {
        break missingId;
      }

      id = R.id.relativeLayoutDeleteVacationLayout;
      RelativeLayout relativeLayoutDeleteVacationLayout = rootView.findViewById(id);
      if (relativeLayoutDeleteVacationLayout == null) {
        break missingId;
      }

      // Only the include's root is fetched here; its children are bound on the next step.
      id = R.id.scheduleContinuousLayout;
      View scheduleContinuousLayout = rootView.findViewById(id);
      if (scheduleContinuousLayout == null) {
        break missingId;
      }
      // Runs before the later lookups, so any exception from this nested bind leaves the method as
      // is, and the remaining views are never checked.
      ScheduleContinuousActivityLayoutBinding binding_scheduleContinuousLayout = ScheduleContinuousActivityLayoutBinding.bind(scheduleContinuousLayout);

      id = R.id.seekbar_vacation;
      SeekBar seekbarVacation = rootView.findViewById(id);
      if (seekbarVacation == null) {
        break missingId;
      }

      id = R.id.sunriseSunsetAlertView;
      // Fetched as a plain View for the same reason as scheduleContinuousLayout: its children are
      // bound by its own binding class.
      View sunriseSunsetAlertView = rootView.findViewById(id);
      if (sunriseSunsetAlertView == null) {
        break missingId;
      }
      // The nested binding replaces the raw view as the argument passed to the constructor.
      SunriseSunsetAlertLayoutBinding binding_sunriseSunsetAlertView = SunriseSunsetAlertLayoutBinding.bind(sunriseSunsetAlertView);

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

      id = R.id.tv_agility_label;
      TextView tvAgilityLabel = rootView.findViewById(id);
      if (tvAgilityLabel == null) {
        break missingId;
      }

      id = R.id.tv_agility_range;
      TextView tvAgilityRange = rootView.findViewById(id);
      if (tvAgilityRange == null) {
        break missingId;
      }

      id = R.id.tv_device_on_off;
      TextView tvDeviceOnOff = rootView.findViewById(id);
      if (tvDeviceOnOff == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups and both nested binds have succeeded; the root
      // must be a RelativeLayout for the cast to succeed.
      return new FragmentVacationModeBinding((RelativeLayout) rootView, agilityHigh, agilityLow,
          agilityMedium, daySelectionVacation, imageAgility, infoVacationIcon, layoutEnterName,
          layoutSelectDevice, layoutVacationSummery, relativeLayoutAgility,
          relativeLayoutDeleteVacationLayout, binding_scheduleContinuousLayout, seekbarVacation,
          binding_sunriseSunsetAlertView, timeCheckEnd, timeCheckStart, tvAgilityLabel,
          tvAgilityRange, tvDeviceOnOff);
    }
    // Converts the failed id into a package:id/entry name, such as one ending in
    // id/seekbar_vacation, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind and both inflate methods surface this exception when the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
