/*
 * Binds activity_switch_configuration, exposing its root ConstraintLayout both through getRoot and
 * as containerFourButtonSwitchSaveConfig. The inflate overloads create the tree and call bind,
 * which null-checks and casts the root with no id lookups.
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

public final class ActivitySwitchConfigurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerFourButtonSwitchSaveConfig;

  private ActivitySwitchConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerFourButtonSwitchSaveConfig) {
    this.rootView = rootView;
    this.containerFourButtonSwitchSaveConfig = containerFourButtonSwitchSaveConfig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so no parent supplies layout params
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params; the view is added by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_switch_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchConfigurationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here, and the same view then
    // fills both fields.
    ConstraintLayout containerFourButtonSwitchSaveConfig = (ConstraintLayout) rootView;

    return new ActivitySwitchConfigurationBinding((ConstraintLayout) rootView,
        containerFourButtonSwitchSaveConfig);
  }
}
