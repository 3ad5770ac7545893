/*
 * Binds the views of the fragment_create_wake_up_light layout to typed final fields. An inflate
 * method inflates the layout and passes its root to bind, or a caller binds a root it already has.
 * bind looks up each required view under that root in a fixed order and wraps the two included
 * sub-layouts in their own binding objects. It builds the instance only when all views are present
 * and throws otherwise. Several fields are typed to custom view classes, so their own methods can
 * be called without a cast.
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

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.CustomToggleButton;
import com.lanvitix.lightify.ui.customviews.DaySelectionLayout;
import com.lanvitix.lightify.ui.customviews.EnterNameLayout;
import com.lanvitix.lightify.ui.customviews.TimeCheckLayoutForWakeup;
import com.lanvitix.lightify.ui.customviews.schedules.DeviceSelectionLayoutForSchedule;
import com.lanvitix.lightify.ui.customviews.schedules.ScheduleSummeryCustomLayout;

/**
 * View binding for the "fragment_create_wake_up_light.xml" layout.
 */
@SuppressWarnings("all")
public final class FragmentCreateWakeUpLightBinding implements ViewBinding {
  /**
   * Top-level RelativeLayout, set from the view bind received after a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ampmView;

  @NonNull
  public final RelativeLayout btnDeleteWakeUpLayout;

  @NonNull
  public final DaySelectionLayout daySelectionWakeUp;

  @NonNull
  public final ImageView iconVibrate;

  @NonNull
  public final ImageView ivInfoWakeUpLight;

  /**
   * layoutLightsOn and layoutLightsOff share the class TimeCheckLayoutForWakeup, so only their ids
   * tell them apart.
   */
  @NonNull
  public final TimeCheckLayoutForWakeup layoutLightsOff;

  @NonNull
  public final TimeCheckLayoutForWakeup layoutLightsOn;

  @NonNull
  public final RelativeLayout layoutPhoneVibrate;

  @NonNull
  public final LinearLayout layoutWakeUpTime;

  @NonNull
  public final EnterNameLayout layoutWakeupName;

  @NonNull
  public final ScheduleSummeryCustomLayout layoutWakeupSummery;

  @NonNull
  public final DeviceSelectionLayoutForSchedule selectDeviceLayout;

  /**
   * Nested binding for an included sub-layout; its views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final SoundSelectionLayoutBinding selectSoundLayout;

  /**
   * Also a nested binding, built from the view bind found under R.id.sunriseSunsetAlertView.
   */
  @NonNull
  public final SunriseSunsetAlertLayoutBinding sunriseSunsetAlertView;

  @NonNull
  public final CustomToggleButton switchVibrate;

  @NonNull
  public final TextView tvWakeUpTime;

  /**
   * Private, so it is called only from bind once every lookup has succeeded. The two
   * TimeCheckLayoutForWakeup parameters share a type, as do the TextView ones, so the compiler
   * cannot catch them being swapped in the call.
   */
  private FragmentCreateWakeUpLightBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ampmView, @NonNull RelativeLayout btnDeleteWakeUpLayout,
      @NonNull DaySelectionLayout daySelectionWakeUp, @NonNull ImageView iconVibrate,
      @NonNull ImageView ivInfoWakeUpLight, @NonNull TimeCheckLayoutForWakeup layoutLightsOff,
      @NonNull TimeCheckLayoutForWakeup layoutLightsOn,
      @NonNull RelativeLayout layoutPhoneVibrate, @NonNull LinearLayout layoutWakeUpTime,
      @NonNull EnterNameLayout layoutWakeupName,
      @NonNull ScheduleSummeryCustomLayout layoutWakeupSummery,
      @NonNull DeviceSelectionLayoutForSchedule selectDeviceLayout,
      @NonNull SoundSelectionLayoutBinding selectSoundLayout,
      @NonNull SunriseSunsetAlertLayoutBinding sunriseSunsetAlertView,
      @NonNull CustomToggleButton switchVibrate, @NonNull TextView tvWakeUpTime) {
    this.rootView = rootView;
    this.ampmView = ampmView;
    this.btnDeleteWakeUpLayout = btnDeleteWakeUpLayout;
    this.daySelectionWakeUp = daySelectionWakeUp;
    this.iconVibrate = iconVibrate;
    this.ivInfoWakeUpLight = ivInfoWakeUpLight;
    this.layoutLightsOff = layoutLightsOff;
    this.layoutLightsOn = layoutLightsOn;
    this.layoutPhoneVibrate = layoutPhoneVibrate;
    this.layoutWakeUpTime = layoutWakeUpTime;
    this.layoutWakeupName = layoutWakeupName;
    this.layoutWakeupSummery = layoutWakeupSummery;
    this.selectDeviceLayout = selectDeviceLayout;
    this.selectSoundLayout = selectSoundLayout;
    this.sunriseSunsetAlertView = sunriseSunsetAlertView;
    this.switchVibrate = switchVibrate;
    this.tvWakeUpTime = tvWakeUpTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and false mean the root is neither attached nor given a parent's layout params.
   */
  @NonNull
  public static FragmentCreateWakeUpLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateWakeUpLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here so the inflater returns the layout root itself, which bind needs;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_create_wake_up_light, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing id ends the search, so one call reports at most one absent view.
   */
  @NonNull
  public static FragmentCreateWakeUpLightBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each break skips the return and falls to the throw with id set to the lookup that failed.
    // Example: if every view up to layoutWakeupName is found but layoutWakeupSummery is not, id
    // ends as R.id.layoutWakeupSummery.
    missingId: {
      id = R.id.ampmView;
      TextView ampmView = rootView.findViewById(id);
      if (ampmView == null) {
        break missingId;
      }

      id = R.id.btnDeleteWakeUpLayout;
      RelativeLayout btnDeleteWakeUpLayout = rootView.findViewById(id);
      if (btnDeleteWakeUpLayout == null) {
        break missingId;
      }

      id = R.id.daySelectionWakeUp;
      DaySelectionLayout daySelectionWakeUp = rootView.findViewById(id);
      if (daySelectionWakeUp == null) {
        break missingId;
      }

      id = R.id.iconVibrate;
      ImageView iconVibrate = rootView.findViewById(id);
      if (iconVibrate == null) {
        break missingId;
      }

      id = R.id.ivInfoWakeUpLight;
      ImageView ivInfoWakeUpLight = rootView.findViewById(id);
      if (ivInfoWakeUpLight == null) {
        break missingId;
      }

      id = R.id.layoutLightsOff;
      TimeCheckLayoutForWakeup layoutLightsOff = rootView.findViewById(id);
      if (layoutLightsOff == null) {
        break missingId;
      }

      id = R.id.layoutLightsOn;
      TimeCheckLayoutForWakeup layoutLightsOn = rootView.findViewById(id);
      if (layoutLightsOn == null) {
        break missingId;
      }

      id = R.id.layoutPhoneVibrate;
      RelativeLayout layoutPhoneVibrate = rootView.findViewById(id);
      if (layoutPhoneVibrate == null) {
        break missingId;
      }

      id = R.id.layoutWakeUpTime;
      LinearLayout layoutWakeUpTime = rootView.findViewById(id);
      if (layoutWakeUpTime == null) {
        break missingId;
      }

      id = R.id.layoutWakeupName;
      EnterNameLayout layoutWakeupName = rootView.findViewById(id);
      if (layoutWakeupName == null) {
        break missingId;
      }

      id = R.id.layoutWakeupSummery;
      ScheduleSummeryCustomLayout layoutWakeupSummery = rootView.findViewById(id);
      if (layoutWakeupSummery == null) {
        break missingId;
      }

      id = R.id.selectDeviceLayout;
      DeviceSelectionLayoutForSchedule selectDeviceLayout = rootView.findViewById(id);
      if (selectDeviceLayout == null) {
        break missingId;
      }

      id = R.id.selectSoundLayout;
      // Fetched as a plain View so its id can be reported if it is absent, then wrapped by the
      // nested binding.
      View selectSoundLayout = rootView.findViewById(id);
      if (selectSoundLayout == null) {
        break missingId;
      }
      // An exception from the nested bind propagates from here unchanged and never reaches the
      // throw below.
      SoundSelectionLayoutBinding binding_selectSoundLayout = SoundSelectionLayoutBinding.bind(selectSoundLayout);

      id = R.id.sunriseSunsetAlertView;
      View sunriseSunsetAlertView = rootView.findViewById(id);
      if (sunriseSunsetAlertView == null) {
        break missingId;
      }
      SunriseSunsetAlertLayoutBinding binding_sunriseSunsetAlertView = SunriseSunsetAlertLayoutBinding.bind(sunriseSunsetAlertView);

      id = R.id.switchVibrate;
      CustomToggleButton switchVibrate = rootView.findViewById(id);
      if (switchVibrate == null) {
        break missingId;
      }

      id = R.id.tvWakeUpTime;
      TextView tvWakeUpTime = rootView.findViewById(id);
      if (tvWakeUpTime == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or the cast throws ClassCastException.
      return new FragmentCreateWakeUpLightBinding((RelativeLayout) rootView, ampmView,
          btnDeleteWakeUpLayout, daySelectionWakeUp, iconVibrate, ivInfoWakeUpLight,
          layoutLightsOff, layoutLightsOn, layoutPhoneVibrate, layoutWakeUpTime, layoutWakeupName,
          layoutWakeupSummery, selectDeviceLayout, binding_selectSoundLayout,
          binding_sunriseSunsetAlertView, switchVibrate, tvWakeUpTime);
    }
    // Produces a name like "com.lanvitix.lightify:id/tvWakeUpTime", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reachable only by a break, so id always names the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
