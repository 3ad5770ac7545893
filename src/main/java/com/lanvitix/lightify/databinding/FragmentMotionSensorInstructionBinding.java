/*
 * Gives typed access to the two views of the fragment_motion_sensor_instruction layout. Each
 * inflate overload passes the inflated root to bind, which finds both views by id and throws
 * naming the first one that is absent.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentMotionSensorInstructionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReadyToPair;

  @NonNull
  public final GifImageView ivSensor;

  /**
   * Private so that only bind constructs it, after both lookups returned non-null.
   */
  private FragmentMotionSensorInstructionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnReadyToPair, @NonNull GifImageView ivSensor) {
    this.rootView = rootView;
    this.btnReadyToPair = btnReadyToPair;
    this.ivSensor = ivSensor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMotionSensorInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMotionSensorInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflating with false and then calling addView by hand means bind gets the inflated
    // root, not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_motion_sensor_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMotionSensorInstructionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnReadyToPair;
      Button btnReadyToPair = rootView.findViewById(id);
      if (btnReadyToPair == null) {
        break missingId;
      }

      id = R.id.ivSensor;
      GifImageView ivSensor = rootView.findViewById(id);
      if (ivSensor == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout, or it throws ClassCastException.
      return new FragmentMotionSensorInstructionBinding((RelativeLayout) rootView, btnReadyToPair,
          ivSensor);
    }
    // id is the first id not found: btnReadyToPair is checked before ivSensor, so it is the one
    // named if both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
