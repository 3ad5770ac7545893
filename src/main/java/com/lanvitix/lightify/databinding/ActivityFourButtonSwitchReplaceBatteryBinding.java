/*
 * Binds the replace-battery layout, whose root is itself the FrameLayout exposed as
 * containerReplaceBattery, so no child is looked up by id. inflate builds the tree from
 * R.layout.activity_four_button_switch_replace_battery and passes it to bind, which only checks
 * for a null argument and casts.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ActivityFourButtonSwitchReplaceBatteryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerReplaceBattery;

  private ActivityFourButtonSwitchReplaceBatteryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerReplaceBattery) {
    this.rootView = rootView;
    this.containerReplaceBattery = containerReplaceBattery;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFourButtonSwitchReplaceBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFourButtonSwitchReplaceBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView below attaches, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_four_button_switch_replace_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFourButtonSwitchReplaceBatteryBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the plain message rootView rather than a
    // resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root, so getRoot and containerReplaceBattery return one view; a root that
    // is not a FrameLayout throws ClassCastException here.
    FrameLayout containerReplaceBattery = (FrameLayout) rootView;

    return new ActivityFourButtonSwitchReplaceBatteryBinding((FrameLayout) rootView,
        containerReplaceBattery);
  }
}
