/*
 * Binds the create-wake-up-light layout, where the FrameLayout root is also the exposed
 * containerCreateWakeUpLight. Both inflate overloads end in bind. bind rejects a null root and
 * otherwise casts it once, storing the same view in the private root field and the public
 * container field.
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

public final class ActivityCreateWakeUpLightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerCreateWakeUpLight;

  private ActivityCreateWakeUpLightBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerCreateWakeUpLight) {
    this.rootView = rootView;
    this.containerCreateWakeUpLight = containerCreateWakeUpLight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateWakeUpLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateWakeUpLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_wake_up_light, parent, false);
    // A true attachToParent requires a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateWakeUpLightBinding bind(@NonNull View rootView) {
    // With no child lookup, this null check is the only missing-view guard, and its message names
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, or a ClassCastException is thrown here.
    FrameLayout containerCreateWakeUpLight = (FrameLayout) rootView;

    return new ActivityCreateWakeUpLightBinding((FrameLayout) rootView,
        containerCreateWakeUpLight);
  }
}
