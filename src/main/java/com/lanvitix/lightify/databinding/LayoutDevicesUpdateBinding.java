/*
 * Gives typed access to a NestedScrollView-rooted layout with two sections, one built from the
 * available-updates ids and one from the up-to-date ids. Each section has a title RelativeLayout,
 * a section LinearLayout, a RecyclerView, an ImageView and a TextView. inflate creates the tree
 * from R.layout.layout_devices_update and passes its root to bind. bind looks up all ten children
 * in a fixed order and builds the binding only when every one is present; otherwise it throws,
 * naming the first missing id.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class LayoutDevicesUpdateBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind fixes it as a NestedScrollView, so a layout with another
   * root type cannot be bound.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivAvailableUpdates;

  @NonNull
  public final ImageView ivUpToDateExpand;

  @NonNull
  public final LinearLayout layoutAvailableUpdatesSection;

  @NonNull
  public final RelativeLayout layoutTitleAvailableUpdates;

  @NonNull
  public final RelativeLayout layoutTitleUpToDates;

  @NonNull
  public final LinearLayout layoutUpToDatesSection;

  @NonNull
  public final RecyclerView rvAvailableUpdates;

  @NonNull
  public final RecyclerView rvUpToDateDevices;

  @NonNull
  public final TextView tvAvailableUpdates;

  @NonNull
  public final TextView tvUpToDate;

  /**
   * Only bind calls this, so each argument has been checked for null before it arrives.
   */
  private LayoutDevicesUpdateBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivAvailableUpdates, @NonNull ImageView ivUpToDateExpand,
      @NonNull LinearLayout layoutAvailableUpdatesSection,
      @NonNull RelativeLayout layoutTitleAvailableUpdates,
      @NonNull RelativeLayout layoutTitleUpToDates,
      @NonNull LinearLayout layoutUpToDatesSection, @NonNull RecyclerView rvAvailableUpdates,
      @NonNull RecyclerView rvUpToDateDevices, @NonNull TextView tvAvailableUpdates,
      @NonNull TextView tvUpToDate) {
    this.rootView = rootView;
    this.ivAvailableUpdates = ivAvailableUpdates;
    this.ivUpToDateExpand = ivUpToDateExpand;
    this.layoutAvailableUpdatesSection = layoutAvailableUpdatesSection;
    this.layoutTitleAvailableUpdates = layoutTitleAvailableUpdates;
    this.layoutTitleUpToDates = layoutTitleUpToDates;
    this.layoutUpToDatesSection = layoutUpToDatesSection;
    this.rvAvailableUpdates = rvAvailableUpdates;
    this.rvUpToDateDevices = rvUpToDateDevices;
    this.tvAvailableUpdates = tvAvailableUpdates;
    this.tvUpToDate = tvUpToDate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDevicesUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is built without container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDevicesUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only supplies layout params,
    // and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.layout_devices_update, parent, false);
    if (attachToParent) {
      // Requires a non-null parent. With the single-argument overload attachToParent is false, so
      // this line is skipped.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDevicesUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id naming that view and skips the rest. For example, if
    // rvAvailableUpdates is missing, the two TextViews after it are never searched and the error
    // names rvAvailableUpdates.
    missingId: {
      id = R.id.ivAvailableUpdates;
      ImageView ivAvailableUpdates = rootView.findViewById(id);
      if (ivAvailableUpdates == null) {
        break missingId;
      }

      id = R.id.ivUpToDateExpand;
      ImageView ivUpToDateExpand = rootView.findViewById(id);
      if (ivUpToDateExpand == null) {
        break missingId;
      }

      id = R.id.layoutAvailableUpdatesSection;
      LinearLayout layoutAvailableUpdatesSection = rootView.findViewById(id);
      if (layoutAvailableUpdatesSection == null) {
        break missingId;
      }

      id = R.id.layoutTitleAvailableUpdates;
      RelativeLayout layoutTitleAvailableUpdates = rootView.findViewById(id);
      if (layoutTitleAvailableUpdates == null) {
        break missingId;
      }

      id = R.id.layoutTitleUpToDates;
      RelativeLayout layoutTitleUpToDates = rootView.findViewById(id);
      if (layoutTitleUpToDates == null) {
        break missingId;
      }

      id = R.id.layoutUpToDatesSection;
      LinearLayout layoutUpToDatesSection = rootView.findViewById(id);
      if (layoutUpToDatesSection == null) {
        break missingId;
      }

      id = R.id.rvAvailableUpdates;
      RecyclerView rvAvailableUpdates = rootView.findViewById(id);
      if (rvAvailableUpdates == null) {
        break missingId;
      }

      id = R.id.rvUpToDateDevices;
      RecyclerView rvUpToDateDevices = rootView.findViewById(id);
      if (rvUpToDateDevices == null) {
        break missingId;
      }

      id = R.id.tvAvailableUpdates;
      TextView tvAvailableUpdates = rootView.findViewById(id);
      if (tvAvailableUpdates == null) {
        break missingId;
      }

      id = R.id.tvUpToDate;
      TextView tvUpToDate = rootView.findViewById(id);
      if (tvUpToDate == null) {
        break missingId;
      }

      // Reached only after all ten views are found; the cast throws ClassCastException if rootView
      // is not a NestedScrollView.
      return new LayoutDevicesUpdateBinding((NestedScrollView) rootView, ivAvailableUpdates,
          ivUpToDateExpand, layoutAvailableUpdatesSection, layoutTitleAvailableUpdates,
          layoutTitleUpToDates, layoutUpToDatesSection, rvAvailableUpdates, rvUpToDateDevices,
          tvAvailableUpdates, tvUpToDate);
    }
    // Converts the numeric id held in id to its resource name through the root's resources, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
