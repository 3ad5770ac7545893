/*
 * Holds typed references to the views of the schedule bottom-sheet layout so callers can reach
 * them without doing their own id lookups. Both inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind finds every required child by id and hands them
 * to the private constructor. It can also wrap a tree that was inflated elsewhere. A missing child
 * stops construction with an exception that names its id.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class LayoutBottomSheetScheduleDialogBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind passes the same root object here and as bottomSheet, so the two
   * fields always hold one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final LinearLayout linearLayoutSchedule;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEditSchedule;

  @NonNull
  public final TextView tvScheduleName;

  private LayoutBottomSheetScheduleDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull LinearLayout linearLayoutSchedule,
      @NonNull TextView tvCancel, @NonNull TextView tvDelete, @NonNull TextView tvEditSchedule,
      @NonNull TextView tvScheduleName) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.linearLayoutSchedule = linearLayoutSchedule;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvEditSchedule = tvEditSchedule;
    this.tvScheduleName = tvScheduleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetScheduleDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, and addView attaches afterwards, so parent still supplies
   * layout params. When attachToParent is true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static LayoutBottomSheetScheduleDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_sheet_schedule_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout before any lookup, so a root of another type throws
   * ClassCastException at once. Lookups run in a fixed order and stop at the first miss: if
   * tv_cancel and tv_delete are both absent, only tv_cancel is reported.
   */
  @NonNull
  public static LayoutBottomSheetScheduleDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.linearLayoutSchedule;
      LinearLayout linearLayoutSchedule = rootView.findViewById(id);
      if (linearLayoutSchedule == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit_schedule;
      TextView tvEditSchedule = rootView.findViewById(id);
      if (tvEditSchedule == null) {
        break missingId;
      }

      id = R.id.tv_schedule_name;
      TextView tvScheduleName = rootView.findViewById(id);
      if (tvScheduleName == null) {
        break missingId;
      }

      return new LayoutBottomSheetScheduleDialogBinding((LinearLayout) rootView, bottomSheet,
          linearLayoutSchedule, tvCancel, tvDelete, tvEditSchedule, tvScheduleName);
    }
    // Converts the numeric id to its package:type/entry resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
