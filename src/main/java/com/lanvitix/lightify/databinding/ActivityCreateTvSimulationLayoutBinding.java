/*
 * Binds the create-TV-simulation layout, whose root is itself the FrameLayout exposed as
 * containerCreateTvSimulation. bind does no lookup by id: it casts the given view and stores it in
 * both the private root and the public container field. Both therefore refer to the very same view
 * object.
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

public final class ActivityCreateTvSimulationLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerCreateTvSimulation;

  private ActivityCreateTvSimulationLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerCreateTvSimulation) {
    this.rootView = rootView;
    this.containerCreateTvSimulation = containerCreateTvSimulation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateTvSimulationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateTvSimulationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_tv_simulation_layout, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateTvSimulationLayoutBinding bind(@NonNull View rootView) {
    // With no child lookup, a null root is the only missing-view case checked here. The exception
    // message names the parameter, not a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a FrameLayout fails this cast with a ClassCastException.
    FrameLayout containerCreateTvSimulation = (FrameLayout) rootView;

    return new ActivityCreateTvSimulationLayoutBinding((FrameLayout) rootView,
        containerCreateTvSimulation);
  }
}
