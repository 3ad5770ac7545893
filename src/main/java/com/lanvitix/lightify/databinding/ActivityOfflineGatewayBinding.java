/*
 * Binds the offline gateway layout, a LinearLayout root with one FrameLayout child, to a typed
 * holder. inflate hands the inflated root to bind, which finds the frame by id. bind either
 * returns the holder or throws, naming the missing id.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ActivityOfflineGatewayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerOfflineGateway;

  private ActivityOfflineGatewayBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerOfflineGateway) {
    this.rootView = rootView;
    this.containerOfflineGateway = containerOfflineGateway;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root stays detached and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_offline_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineGatewayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.containerOfflineGateway;
      FrameLayout containerOfflineGateway = rootView.findViewById(id);
      if (containerOfflineGateway == null) {
        break missingId;
      }

      // The root cast here is to LinearLayout, matching getRoot's return type; a different root
      // class throws a ClassCastException.
      return new ActivityOfflineGatewayBinding((LinearLayout) rootView, containerOfflineGateway);
    }
    // If containerOfflineGateway is absent, the message ends in the resource name for that id, in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
