/*
 * Binds the views of one inflated layout resource to typed public final fields, so callers can
 * reach each view without calling findViewById themselves. Both inflate overloads inflate the
 * layout detached, attach it to the parent themselves if asked, and then pass the new root to
 * bind. bind looks up each required view by id in a fixed order, one id after another. If every
 * lookup succeeds, it builds the binding through the private constructor. The first lookup that
 * finds nothing stops the run and throws with that view's resource name.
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.AutoResizeTextView;
import com.lanvitix.lightify.ui.customviews.CustomToggleButton;

public final class LayoutContactSensorEventConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionOFFLayout;

  @NonNull
  public final RelativeLayout actionONLayout;

  @NonNull
  public final TextView delayDescription;

  @NonNull
  public final LinearLayout delayInfo;

  @NonNull
  public final ImageView iconDelay;

  @NonNull
  public final ImageView iconNotifyMe;

  @NonNull
  public final ImageView ivActions;

  @NonNull
  public final ImageView ivDevices;

  @NonNull
  public final LinearLayout llNotifyinfo;

  @NonNull
  public final AppCompatRadioButton radioActionOFF;

  @NonNull
  public final AppCompatRadioButton radioActionON;

  @NonNull
  public final RelativeLayout rlActions;

  @NonNull
  public final RelativeLayout rlDelay;

  @NonNull
  public final RelativeLayout rlDevices;

  @NonNull
  public final RelativeLayout rlNotifyMe;

  @NonNull
  public final CustomToggleButton toggleDelay;

  @NonNull
  public final CustomToggleButton toggleNotifyMe;

  @NonNull
  public final TextView tvActionOFF;

  @NonNull
  public final TextView tvActionON;

  @NonNull
  public final TextView tvDelayTime;

  @NonNull
  public final AutoResizeTextView tvSelectDevice;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup returned non-null; the NonNull marks on the fields therefore hold for each instance.
   */
  private LayoutContactSensorEventConfigBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionOFFLayout, @NonNull RelativeLayout actionONLayout,
      @NonNull TextView delayDescription, @NonNull LinearLayout delayInfo,
      @NonNull ImageView iconDelay, @NonNull ImageView iconNotifyMe, @NonNull ImageView ivActions,
      @NonNull ImageView ivDevices, @NonNull LinearLayout llNotifyinfo,
      @NonNull AppCompatRadioButton radioActionOFF, @NonNull AppCompatRadioButton radioActionON,
      @NonNull RelativeLayout rlActions, @NonNull RelativeLayout rlDelay,
      @NonNull RelativeLayout rlDevices, @NonNull RelativeLayout rlNotifyMe,
      @NonNull CustomToggleButton toggleDelay, @NonNull CustomToggleButton toggleNotifyMe,
      @NonNull TextView tvActionOFF, @NonNull TextView tvActionON, @NonNull TextView tvDelayTime,
      @NonNull AutoResizeTextView tvSelectDevice) {
    this.rootView = rootView;
    this.actionOFFLayout = actionOFFLayout;
    this.actionONLayout = actionONLayout;
    this.delayDescription = delayDescription;
    this.delayInfo = delayInfo;
    this.iconDelay = iconDelay;
    this.iconNotifyMe = iconNotifyMe;
    this.ivActions = ivActions;
    this.ivDevices = ivDevices;
    this.llNotifyinfo = llNotifyinfo;
    this.radioActionOFF = radioActionOFF;
    this.radioActionON = radioActionON;
    this.rlActions = rlActions;
    this.rlDelay = rlDelay;
    this.rlDevices = rlDevices;
    this.rlNotifyMe = rlNotifyMe;
    this.toggleDelay = toggleDelay;
    this.toggleNotifyMe = toggleNotifyMe;
    this.tvActionOFF = tvActionOFF;
    this.tvActionON = tvActionON;
    this.tvDelayTime = tvDelayTime;
    this.tvSelectDevice = tvSelectDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactSensorEventConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactSensorEventConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true; with true,
    // LayoutInflater would return the parent, and bind would then search and cast the parent
    // instead of this layout's root.
    View root = inflater.inflate(R.layout.layout_contact_sensor_event_config, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a true flag with a null parent throws
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactSensorEventConfigBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.actionOFFLayout;
      RelativeLayout actionOFFLayout = rootView.findViewById(id);
      if (actionOFFLayout == null) {
        break missingId;
      }

      id = R.id.actionONLayout;
      RelativeLayout actionONLayout = rootView.findViewById(id);
      if (actionONLayout == null) {
        break missingId;
      }

      id = R.id.delayDescription;
      TextView delayDescription = rootView.findViewById(id);
      if (delayDescription == null) {
        break missingId;
      }

      id = R.id.delayInfo;
      LinearLayout delayInfo = rootView.findViewById(id);
      if (delayInfo == null) {
        break missingId;
      }

      id = R.id.iconDelay;
      ImageView iconDelay = rootView.findViewById(id);
      if (iconDelay == null) {
        break missingId;
      }

      id = R.id.iconNotifyMe;
      ImageView iconNotifyMe = rootView.findViewById(id);
      if (iconNotifyMe == null) {
        break missingId;
      }

      id = R.id.ivActions;
      ImageView ivActions = rootView.findViewById(id);
      if (ivActions == null) {
        break missingId;
      }

      id = R.id.ivDevices;
      ImageView ivDevices = rootView.findViewById(id);
      if (ivDevices == null) {
        break missingId;
      }

      id = R.id.llNotifyinfo;
      LinearLayout llNotifyinfo = rootView.findViewById(id);
      if (llNotifyinfo == null) {
        break missingId;
      }

      id = R.id.radioActionOFF;
      AppCompatRadioButton radioActionOFF = rootView.findViewById(id);
      if (radioActionOFF == null) {
        break missingId;
      }

      id = R.id.radioActionON;
      AppCompatRadioButton radioActionON = rootView.findViewById(id);
      if (radioActionON == null) {
        break missingId;
      }

      id = R.id.rlActions;
      RelativeLayout rlActions = rootView.findViewById(id);
      if (rlActions == null) {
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

      id = R.id.rlNotifyMe;
      RelativeLayout rlNotifyMe = rootView.findViewById(id);
      if (rlNotifyMe == null) {
        break missingId;
      }

      id = R.id.toggleDelay;
      CustomToggleButton toggleDelay = rootView.findViewById(id);
      if (toggleDelay == null) {
        break missingId;
      }

      id = R.id.toggleNotifyMe;
      CustomToggleButton toggleNotifyMe = rootView.findViewById(id);
      if (toggleNotifyMe == null) {
        break missingId;
      }

      id = R.id.tvActionOFF;
      TextView tvActionOFF = rootView.findViewById(id);
      if (tvActionOFF == null) {
        break missingId;
      }

      id = R.id.tvActionON;
      TextView tvActionON = rootView.findViewById(id);
      if (tvActionON == null) {
        break missingId;
      }

      id = R.id.tvDelayTime;
      TextView tvDelayTime = rootView.findViewById(id);
      if (tvDelayTime == null) {
        break missingId;
      }

      id = R.id.tvSelectDevice;
      AutoResizeTextView tvSelectDevice = rootView.findViewById(id);
      if (tvSelectDevice == null) {
        break missingId;
      }

      // The cast runs only after all twenty-one lookups succeed, so a root that is not a
      // LinearLayout fails here with ClassCastException, not with the missing-view error.
      return new LayoutContactSensorEventConfigBinding((LinearLayout) rootView, actionOFFLayout,
          actionONLayout, delayDescription, delayInfo, iconDelay, iconNotifyMe, ivActions, ivDevices,
          llNotifyinfo, radioActionOFF, radioActionON, rlActions, rlDelay, rlDevices, rlNotifyMe,
          toggleDelay, toggleNotifyMe, tvActionOFF, tvActionON, tvDelayTime, tvSelectDevice);
    }
    // Only the id of the first failed lookup reaches this line; if, say, both iconDelay and
    // tvDelayTime are absent, the message names iconDelay, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
