/*
 * Wraps the motion-sensor overview layout in a typed holder: a RelativeLayout root and the single
 * FrameLayout inside it. Creation runs inflate, then bind, which finds the frame by id. Because
 * the constructor is private, every holder has passed that check.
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

public final class ActivityMotionSensorOverviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerMotionSensorOverview;

  private ActivityMotionSensorOverviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerMotionSensorOverview) {
    this.rootView = rootView;
    this.containerMotionSensorOverview = containerMotionSensorOverview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMotionSensorOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated standalone and left unattached; the caller sets it as
    // content or adds it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMotionSensorOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_motion_sensor_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMotionSensorOverviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.containerMotionSensorOverview;
      FrameLayout containerMotionSensorOverview = rootView.findViewById(id);
      if (containerMotionSensorOverview == null) {
        break missingId;
      }

      return new ActivityMotionSensorOverviewBinding((RelativeLayout) rootView,
          containerMotionSensorOverview);
    }
    // Reached only through break missingId, when the frame lookup returned null. id still holds
    // that frame's id, which is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
