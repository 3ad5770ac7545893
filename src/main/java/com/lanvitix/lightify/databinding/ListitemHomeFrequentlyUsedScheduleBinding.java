/*
 * Holds typed references to the icon and title of the frequently-used-schedule list item, so an
 * adapter can fill a row without searching its tree each time. Creation always ends in bind, which
 * checks both children in order and returns the holder only when each is present. Otherwise it
 * throws, naming the first missing id. The root is kept privately and exposed through getRoot for
 * attaching or returning from a view holder.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.AutoResizeTextView;

public final class ListitemHomeFrequentlyUsedScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScheduleIcon;

  @NonNull
  public final AutoResizeTextView tvTitle;

  private ListitemHomeFrequentlyUsedScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivScheduleIcon, @NonNull AutoResizeTextView tvTitle) {
    this.rootView = rootView;
    this.ivScheduleIcon = ivScheduleIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemHomeFrequentlyUsedScheduleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, so the caller
    // must supply them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemHomeFrequentlyUsedScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is looked up from this app's R class, so the binding always matches that one
    // layout resource and cannot bind a different one.
    View root = inflater.inflate(R.layout.listitem_home_frequently_used_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemHomeFrequentlyUsedScheduleBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the constructor and falls through to the error
    // path with id still set to the view that failed.
    missingId: {
      id = R.id.ivScheduleIcon;
      ImageView ivScheduleIcon = rootView.findViewById(id);
      if (ivScheduleIcon == null) {
        break missingId;
      }

      // The tvTitle id is shared with other layouts, but findViewById searches only under
      // rootView, so a title from another row is never picked up.
      id = R.id.tvTitle;
      AutoResizeTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListitemHomeFrequentlyUsedScheduleBinding((LinearLayout) rootView, ivScheduleIcon,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
