/*
 * Holds typed references to one time-zone row: a radio button and two text views under a
 * CheckableRelativeLayout root. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each child id once, in a fixed order, and builds the binding only when all three
 * are found. Callers then reach the views through the public fields and getRoot, with no further
 * lookups.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.CheckableRelativeLayout;

public final class RowTimeZoneSettingListBinding implements ViewBinding {
  @NonNull
  private final CheckableRelativeLayout rootView;

  @NonNull
  public final AppCompatRadioButton checkboxTimeZone;

  @NonNull
  public final TextView tvNameTimeZone;

  @NonNull
  public final TextView tvTimeZone;

  /**
   * Private, so bind is the only source of instances and every field refers to a view that was
   * actually found.
   */
  private RowTimeZoneSettingListBinding(@NonNull CheckableRelativeLayout rootView,
      @NonNull AppCompatRadioButton checkboxTimeZone, @NonNull TextView tvNameTimeZone,
      @NonNull TextView tvTimeZone) {
    this.rootView = rootView;
    this.checkboxTimeZone = checkboxTimeZone;
    this.tvNameTimeZone = tvNameTimeZone;
    this.tvTimeZone = tvTimeZone;
  }

  @Override
  @NonNull
  public CheckableRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTimeZoneSettingListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes have no container to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTimeZoneSettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the row itself rather than the
    // parent. Attaching is done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_time_zone_setting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTimeZoneSettingListBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id and ends in the exception below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names only the
      // first one checked.
      id = R.id.checkboxTimeZone;
      AppCompatRadioButton checkboxTimeZone = rootView.findViewById(id);
      if (checkboxTimeZone == null) {
        break missingId;
      }

      id = R.id.tvNameTimeZone;
      TextView tvNameTimeZone = rootView.findViewById(id);
      if (tvNameTimeZone == null) {
        break missingId;
      }

      id = R.id.tvTimeZone;
      TextView tvTimeZone = rootView.findViewById(id);
      if (tvTimeZone == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CheckableRelativeLayout, even when
      // all children exist.
      return new RowTimeZoneSettingListBinding((CheckableRelativeLayout) rootView, checkboxTimeZone,
          tvNameTimeZone, tvTimeZone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
