/*
 * Holds typed references to the views of the activity_view_devices layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes its root to bind. bind looks up eleven
 * children by id in field order, casting each one to its declared class except dividerNext. The
 * first id that finds nothing breaks out of the labelled block and becomes a NullPointerException
 * carrying that id's resource name. A returned binding therefore has every public field non-null,
 * and callers can reach the two RecyclerViews and the other controls without lookups of their own.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ActivityViewDevicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomControl;

  /**
   * Kept as a plain View, so bind stores the lookup result without a cast and accepts any view
   * class under this id.
   */
  @NonNull
  public final View dividerNext;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final LinearLayout infoHeader;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Looked up by a different id from rvlistSwitches, so the two fields hold two separate
   * RecyclerViews.
   */
  @NonNull
  public final RecyclerView rvlistDevices;

  @NonNull
  public final RecyclerView rvlistSwitches;

  @NonNull
  public final LinearLayout searchingProgress;

  @NonNull
  public final TextView tvDeviceDiscoveryMessage;

  @NonNull
  public final TextView tvSelectall;

  @NonNull
  public final TextView tvUnselectedDevicesWontPair;

  private ActivityViewDevicesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomControl, @NonNull View dividerNext, @NonNull ImageView imgNext,
      @NonNull LinearLayout infoHeader, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvlistDevices, @NonNull RecyclerView rvlistSwitches,
      @NonNull LinearLayout searchingProgress, @NonNull TextView tvDeviceDiscoveryMessage,
      @NonNull TextView tvSelectall, @NonNull TextView tvUnselectedDevicesWontPair) {
    this.rootView = rootView;
    this.bottomControl = bottomControl;
    this.dividerNext = dividerNext;
    this.imgNext = imgNext;
    this.infoHeader = infoHeader;
    this.progressBar = progressBar;
    this.rvlistDevices = rvlistDevices;
    this.rvlistSwitches = rvlistSwitches;
    this.searchingProgress = searchingProgress;
    this.tvDeviceDiscoveryMessage = tvDeviceDiscoveryMessage;
    this.tvSelectall = tvSelectall;
    this.tvUnselectedDevicesWontPair = tvUnselectedDevicesWontPair;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that a non-null parent only supplies layout parameters, then
   * adds the root to the parent when attachToParent is true; that case needs a non-null parent.
   */
  @NonNull
  public static ActivityViewDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order from bottomControl to tvUnselectedDevicesWontPair, and only the
   * first absent id is reported. For example, if progressBar and tv_selectall are both missing,
   * the break happens with id set to R.id.progressBar and tv_selectall is never looked up. A view
   * of the wrong class under an id fails its cast with ClassCastException before the null check
   * runs.
   */
  @NonNull
  public static ActivityViewDevicesBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.bottomControl;
      LinearLayout bottomControl = (LinearLayout) rootView.findViewById(id);
      if (bottomControl == null) {
        break missingId;
      }

      // The resource id here is divider_next while the field is dividerNext, and the error message
      // reports the resource name, not the field name.
      id = R.id.divider_next;
      View dividerNext = rootView.findViewById(id);
      if (dividerNext == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = (ImageView) rootView.findViewById(id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.infoHeader;
      LinearLayout infoHeader = (LinearLayout) rootView.findViewById(id);
      if (infoHeader == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvlistDevices;
      RecyclerView rvlistDevices = (RecyclerView) rootView.findViewById(id);
      if (rvlistDevices == null) {
        break missingId;
      }

      id = R.id.rvlistSwitches;
      RecyclerView rvlistSwitches = (RecyclerView) rootView.findViewById(id);
      if (rvlistSwitches == null) {
        break missingId;
      }

      id = R.id.searchingProgress;
      LinearLayout searchingProgress = (LinearLayout) rootView.findViewById(id);
      if (searchingProgress == null) {
        break missingId;
      }

      id = R.id.tv_device_discovery_message;
      TextView tvDeviceDiscoveryMessage = (TextView) rootView.findViewById(id);
      if (tvDeviceDiscoveryMessage == null) {
        break missingId;
      }

      id = R.id.tv_selectall;
      TextView tvSelectall = (TextView) rootView.findViewById(id);
      if (tvSelectall == null) {
        break missingId;
      }

      id = R.id.tv_unselected_devices_wont_pair;
      TextView tvUnselectedDevicesWontPair = (TextView) rootView.findViewById(id);
      if (tvUnselectedDevicesWontPair == null) {
        break missingId;
      }

      return new ActivityViewDevicesBinding((RelativeLayout) rootView, bottomControl, dividerNext,
          imgNext, infoHeader, progressBar, rvlistDevices, rvlistSwitches, searchingProgress,
          tvDeviceDiscoveryMessage, tvSelectall, tvUnselectedDevicesWontPair);
    }
    // Reached only after a break; the resource name of the failed id becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
