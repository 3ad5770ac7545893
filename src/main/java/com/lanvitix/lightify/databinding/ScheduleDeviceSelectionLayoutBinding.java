/*
 * Binds the device-selection section of a schedule screen: an icon, a FrameLayout and two text
 * views. inflate places the layout's contents directly into the caller's parent and then runs bind
 * on that parent. The parent therefore becomes the root this binding reports. bind checks four ids
 * in a fixed order and either returns a fully populated binding or throws naming the first absent
 * id.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ScheduleDeviceSelectionLayoutBinding implements ViewBinding {
  /**
   * Holds the container passed to inflate or bind, so its concrete type depends on the caller.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconDevice;

  @NonNull
  public final FrameLayout nameLayout;

  @NonNull
  public final TextView selectDeviceSchedule;

  @NonNull
  public final TextView tvSelectDeviceDescription;

  /**
   * Private, so every instance comes from bind with all four views already verified as present.
   */
  private ScheduleDeviceSelectionLayoutBinding(@NonNull View rootView,
      @NonNull ImageView iconDevice, @NonNull FrameLayout nameLayout,
      @NonNull TextView selectDeviceSchedule, @NonNull TextView tvSelectDeviceDescription) {
    this.rootView = rootView;
    this.iconDevice = iconDevice;
    this.nameLayout = nameLayout;
    this.selectDeviceSchedule = selectDeviceSchedule;
    this.tvSelectDeviceDescription = tvSelectDeviceDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleDeviceSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A runtime check is needed because @NonNull only informs tools and does not stop a null
    // argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater adds the inflated views to parent itself, so no addView call follows.
    inflater.inflate(R.layout.schedule_device_selection_layout, parent);
    // bind searches the whole parent, not just the inflated content. An existing view in the
    // parent that shares one of these ids could be found first.
    return bind(parent);
  }

  @NonNull
  public static ScheduleDeviceSelectionLayoutBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id and ends in the exception below.
    int id;
    missingId: {
      // The first failed lookup ends the block, so later ids are never searched once one is
      // missing.
      id = R.id.iconDevice;
      ImageView iconDevice = rootView.findViewById(id);
      if (iconDevice == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      FrameLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.selectDeviceSchedule;
      TextView selectDeviceSchedule = rootView.findViewById(id);
      if (selectDeviceSchedule == null) {
        break missingId;
      }

      id = R.id.tvSelectDeviceDescription;
      TextView tvSelectDeviceDescription = rootView.findViewById(id);
      if (tvSelectDeviceDescription == null) {
        break missingId;
      }

      // rootView is passed through uncast, so any View type is accepted as root as long as the
      // four ids are found within it.
      return new ScheduleDeviceSelectionLayoutBinding(rootView, iconDevice, nameLayout,
          selectDeviceSchedule, tvSelectDeviceDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message reports the full resource name of the missing id, such as package:id/nameLayout
    // if the second lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
