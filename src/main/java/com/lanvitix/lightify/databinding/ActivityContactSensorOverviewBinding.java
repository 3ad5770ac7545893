/*
 * Gives typed access to the contact sensor overview layout, which needs a RelativeLayout root
 * containing a FrameLayout with id containerContactSensorOverview. inflate creates the tree,
 * optionally attaches it, and calls bind. bind returns a complete binding or throws, naming the
 * resource that was not found.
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

public final class ActivityContactSensorOverviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerContactSensorOverview;

  private ActivityContactSensorOverviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerContactSensorOverview) {
    this.rootView = rootView;
    this.containerContactSensorOverview = containerContactSensorOverview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactSensorOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactSensorOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; attaching would return the
    // parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_contact_sensor_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactSensorOverviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // id is assigned before the lookup, so a break leaves it naming the missing view for the
    // message after the block.
    missingId: {
      id = R.id.containerContactSensorOverview;
      FrameLayout containerContactSensorOverview = rootView.findViewById(id);
      if (containerContactSensorOverview == null) {
        break missingId;
      }

      // A root of a class other than RelativeLayout throws ClassCastException here, after the
      // container lookup has passed.
      return new ActivityContactSensorOverviewBinding((RelativeLayout) rootView,
          containerContactSensorOverview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
