/*
 * Binds layout activity_add_sensor, whose one required child is the FrameLayout
 * containerAddSensor. inflate builds the tree and calls bind. bind looks that child up, pairs it
 * with the root RelativeLayout, and throws NullPointerException naming the ID if the child is
 * missing.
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

public final class ActivityAddSensorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerAddSensor;

  private ActivityAddSensorBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerAddSensor) {
    this.rootView = rootView;
    this.containerAddSensor = containerAddSensor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_add_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSensorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerAddSensor;
      FrameLayout containerAddSensor = rootView.findViewById(id);
      if (containerAddSensor == null) {
        break missingId;
      }

      // rootView is cast unchecked, so a non-RelativeLayout root throws ClassCastException here.
      return new ActivityAddSensorBinding((RelativeLayout) rootView, containerAddSensor);
    }
    // Reached only through the break, with id still set to R.id.containerAddSensor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
