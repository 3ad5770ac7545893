/*
 * Holds typed references to the views of the device_not_supported_view layout. Both inflate
 * overloads pass the new tree to bind, which looks up each required child by ID and either builds
 * the binding or throws, naming the first ID it could not find. The root must be a RelativeLayout,
 * and it also serves as linearLayoutUpdateDevice.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

/**
 * A view binding for {@link android.widget.RelativeLayout}.
 */
public final class DeviceNotSupportedViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeviceImage;

  @NonNull
  public final RelativeLayout linearLayoutUpdateDevice;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvDeviceNotSupported;

  @NonNull
  public final TextView tvUpdateDevice;

  @NonNull
  public final LinearLayout updateDeviceLayout;

  private DeviceNotSupportedViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeviceImage, @NonNull RelativeLayout linearLayoutUpdateDevice,
      @NonNull View separator, @NonNull TextView tvDeviceNotSupported,
      @NonNull TextView tvUpdateDevice, @NonNull LinearLayout updateDeviceLayout) {
    this.rootView = rootView;
    this.ivDeviceImage = ivDeviceImage;
    this.linearLayoutUpdateDevice = linearLayoutUpdateDevice;
    this.separator = separator;
    this.tvDeviceNotSupported = tvDeviceNotSupported;
    this.tvUpdateDevice = tvUpdateDevice;
    this.updateDeviceLayout = updateDeviceLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceNotSupportedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceNotSupportedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view. Adding happens below only on request, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.device_not_supported_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceNotSupportedViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried. Lookups
    // run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.ivDeviceImage;
      ImageView ivDeviceImage = rootView.findViewById(id);
      if (ivDeviceImage == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a RelativeLayout throws ClassCastException here,
      // once ivDeviceImage has been found.
      RelativeLayout linearLayoutUpdateDevice = (RelativeLayout) rootView;

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvDeviceNotSupported;
      TextView tvDeviceNotSupported = rootView.findViewById(id);
      if (tvDeviceNotSupported == null) {
        break missingId;
      }

      id = R.id.tvUpdateDevice;
      TextView tvUpdateDevice = rootView.findViewById(id);
      if (tvUpdateDevice == null) {
        break missingId;
      }

      id = R.id.updateDeviceLayout;
      LinearLayout updateDeviceLayout = rootView.findViewById(id);
      if (updateDeviceLayout == null) {
        break missingId;
      }

      return new DeviceNotSupportedViewBinding((RelativeLayout) rootView, ivDeviceImage,
          linearLayoutUpdateDevice, separator, tvDeviceNotSupported, tvUpdateDevice,
          updateDeviceLayout);
    }
    // getResourceName turns the int back into a readable name; with separator absent, the message
    // ends in com.lanvitix.lightify:id/separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
