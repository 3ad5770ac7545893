/*
 * Binds the motion-sensor configuration layout, a RelativeLayout root holding one FrameLayout, to
 * a typed holder. inflate builds the tree and passes its root to bind. bind confirms the frame
 * exists and returns both views; a missing frame ends in a NullPointerException naming the id.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ActivityMotionSensorConfigurationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerMotionSensorConfiguration;

  private ActivityMotionSensorConfigurationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerMotionSensorConfiguration) {
    this.rootView = rootView;
    this.containerMotionSensorConfiguration = containerMotionSensorConfiguration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMotionSensorConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMotionSensorConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters from it.
    // attachToParent then decides whether addView runs, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_motion_sensor_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMotionSensorConfigurationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.containerMotionSensorConfiguration;
      FrameLayout containerMotionSensorConfiguration = rootView.findViewById(id);
      if (containerMotionSensorConfiguration == null) {
        break missingId;
      }

      // Only the frame is looked up; the root itself is cast, so a layout whose root is not a
      // RelativeLayout fails here with a ClassCastException rather than in the lookup.
      return new ActivityMotionSensorConfigurationBinding((RelativeLayout) rootView,
          containerMotionSensorConfiguration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
