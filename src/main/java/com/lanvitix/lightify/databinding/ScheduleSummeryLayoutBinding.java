/*
 * Binds the summary section of a schedule screen: days, start, wake-up and end times, each time
 * with an offset text and icon, plus a summary icon. Like the other merge-into-parent bindings,
 * inflate adds the layout's content to the caller's container and then binds that container as
 * root. bind requires all eleven ids to resolve and otherwise throws, naming the first missing
 * one. The binding only holds references; filling in times and offsets is left to the caller
 * through the public fields.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ScheduleSummeryLayoutBinding implements ViewBinding {
  /**
   * The caller's container rather than a view owned by this layout, which is why it is a plain
   * View.
   */
  @NonNull
  private final View rootView;

  /**
   * The three time texts and their offset texts and icons come in start, wake-up and end sets.
   * Each set is bound as separate fields rather than as a group.
   */
  @NonNull
  public final TextView endTimeView;

  @NonNull
  public final ImageView iconSummary;

  @NonNull
  public final ImageView ivEndTimeOffsetIcon;

  @NonNull
  public final ImageView ivStartTimeOffsetIcon;

  @NonNull
  public final ImageView ivWakeupTimeOffsetIcon;

  @NonNull
  public final TextView selectedStartTimeView;

  @NonNull
  public final TextView selectedWakeUpTimeView;

  @NonNull
  public final TextView tvDaysSummary;

  @NonNull
  public final TextView tvOffSetEndTimeView;

  @NonNull
  public final TextView tvOffSetStartTimeView;

  @NonNull
  public final TextView tvOffSetWakeupTimeView;

  /**
   * Eleven child views in alphabetical field order, matching the order bind resolves them. Only
   * bind calls this.
   */
  private ScheduleSummeryLayoutBinding(@NonNull View rootView, @NonNull TextView endTimeView,
      @NonNull ImageView iconSummary, @NonNull ImageView ivEndTimeOffsetIcon,
      @NonNull ImageView ivStartTimeOffsetIcon, @NonNull ImageView ivWakeupTimeOffsetIcon,
      @NonNull TextView selectedStartTimeView, @NonNull TextView selectedWakeUpTimeView,
      @NonNull TextView tvDaysSummary, @NonNull TextView tvOffSetEndTimeView,
      @NonNull TextView tvOffSetStartTimeView, @NonNull TextView tvOffSetWakeupTimeView) {
    this.rootView = rootView;
    this.endTimeView = endTimeView;
    this.iconSummary = iconSummary;
    this.ivEndTimeOffsetIcon = ivEndTimeOffsetIcon;
    this.ivStartTimeOffsetIcon = ivStartTimeOffsetIcon;
    this.ivWakeupTimeOffsetIcon = ivWakeupTimeOffsetIcon;
    this.selectedStartTimeView = selectedStartTimeView;
    this.selectedWakeUpTimeView = selectedWakeUpTimeView;
    this.tvDaysSummary = tvDaysSummary;
    this.tvOffSetEndTimeView = tvOffSetEndTimeView;
    this.tvOffSetStartTimeView = tvOffSetStartTimeView;
    this.tvOffSetWakeupTimeView = tvOffSetWakeupTimeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleSummeryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked by the runtime, so a null parent would otherwise fail later inside
    // the inflater with a less clear error.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent is implied by the two-argument inflate, so the layout's views become
    // children of parent at this point.
    inflater.inflate(R.layout.schedule_summery_layout, parent);
    // Searching the whole parent means an existing view there with a matching id may be returned
    // in place of the one just inflated.
    return bind(parent);
  }

  @NonNull
  public static ScheduleSummeryLayoutBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id and ends in the exception below.
    int id;
    missingId: {
      // Each lookup overwrites id before calling findViewById, so when the block breaks, id holds
      // exactly the failed one.
      id = R.id.endTimeView;
      TextView endTimeView = rootView.findViewById(id);
      if (endTimeView == null) {
        break missingId;
      }

      id = R.id.iconSummary;
      ImageView iconSummary = rootView.findViewById(id);
      if (iconSummary == null) {
        break missingId;
      }

      id = R.id.ivEndTimeOffsetIcon;
      ImageView ivEndTimeOffsetIcon = rootView.findViewById(id);
      if (ivEndTimeOffsetIcon == null) {
        break missingId;
      }

      id = R.id.ivStartTimeOffsetIcon;
      ImageView ivStartTimeOffsetIcon = rootView.findViewById(id);
      if (ivStartTimeOffsetIcon == null) {
        break missingId;
      }

      id = R.id.ivWakeupTimeOffsetIcon;
      ImageView ivWakeupTimeOffsetIcon = rootView.findViewById(id);
      if (ivWakeupTimeOffsetIcon == null) {
        break missingId;
      }

      id = R.id.selectedStartTimeView;
      TextView selectedStartTimeView = rootView.findViewById(id);
      if (selectedStartTimeView == null) {
        break missingId;
      }

      id = R.id.selectedWakeUpTimeView;
      TextView selectedWakeUpTimeView = rootView.findViewById(id);
      if (selectedWakeUpTimeView == null) {
        break missingId;
      }

      // tv_days_summary is the only id in this layout written with underscores. Its field is
      // tvDaysSummary.
      id = R.id.tv_days_summary;
      TextView tvDaysSummary = rootView.findViewById(id);
      if (tvDaysSummary == null) {
        break missingId;
      }

      id = R.id.tvOffSetEndTimeView;
      TextView tvOffSetEndTimeView = rootView.findViewById(id);
      if (tvOffSetEndTimeView == null) {
        break missingId;
      }

      id = R.id.tvOffSetStartTimeView;
      TextView tvOffSetStartTimeView = rootView.findViewById(id);
      if (tvOffSetStartTimeView == null) {
        break missingId;
      }

      id = R.id.tvOffSetWakeupTimeView;
      TextView tvOffSetWakeupTimeView = rootView.findViewById(id);
      if (tvOffSetWakeupTimeView == null) {
        break missingId;
      }

      // No cast is applied to rootView, so bind works on any container view holding the eleven
      // ids.
      return new ScheduleSummeryLayoutBinding(rootView, endTimeView, iconSummary,
          ivEndTimeOffsetIcon, ivStartTimeOffsetIcon, ivWakeupTimeOffsetIcon, selectedStartTimeView,
          selectedWakeUpTimeView, tvDaysSummary, tvOffSetEndTimeView, tvOffSetStartTimeView,
          tvOffSetWakeupTimeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout missing only the wake-up offset icon fails at the fifth lookup, and
    // the message ends with package:id/ivWakeupTimeOffsetIcon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
