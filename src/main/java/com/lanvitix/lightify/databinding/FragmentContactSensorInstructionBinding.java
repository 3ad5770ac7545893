/*
 * Gives typed access to the two views of the fragment_contact_sensor_instruction layout, a Button
 * and a GifImageView under a RelativeLayout root. Both inflate overloads inflate without
 * attaching, optionally add the root to the parent, and pass it to bind, which fails with a
 * NullPointerException naming the first missing id.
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

public final class FragmentContactSensorInstructionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReadyToPair;

  @NonNull
  public final GifImageView ivSensor;

  private FragmentContactSensorInstructionBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentContactSensorInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactSensorInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is this layout's own RelativeLayout; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact_sensor_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactSensorInstructionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnReadyToPair;
      // Looked up before ivSensor, so if both are missing only btnReadyToPair is named.
      Button btnReadyToPair = rootView.findViewById(id);
      if (btnReadyToPair == null) {
        break missingId;
      }

      id = R.id.ivSensor;
      GifImageView ivSensor = rootView.findViewById(id);
      if (ivSensor == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes both lookups and then fails this cast with
      // ClassCastException.
      return new FragmentContactSensorInstructionBinding((RelativeLayout) rootView, btnReadyToPair,
          ivSensor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
