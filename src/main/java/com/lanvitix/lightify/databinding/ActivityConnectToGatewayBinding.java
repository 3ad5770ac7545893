/*
 * Gives typed access to the gateway connection layout, which needs a RelativeLayout root holding a
 * FrameLayout with id containerConnectToGateway. Both inflate methods build the tree and pass its
 * root to bind, which either returns a binding with the root and container set or throws a
 * NullPointerException naming the missing id.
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

public final class ActivityConnectToGatewayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerConnectToGateway;

  private ActivityConnectToGatewayBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerConnectToGateway) {
    this.rootView = rootView;
    this.containerConnectToGateway = containerConnectToGateway;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectToGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectToGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the layout root; the optional attach happens
    // on the next lines, which require a non-null parent.
    View root = inflater.inflate(R.layout.activity_connect_to_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectToGatewayBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // On a failed lookup, control leaves this block with id set to the absent view's id, and the
    // code after it reports that id; a successful lookup returns early.
    missingId: {
      id = R.id.containerConnectToGateway;
      FrameLayout containerConnectToGateway = rootView.findViewById(id);
      if (containerConnectToGateway == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after the lookup, so a root of another class fails with
      // ClassCastException rather than the missing-view message.
      return new ActivityConnectToGatewayBinding((RelativeLayout) rootView,
          containerConnectToGateway);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
