/*
 * Gives typed access to the home Wi-Fi connection layout, which needs a RelativeLayout root
 * containing a FrameLayout with id containerConnectToHomeWifiActivity. inflate builds the tree,
 * optionally adds it to a parent, and calls bind. bind returns the binding only when the container
 * is found; otherwise it throws, naming the resource.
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

public final class ActivityConnectToHomeWifiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerConnectToHomeWifiActivity;

  private ActivityConnectToHomeWifiBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerConnectToHomeWifiActivity) {
    this.rootView = rootView;
    this.containerConnectToHomeWifiActivity = containerConnectToHomeWifiActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectToHomeWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectToHomeWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root, which bind needs;
    // attaching with a null parent would fail at addView below.
    View root = inflater.inflate(R.layout.activity_connect_to_home_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectToHomeWifiBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // A break leaves id holding the id of the view that could not be found; a successful lookup
    // returns from inside the block and skips the throw.
    missingId: {
      id = R.id.containerConnectToHomeWifiActivity;
      FrameLayout containerConnectToHomeWifiActivity = rootView.findViewById(id);
      if (containerConnectToHomeWifiActivity == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, and the cast is checked only after the container lookup
      // succeeds.
      return new ActivityConnectToHomeWifiBinding((RelativeLayout) rootView,
          containerConnectToHomeWifiActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
