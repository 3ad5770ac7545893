/*
 * Binds the analytics option row, a checkbox and its name label, to typed fields. inflate loads
 * the row and delegates to bind. bind returns a holder only when both children resolve, and
 * otherwise it throws an exception naming the absent view.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ListitemTrackingAnalyticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbAnalyticsType;

  @NonNull
  public final TextView tvAnalyticsName;

  private ListitemTrackingAnalyticsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbAnalyticsType, @NonNull TextView tvAnalyticsName) {
    this.rootView = rootView;
    this.cbAnalyticsType = cbAnalyticsType;
    this.tvAnalyticsName = tvAnalyticsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemTrackingAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemTrackingAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here is used for layout parameters only; attaching is done separately so that
    // bind receives the row.
    View root = inflater.inflate(R.layout.listitem_tracking_analytics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemTrackingAnalyticsBinding bind(@NonNull View rootView) {
    int id;
    // cbAnalyticsType is checked before tvAnalyticsName, and whichever one is missing first
    // becomes the reported ID.
    missingId: {
      id = R.id.cbAnalyticsType;
      AppCompatCheckBox cbAnalyticsType = (AppCompatCheckBox) rootView.findViewById(id);
      if (cbAnalyticsType == null) {
        break missingId;
      }

      id = R.id.tvAnalyticsName;
      TextView tvAnalyticsName = (TextView) rootView.findViewById(id);
      if (tvAnalyticsName == null) {
        break missingId;
      }

      // rootView becomes the value of getRoot and must be a LinearLayout for this cast.
      return new ListitemTrackingAnalyticsBinding((LinearLayout) rootView, cbAnalyticsType,
          tvAnalyticsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
