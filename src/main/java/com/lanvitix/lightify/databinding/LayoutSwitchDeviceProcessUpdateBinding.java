/*
 * Binds one inflated layout_switch_device_process_update, whose RelativeLayout root holds eight
 * children. They are an AppCompatButton, a device icon, an instruction LinearLayout, a
 * GifImageView, a CustomHorizontalProgressbar, two TextViews and an AutoResizeTextView. inflate
 * produces the root and bind resolves the children by id, throwing a NullPointerException that
 * names the first id it cannot find. This class sets no text, progress or listeners; callers do
 * that through the public final fields.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.AutoResizeTextView;
import com.lanvitix.lightify.ui.customviews.CustomHorizontalProgressbar;

import pl.droidsonroids.gif.GifImageView;

public final class LayoutSwitchDeviceProcessUpdateBinding implements ViewBinding {
  /**
   * This is the RelativeLayout root that getRoot returns; bind casts the root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSwitchUpdate;

  @NonNull
  public final ImageView iconUpdateDevice;

  @NonNull
  public final LinearLayout instructionLayout;

  /**
   * GifImageView comes from the pl.droidsonroids.gif library. The layout must declare a view of
   * that type for this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GifImageView ivSwitchUpdateGif;

  /**
   * CustomHorizontalProgressbar and AutoResizeTextView are project view classes, and their id
   * lookups in bind have the same type requirement.
   */
  @NonNull
  public final CustomHorizontalProgressbar progressSwitchUpdateStatus;

  @NonNull
  public final TextView tvInstructionOne;

  @NonNull
  public final AutoResizeTextView tvUpdateDeviceName;

  @NonNull
  public final TextView tvWhatsNew;

  /**
   * The constructor is private, so every instance comes from bind, which has checked every
   * argument for null.
   */
  private LayoutSwitchDeviceProcessUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSwitchUpdate, @NonNull ImageView iconUpdateDevice,
      @NonNull LinearLayout instructionLayout, @NonNull GifImageView ivSwitchUpdateGif,
      @NonNull CustomHorizontalProgressbar progressSwitchUpdateStatus,
      @NonNull TextView tvInstructionOne, @NonNull AutoResizeTextView tvUpdateDeviceName,
      @NonNull TextView tvWhatsNew) {
    this.rootView = rootView;
    this.btnSwitchUpdate = btnSwitchUpdate;
    this.iconUpdateDevice = iconUpdateDevice;
    this.instructionLayout = instructionLayout;
    this.ivSwitchUpdateGif = ivSwitchUpdateGif;
    this.progressSwitchUpdateStatus = progressSwitchUpdateStatus;
    this.tvInstructionOne = tvInstructionOne;
    this.tvUpdateDeviceName = tvUpdateDeviceName;
    this.tvWhatsNew = tvWhatsNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchDeviceProcessUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchDeviceProcessUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing over parent without attaching still lets the inflater size the root's layout params
    // from parent.
    View root = inflater.inflate(R.layout.layout_switch_device_process_update, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchDeviceProcessUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the order written, from btnSwitchUpdate through to tvWhatsNew. The first
    // missing one leaves its id in id and skips the rest.
    missingId: {
      id = R.id.btnSwitchUpdate;
      AppCompatButton btnSwitchUpdate = rootView.findViewById(id);
      if (btnSwitchUpdate == null) {
        break missingId;
      }

      id = R.id.iconUpdateDevice;
      ImageView iconUpdateDevice = rootView.findViewById(id);
      if (iconUpdateDevice == null) {
        break missingId;
      }

      id = R.id.instructionLayout;
      LinearLayout instructionLayout = rootView.findViewById(id);
      if (instructionLayout == null) {
        break missingId;
      }

      id = R.id.ivSwitchUpdateGif;
      GifImageView ivSwitchUpdateGif = rootView.findViewById(id);
      if (ivSwitchUpdateGif == null) {
        break missingId;
      }

      id = R.id.progressSwitchUpdateStatus;
      CustomHorizontalProgressbar progressSwitchUpdateStatus = rootView.findViewById(id);
      if (progressSwitchUpdateStatus == null) {
        break missingId;
      }

      id = R.id.tvInstructionOne;
      TextView tvInstructionOne = rootView.findViewById(id);
      if (tvInstructionOne == null) {
        break missingId;
      }

      id = R.id.tvUpdateDeviceName;
      AutoResizeTextView tvUpdateDeviceName = rootView.findViewById(id);
      if (tvUpdateDeviceName == null) {
        break missingId;
      }

      id = R.id.tvWhatsNew;
      TextView tvWhatsNew = rootView.findViewById(id);
      if (tvWhatsNew == null) {
        break missingId;
      }

      // This line is reached only after all eight lookups succeed. The cast requires the root to
      // be a RelativeLayout.
      return new LayoutSwitchDeviceProcessUpdateBinding((RelativeLayout) rootView, btnSwitchUpdate,
          iconUpdateDevice, instructionLayout, ivSwitchUpdateGif, progressSwitchUpdateStatus,
          tvInstructionOne, tvUpdateDeviceName, tvWhatsNew);
    }
    // The numeric id is converted to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
