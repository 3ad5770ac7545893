/*
 * Gives typed access to layout activity_add_node_select_type, whose only required child is the
 * FrameLayout containerConnectToHomeWifiActivity. inflate creates the tree and calls bind. bind
 * looks up that child, wraps it with the root RelativeLayout, and throws NullPointerException
 * naming the ID if the child is absent.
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

public final class ActivityAddNodeSelectTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerConnectToHomeWifiActivity;

  private ActivityAddNodeSelectTypeBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityAddNodeSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNodeSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the layout root is returned; attachToParent set to true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_node_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNodeSelectTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerConnectToHomeWifiActivity;
      FrameLayout containerConnectToHomeWifiActivity = rootView.findViewById(id);
      if (containerConnectToHomeWifiActivity == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose root is not a RelativeLayout fails here with
      // ClassCastException.
      return new ActivityAddNodeSelectTypeBinding((RelativeLayout) rootView,
          containerConnectToHomeWifiActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
