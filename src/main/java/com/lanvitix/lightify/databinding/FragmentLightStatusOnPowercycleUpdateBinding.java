/*
 * Holds the power-cycle status layout's root NestedScrollView and the same eight views as the
 * firmware-update binding: a select-all checkbox, a divider, two labels, two RecyclerViews, a
 * title and a message. The ids it looks up are identical to those in
 * FragmentLightStatusFirmwareUpdateBinding, including rvFirmwareUpdate and
 * tvlightStatusAfterFirmwareMessage, so this layout must define every one of them even though it
 * is a separate resource. Either inflate overload feeds the new tree into bind, which resolves all
 * views before constructing the binding.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class FragmentLightStatusOnPowercycleUpdateBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatCheckBox checkSelectAll;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView lblOfflineDeviceMessage;

  @NonNull
  public final TextView lblSelectDevices;

  @NonNull
  public final RecyclerView rvFirmwareUpdate;

  @NonNull
  public final RecyclerView rvLightList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvlightStatusAfterFirmwareMessage;

  private FragmentLightStatusOnPowercycleUpdateBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatCheckBox checkSelectAll, @NonNull View divider,
      @NonNull TextView lblOfflineDeviceMessage, @NonNull TextView lblSelectDevices,
      @NonNull RecyclerView rvFirmwareUpdate, @NonNull RecyclerView rvLightList,
      @NonNull TextView tvTitle, @NonNull TextView tvlightStatusAfterFirmwareMessage) {
    this.rootView = rootView;
    this.checkSelectAll = checkSelectAll;
    this.divider = divider;
    this.lblOfflineDeviceMessage = lblOfflineDeviceMessage;
    this.lblSelectDevices = lblSelectDevices;
    this.rvFirmwareUpdate = rvFirmwareUpdate;
    this.rvLightList = rvLightList;
    this.tvTitle = tvTitle;
    this.tvlightStatusAfterFirmwareMessage = tvlightStatusAfterFirmwareMessage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLightStatusOnPowercycleUpdateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLightStatusOnPowercycleUpdateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens in the addView call
    // below, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_light_status_on_powercycle_update, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLightStatusOnPowercycleUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in a fixed order, each storing its id first, so a failed lookup leaves id
      // naming that view for the exception.
      id = R.id.checkSelectAll;
      AppCompatCheckBox checkSelectAll = rootView.findViewById(id);
      if (checkSelectAll == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as a plain View, so the layout can use any view class for this id.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lblOfflineDeviceMessage;
      TextView lblOfflineDeviceMessage = rootView.findViewById(id);
      if (lblOfflineDeviceMessage == null) {
        break missingId;
      }

      id = R.id.lblSelectDevices;
      TextView lblSelectDevices = rootView.findViewById(id);
      if (lblSelectDevices == null) {
        break missingId;
      }

      id = R.id.rvFirmwareUpdate;
      RecyclerView rvFirmwareUpdate = rootView.findViewById(id);
      if (rvFirmwareUpdate == null) {
        break missingId;
      }

      id = R.id.rvLightList;
      RecyclerView rvLightList = rootView.findViewById(id);
      if (rvLightList == null) {
        break missingId;
      }

      // The field tvTitle is found through the layout id tv_title; a rename on either side must
      // keep this lookup matching.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvlightStatusAfterFirmwareMessage;
      TextView tvlightStatusAfterFirmwareMessage = rootView.findViewById(id);
      if (tvlightStatusAfterFirmwareMessage == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or this cast throws ClassCastException after every
      // lookup has succeeded.
      return new FragmentLightStatusOnPowercycleUpdateBinding((NestedScrollView) rootView,
          checkSelectAll, divider, lblOfflineDeviceMessage, lblSelectDevices, rvFirmwareUpdate,
          rvLightList, tvTitle, tvlightStatusAfterFirmwareMessage);
    }
    // Only a break leads here; for example, if checkSelectAll is absent, the first lookup fails
    // and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
