/*
 * Binds the gateway-connection-status layout: a RelativeLayout root with one FrameLayout,
 * fragmentGatewayConnectionStatus, found by id. inflate reads
 * R.layout.activity_gateway_connection_status, attaches the result to parent through addView only
 * when asked, and returns what bind produces. bind throws a NullPointerException naming the id if
 * the frame is absent.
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

public final class ActivityGatewayConnectionStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentGatewayConnectionStatus;

  private ActivityGatewayConnectionStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentGatewayConnectionStatus) {
    this.rootView = rootView;
    this.fragmentGatewayConnectionStatus = fragmentGatewayConnectionStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGatewayConnectionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGatewayConnectionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the caller's flag is applied by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gateway_connection_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGatewayConnectionStatusBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps its id for the error message.
    int id;
    // id is set before the lookup so the error path below can still name it after the break.
    missingId: {
      id = R.id.fragmentGatewayConnectionStatus;
      FrameLayout fragmentGatewayConnectionStatus = rootView.findViewById(id);
      if (fragmentGatewayConnectionStatus == null) {
        break missingId;
      }

      // The root is cast after the lookup; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityGatewayConnectionStatusBinding((RelativeLayout) rootView,
          fragmentGatewayConnectionStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
