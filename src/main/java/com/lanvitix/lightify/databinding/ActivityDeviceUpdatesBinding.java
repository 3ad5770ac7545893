/*
 * Binds the device-updates layout, whose FrameLayout root must contain a FrameLayout with the id
 * containerUpdates. Unlike bindings that reuse the root as the container, bind here searches by
 * id. It either returns an instance holding the root and the found view or throws a
 * NullPointerException naming the missing id.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ActivityDeviceUpdatesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerUpdates;

  private ActivityDeviceUpdatesBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerUpdates) {
    this.rootView = rootView;
    this.containerUpdates = containerUpdates;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.activity_device_updates, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceUpdatesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // View.findViewById also matches the view it is called on, so the lookup succeeds whether
      // this id sits on the root itself or on a descendant.
      id = R.id.containerUpdates;
      FrameLayout containerUpdates = rootView.findViewById(id);
      if (containerUpdates == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException after the lookup
      // succeeded.
      return new ActivityDeviceUpdatesBinding((FrameLayout) rootView, containerUpdates);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
