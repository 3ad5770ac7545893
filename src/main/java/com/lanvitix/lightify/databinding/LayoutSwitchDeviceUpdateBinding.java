/*
 * Binds one inflated layout_switch_device_update, a LinearLayout holding a device icon, a
 * RecyclerView for a device list, two instruction TextViews, two AutoResizeTextViews and a
 * TextView. inflate produces the root and bind resolves the seven children by id, so callers get
 * typed fields that cannot be null. The RecyclerView is found but not configured here, so a caller
 * has to supply its adapter and layout manager.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.AutoResizeTextView;

public final class LayoutSwitchDeviceUpdateBinding implements ViewBinding {
  /**
   * This root is returned by getRoot, and bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconUpdateDevice;

  @NonNull
  public final RecyclerView rvDevicesList;

  @NonNull
  public final TextView tvInstructionOne;

  @NonNull
  public final TextView tvInstructionTwo;

  @NonNull
  public final AutoResizeTextView tvUpdateDeviceName;

  @NonNull
  public final AutoResizeTextView tvUpdateDeviceVersion;

  @NonNull
  public final TextView tvWhatsNew;

  /**
   * The constructor is private, so every instance comes from bind after all of its null checks
   * have passed.
   */
  private LayoutSwitchDeviceUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconUpdateDevice, @NonNull RecyclerView rvDevicesList,
      @NonNull TextView tvInstructionOne, @NonNull TextView tvInstructionTwo,
      @NonNull AutoResizeTextView tvUpdateDeviceName, @NonNull AutoResizeTextView tvUpdateDeviceVersion,
      @NonNull TextView tvWhatsNew) {
    this.rootView = rootView;
    this.iconUpdateDevice = iconUpdateDevice;
    this.rvDevicesList = rvDevicesList;
    this.tvInstructionOne = tvInstructionOne;
    this.tvInstructionTwo = tvInstructionTwo;
    this.tvUpdateDeviceName = tvUpdateDeviceName;
    this.tvUpdateDeviceVersion = tvUpdateDeviceVersion;
    this.tvWhatsNew = tvWhatsNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done by the explicit addView that
    // follows.
    View root = inflater.inflate(R.layout.layout_switch_device_update, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. Each result is assigned to the field's
   * declared type, so a view of another class under the same id throws ClassCastException.
   */
  @NonNull
  public static LayoutSwitchDeviceUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported. For example, if iconUpdateDevice and
      // tvWhatsNew are both absent, the message names iconUpdateDevice.
      id = R.id.iconUpdateDevice;
      ImageView iconUpdateDevice = rootView.findViewById(id);
      if (iconUpdateDevice == null) {
        break missingId;
      }

      id = R.id.rvDevicesList;
      RecyclerView rvDevicesList = rootView.findViewById(id);
      if (rvDevicesList == null) {
        break missingId;
      }

      id = R.id.tvInstructionOne;
      TextView tvInstructionOne = rootView.findViewById(id);
      if (tvInstructionOne == null) {
        break missingId;
      }

      id = R.id.tvInstructionTwo;
      TextView tvInstructionTwo = rootView.findViewById(id);
      if (tvInstructionTwo == null) {
        break missingId;
      }

      id = R.id.tvUpdateDeviceName;
      AutoResizeTextView tvUpdateDeviceName = rootView.findViewById(id);
      if (tvUpdateDeviceName == null) {
        break missingId;
      }

      id = R.id.tvUpdateDeviceVersion;
      AutoResizeTextView tvUpdateDeviceVersion = rootView.findViewById(id);
      if (tvUpdateDeviceVersion == null) {
        break missingId;
      }

      id = R.id.tvWhatsNew;
      TextView tvWhatsNew = rootView.findViewById(id);
      if (tvWhatsNew == null) {
        break missingId;
      }

      // This line is reached only after all seven lookups succeed.
      return new LayoutSwitchDeviceUpdateBinding((LinearLayout) rootView, iconUpdateDevice,
          rvDevicesList, tvInstructionOne, tvInstructionTwo, tvUpdateDeviceName,
          tvUpdateDeviceVersion, tvWhatsNew);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
