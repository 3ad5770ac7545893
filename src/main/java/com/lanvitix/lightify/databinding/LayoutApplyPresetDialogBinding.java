/*
 * Holds direct references to the eight child views of the apply-preset dialog layout, so callers
 * can reach them through fields instead of repeated lookups. The inflate overloads turn the layout
 * resource into a view tree and pass its root to bind. bind looks up each child by ID, stops at
 * the first one it cannot find, and only then builds the binding. The constructor is private, so
 * instances come only from these static factories.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class LayoutApplyPresetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View borderUpper;

  @NonNull
  public final Button buttonStop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgressCount;

  @NonNull
  public final TextView tvTitleApplyPresetDialog;

  @NonNull
  public final TextView tvTotalDevicesCount;

  @NonNull
  public final TextView tvTotalSupportedDevicesCount;

  @NonNull
  public final TextView tvTotalSupportedOffline;

  /**
   * Private so that every instance passes through bind, where each argument has already been
   * checked to be non-null.
   */
  private LayoutApplyPresetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View borderUpper, @NonNull Button buttonStop, @NonNull ProgressBar progressBar,
      @NonNull TextView tvProgressCount, @NonNull TextView tvTitleApplyPresetDialog,
      @NonNull TextView tvTotalDevicesCount, @NonNull TextView tvTotalSupportedDevicesCount,
      @NonNull TextView tvTotalSupportedOffline) {
    this.rootView = rootView;
    this.borderUpper = borderUpper;
    this.buttonStop = buttonStop;
    this.progressBar = progressBar;
    this.tvProgressCount = tvProgressCount;
    this.tvTitleApplyPresetDialog = tvTitleApplyPresetDialog;
    this.tvTotalDevicesCount = tvTotalDevicesCount;
    this.tvTotalSupportedDevicesCount = tvTotalSupportedDevicesCount;
    this.tvTotalSupportedOffline = tvTotalSupportedOffline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApplyPresetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers without a parent: the root gets no parent-derived layout parameters and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApplyPresetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is always refused here and done by hand below, so attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_apply_preset_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApplyPresetDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its resource ID in id before searching, so after a break out of this
    // labelled block, id still names the view that was not found; lookups run in field order and
    // stop at the first miss.
    missingId: {
      id = R.id.borderUpper;
      View borderUpper = rootView.findViewById(id);
      if (borderUpper == null) {
        break missingId;
      }

      id = R.id.buttonStop;
      Button buttonStop = rootView.findViewById(id);
      if (buttonStop == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvProgressCount;
      TextView tvProgressCount = rootView.findViewById(id);
      if (tvProgressCount == null) {
        break missingId;
      }

      id = R.id.tvTitleApplyPresetDialog;
      TextView tvTitleApplyPresetDialog = rootView.findViewById(id);
      if (tvTitleApplyPresetDialog == null) {
        break missingId;
      }

      id = R.id.tvTotalDevicesCount;
      TextView tvTotalDevicesCount = rootView.findViewById(id);
      if (tvTotalDevicesCount == null) {
        break missingId;
      }

      id = R.id.tvTotalSupportedDevicesCount;
      TextView tvTotalSupportedDevicesCount = rootView.findViewById(id);
      if (tvTotalSupportedDevicesCount == null) {
        break missingId;
      }

      id = R.id.tvTotalSupportedOffline;
      TextView tvTotalSupportedOffline = rootView.findViewById(id);
      if (tvTotalSupportedOffline == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new LayoutApplyPresetDialogBinding((ConstraintLayout) rootView, borderUpper,
          buttonStop, progressBar, tvProgressCount, tvTitleApplyPresetDialog, tvTotalDevicesCount,
          tvTotalSupportedDevicesCount, tvTotalSupportedOffline);
    }
    // Converts the failing integer ID into its full resource name (package, type and entry), so
    // the message names the layout entry that lacks the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
