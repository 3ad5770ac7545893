/*
 * Wraps layout activity_add_lights so a screen can reach its button, two images and four text
 * views through final fields. inflate builds the tree and passes its root to bind, which looks up
 * the seven children in a fixed order and stops at the first one missing. Only when all seven are
 * found does bind build the holder; otherwise it throws NullPointerException naming the ID that
 * failed. The IDs match those bound by ActivityAddPlugsBinding, except tvPlugInLbl, which takes
 * the place of tv_plug.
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

public final class ActivityAddLightsBinding implements ViewBinding {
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
  public final TextView tvPlugInLbl;

  private ActivityAddLightsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnReadyToPair, @NonNull ImageView ivDevice, @NonNull ImageView ivSwitch,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvOnOff,
      @NonNull TextView tvPlugInLbl) {
    this.rootView = rootView;
    this.btnReadyToPair = btnReadyToPair;
    this.ivDevice = ivDevice;
    this.ivSwitch = ivSwitch;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvOnOff = tvOnOff;
    this.tvPlugInLbl = tvPlugInLbl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddLightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddLightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, so the view passed to bind is always the inflated
    // root.
    View root = inflater.inflate(R.layout.activity_add_lights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddLightsBinding bind(@NonNull View rootView) {
    int id;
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

      // Field names drop the underscores of the resource IDs: R.id.tv_1 becomes tv1 and
      // R.id.tv_on_off becomes tvOnOff. Search the layout for the underscored form.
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

      id = R.id.tvPlugInLbl;
      TextView tvPlugInLbl = rootView.findViewById(id);
      if (tvPlugInLbl == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type makes this cast throw ClassCastException
      // instead of the missing-ID error.
      return new ActivityAddLightsBinding((RelativeLayout) rootView, btnReadyToPair, ivDevice,
          ivSwitch, tv1, tv2, tvOnOff, tvPlugInLbl);
    }
    // id holds the last ID tried. For example, if ivSwitch is absent, btnReadyToPair and ivDevice
    // were found, and the message names ivSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
