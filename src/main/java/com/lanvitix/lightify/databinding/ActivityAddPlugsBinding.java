/*
 * Wraps layout activity_add_plugs. bind finds a button, two ImageViews and four TextViews by ID in
 * a fixed order, and returns a holder only when all seven exist. inflate is the usual entry point:
 * it builds the tree, adds it to the parent when asked, and calls bind. The IDs match those bound
 * by ActivityAddLightsBinding except the last, tv_plug.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ActivityAddPlugsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReadyToPair;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvOnOff;

  @NonNull
  public final TextView tvPlug;

  private ActivityAddPlugsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnReadyToPair, @NonNull ImageView ivDevice, @NonNull ImageView ivSwitch,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvOnOff,
      @NonNull TextView tvPlug) {
    this.rootView = rootView;
    this.btnReadyToPair = btnReadyToPair;
    this.ivDevice = ivDevice;
    this.ivSwitch = ivSwitch;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvOnOff = tvOnOff;
    this.tvPlug = tvPlug;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPlugsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPlugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned. attachToParent set to true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_add_plugs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPlugsBinding bind(@NonNull View rootView) {
    int id;
    // The label marks the failure path. Each null check breaks out to the throw below, skipping
    // every later lookup and the constructor.
    missingId: {
      id = R.id.btnReadyToPair;
      Button btnReadyToPair = rootView.findViewById(id);
      if (btnReadyToPair == null) {
        break missingId;
      }

      id = R.id.ivDevice;
      ImageView ivDevice = rootView.findViewById(id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_on_off;
      TextView tvOnOff = rootView.findViewById(id);
      if (tvOnOff == null) {
        break missingId;
      }

      // R.id.tv_plug is exposed as tvPlug; the underscored name is the one used in the layout.
      id = R.id.tv_plug;
      TextView tvPlug = rootView.findViewById(id);
      if (tvPlug == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityAddPlugsBinding((RelativeLayout) rootView, btnReadyToPair, ivDevice, ivSwitch,
          tv1, tv2, tvOnOff, tvPlug);
    }
    // If only tv_plug is missing, all six earlier lookups succeed and the message names tv_plug.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
