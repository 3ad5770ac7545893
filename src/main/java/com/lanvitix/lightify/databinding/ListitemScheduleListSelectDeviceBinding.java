/*
 * Binds the schedule-selection list row: a LinearLayout root with a schedule icon, a checkable
 * selector button and a schedule name label. Both inflate methods send the new root to bind. bind
 * validates each child in sequence and keeps the found views in final fields that callers use
 * directly. Either the whole set is found and returned together, or binding stops at the first
 * absent id, so a partially filled holder is never produced.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.internal.CheckableImageButton;
import com.lanvitix.lightify.R;

public final class ListitemScheduleListSelectDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScheduleIcon;

  /**
   * The selector is a CheckableImageButton rather than a RadioButton, so the layout must declare
   * that class for this id.
   */
  @NonNull
  public final CheckableImageButton radioButtonSelectSchedule;

  @NonNull
  public final TextView tvScheduleName;

  private ListitemScheduleListSelectDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivScheduleIcon,
      @NonNull CheckableImageButton radioButtonSelectSchedule, @NonNull TextView tvScheduleName) {
    this.rootView = rootView;
    this.ivScheduleIcon = ivScheduleIcon;
    this.radioButtonSelectSchedule = radioButtonSelectSchedule;
    this.tvScheduleName = tvScheduleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemScheduleListSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemScheduleListSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here, because the third argument
    // keeps the inflater from attaching.
    View root = inflater.inflate(R.layout.listitem_schedule_list_select_device, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemScheduleListSelectDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is set before each search so that, on break, it names the view that was not found.
      // Searches go icon, selector, name.
      id = R.id.ivScheduleIcon;
      ImageView ivScheduleIcon = rootView.findViewById(id);
      if (ivScheduleIcon == null) {
        break missingId;
      }

      id = R.id.radioButtonSelectSchedule;
      CheckableImageButton radioButtonSelectSchedule = rootView.findViewById(id);
      if (radioButtonSelectSchedule == null) {
        break missingId;
      }

      id = R.id.tvScheduleName;
      TextView tvScheduleName = rootView.findViewById(id);
      if (tvScheduleName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root class makes this cast throw
      // ClassCastException.
      return new ListitemScheduleListSelectDeviceBinding((LinearLayout) rootView, ivScheduleIcon,
          radioButtonSelectSchedule, tvScheduleName);
    }
    // The message carries the full resource name, e.g. com.lanvitix.lightify:id/tvScheduleName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
