/*
 * Holds the views of layout activity_add_devices. inflate builds the tree, and bind checks for the
 * one required child, frameLayoutAddDevice, then wraps it together with the root. homeLayout is
 * the root RelativeLayout itself, so it and getRoot refer to the same view. If the child is
 * missing, bind throws NullPointerException with the resource name of its ID.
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

public final class ActivityAddDevicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutAddDevice;

  @NonNull
  public final RelativeLayout homeLayout;

  private ActivityAddDevicesBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayoutAddDevice, @NonNull RelativeLayout homeLayout) {
    this.rootView = rootView;
    this.frameLayoutAddDevice = frameLayoutAddDevice;
    this.homeLayout = homeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's root rather than the parent comes back. A
    // non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDevicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameLayoutAddDevice;
      FrameLayout frameLayoutAddDevice = rootView.findViewById(id);
      if (frameLayoutAddDevice == null) {
        break missingId;
      }

      // No lookup: the root is reused. The cast throws ClassCastException if the layout root is
      // not a RelativeLayout.
      RelativeLayout homeLayout = (RelativeLayout) rootView;

      return new ActivityAddDevicesBinding((RelativeLayout) rootView, frameLayoutAddDevice,
          homeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
