/*
 * Binds the activity_three_button_switch_replace_battery_information layout, whose
 * ConstraintLayout root is also its only named view. bind does no id lookups: it casts the root
 * and stores it in both fields, so inflate can fail only on a null or wrongly typed root.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ActivityThreeButtonSwitchReplaceBatteryInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView and getRoot(), because bind passes the one cast view for both.
   */
  @NonNull
  public final ConstraintLayout containerReplaceBattery;

  private ActivityThreeButtonSwitchReplaceBatteryInformationBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout containerReplaceBattery) {
    this.rootView = rootView;
    this.containerReplaceBattery = containerReplaceBattery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThreeButtonSwitchReplaceBatteryInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreeButtonSwitchReplaceBatteryInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_three_button_switch_replace_battery_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreeButtonSwitchReplaceBatteryInformationBinding bind(
      @NonNull View rootView) {
    // With no lookup, this check is what rejects null: casting null succeeds in Java and would
    // otherwise yield a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout containerReplaceBattery = (ConstraintLayout) rootView;

    return new ActivityThreeButtonSwitchReplaceBatteryInformationBinding((ConstraintLayout) rootView,
        containerReplaceBattery);
  }
}
