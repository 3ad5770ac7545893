/*
 * Binds the sensor list row: a RelativeLayout root holding a plus icon, a sensor icon, a name
 * label and a paired-count label. Callers either inflate the layout through one of the two
 * overloads or pass an existing root straight to bind. bind searches the four children in turn,
 * keeps them in final fields and exposes the root through getRoot. The first child that cannot be
 * found makes bind throw, with a message built from that child's resource name.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.AutoResizeTextView;

public final class ListitemSensorRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlusIcon;

  @NonNull
  public final ImageView ivSensorIcon;

  @NonNull
  public final TextView tvSensorName;

  /**
   * Declared as AutoResizeTextView, so the view with this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutoResizeTextView tvSensorPairedCount;

  private ListitemSensorRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlusIcon, @NonNull ImageView ivSensorIcon,
      @NonNull TextView tvSensorName, @NonNull AutoResizeTextView tvSensorPairedCount) {
    this.rootView = rootView;
    this.ivPlusIcon = ivPlusIcon;
    this.ivSensorIcon = ivSensorIcon;
    this.tvSensorName = tvSensorName;
    this.tvSensorPairedCount = tvSensorPairedCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSensorRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached row with no parent layout parameters, for callers that add it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSensorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, and attaching, when requested, happens on the next lines
    // through addView.
    View root = inflater.inflate(R.layout.listitem_sensor_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSensorRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is plus icon, sensor icon, name, paired count. If several views are missing,
    // the earliest in this order is the one reported.
    missingId: {
      id = R.id.ivPlusIcon;
      ImageView ivPlusIcon = rootView.findViewById(id);
      if (ivPlusIcon == null) {
        break missingId;
      }

      id = R.id.ivSensorIcon;
      ImageView ivSensorIcon = rootView.findViewById(id);
      if (ivSensorIcon == null) {
        break missingId;
      }

      id = R.id.tvSensorName;
      TextView tvSensorName = rootView.findViewById(id);
      if (tvSensorName == null) {
        break missingId;
      }

      id = R.id.tvSensorPairedCount;
      // The generic findViewById casts to the declared type, so a plain TextView with this id
      // fails here rather than reaching the null check.
      AutoResizeTextView tvSensorPairedCount = rootView.findViewById(id);
      if (tvSensorPairedCount == null) {
        break missingId;
      }

      // All four lookups succeeded here. The root cast requires a RelativeLayout, matching
      // getRoot.
      return new ListitemSensorRowBinding((RelativeLayout) rootView, ivPlusIcon, ivSensorIcon,
          tvSensorName, tvSensorPairedCount);
    }
    // Yields, e.g., "Missing required view with ID: com.lanvitix.lightify:id/ivPlusIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
