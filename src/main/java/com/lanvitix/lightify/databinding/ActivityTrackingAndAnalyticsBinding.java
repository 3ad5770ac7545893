/*
 * Binds the activity_tracking_and_analytics layout: a RelativeLayout root and one app-defined
 * CustomToggleButton found by id. inflate builds the tree and calls bind, which creates the
 * binding only when the toggle is present, and otherwise throws a NullPointerException naming the
 * missing id.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.CustomToggleButton;

public final class ActivityTrackingAndAnalyticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The toggle from the layout; bind checks only that it exists and has this type, and attaches no
   * listener.
   */
  @NonNull
  public final CustomToggleButton analyticsOnOff;

  private ActivityTrackingAndAnalyticsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomToggleButton analyticsOnOff) {
    this.rootView = rootView;
    this.analyticsOnOff = analyticsOnOff;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackingAndAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackingAndAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tracking_and_analytics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackingAndAnalyticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.analyticsOnOff;
      // A view with this id but another type fails the implied cast with ClassCastException rather
      // than reaching the missingId path.
      CustomToggleButton analyticsOnOff = rootView.findViewById(id);
      if (analyticsOnOff == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast.
      return new ActivityTrackingAndAnalyticsBinding((RelativeLayout) rootView, analyticsOnOff);
    }
    // Turns the failed id into its package:id/entry name, so the message ends in
    // id/analyticsOnOff.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
