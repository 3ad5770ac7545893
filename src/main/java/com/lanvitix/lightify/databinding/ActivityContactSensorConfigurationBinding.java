/*
 * Gives typed access to the contact sensor configuration layout, which needs a RelativeLayout root
 * holding a FrameLayout with id containerContactSensorConfiguration. Both inflate methods end in
 * bind. bind either returns a binding holding the root and the container or throws a
 * NullPointerException that names the missing resource.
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

public final class ActivityContactSensorConfigurationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerContactSensorConfiguration;

  private ActivityContactSensorConfigurationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerContactSensorConfiguration) {
    this.rootView = rootView;
    this.containerContactSensorConfiguration = containerContactSensorConfiguration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactSensorConfigurationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactSensorConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that the view handed to bind is the inflated layout root; when
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_contact_sensor_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactSensorConfigurationBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still set to the absent view's id; success returns inside
    // the block, so the throw runs only on failure.
    missingId: {
      id = R.id.containerContactSensorConfiguration;
      FrameLayout containerContactSensorConfiguration = rootView.findViewById(id);
      if (containerContactSensorConfiguration == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout is checked only here, after the container was
      // found.
      return new ActivityContactSensorConfigurationBinding((RelativeLayout) rootView,
          containerContactSensorConfiguration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
