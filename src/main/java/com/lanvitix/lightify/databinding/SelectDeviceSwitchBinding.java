/*
 * Gives typed access to the views of the select_device_switch layout so that callers do not have
 * to look them up again. Both inflate overloads build the layout and pass its root to bind. bind
 * finds each child by id once, in a fixed order, and then creates the binding, whose fields never
 * change afterwards. The root ConstraintLayout is held twice, once as rootView and once as
 * constraintLayoutEnableFeatures, so either reference reaches the same view.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class SelectDeviceSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind does not find this by id; it is the root view itself, so changes made through this field
   * apply to the whole layout.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutEnableFeatures;

  @NonNull
  public final ConstraintLayout constraintLayoutSelectDevice;

  @NonNull
  public final ImageView imageAllDeviceNext;

  @NonNull
  public final ImageView imageDeviceIcon;

  @NonNull
  public final TextView tvAllDevice;

  @NonNull
  public final TextView tvSelectDevice;

  @NonNull
  public final TextView tvSelectDeviceInfo;

  private SelectDeviceSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutEnableFeatures,
      @NonNull ConstraintLayout constraintLayoutSelectDevice,
      @NonNull ImageView imageAllDeviceNext, @NonNull ImageView imageDeviceIcon,
      @NonNull TextView tvAllDevice, @NonNull TextView tvSelectDevice,
      @NonNull TextView tvSelectDeviceInfo) {
    this.rootView = rootView;
    this.constraintLayoutEnableFeatures = constraintLayoutEnableFeatures;
    this.constraintLayoutSelectDevice = constraintLayoutSelectDevice;
    this.imageAllDeviceNext = imageAllDeviceNext;
    this.imageDeviceIcon = imageDeviceIcon;
    this.tvAllDevice = tvAllDevice;
    this.tvSelectDevice = tvSelectDevice;
    this.tvSelectDeviceInfo = tvSelectDeviceInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container, and nothing is
   * attached.
   */
  @NonNull
  public static SelectDeviceSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDeviceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. The root then gets layout params made by that
    // parent, and inflate still returns the root itself rather than the parent, so bind receives
    // this layout's own root.
    View root = inflater.inflate(R.layout.select_device_switch, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDeviceSwitchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast here before any id lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException instead of the missing-view error.
      ConstraintLayout constraintLayoutEnableFeatures = (ConstraintLayout) rootView;

      id = R.id.constraintLayoutSelectDevice;
      // findViewById searches the root and its descendants, and each later lookup runs only if
      // every earlier one found its view.
      ConstraintLayout constraintLayoutSelectDevice = rootView.findViewById(id);
      if (constraintLayoutSelectDevice == null) {
        break missingId;
      }

      id = R.id.imageAllDeviceNext;
      ImageView imageAllDeviceNext = rootView.findViewById(id);
      if (imageAllDeviceNext == null) {
        break missingId;
      }

      id = R.id.imageDeviceIcon;
      ImageView imageDeviceIcon = rootView.findViewById(id);
      if (imageDeviceIcon == null) {
        break missingId;
      }

      id = R.id.tvAllDevice;
      TextView tvAllDevice = rootView.findViewById(id);
      if (tvAllDevice == null) {
        break missingId;
      }

      id = R.id.tvSelectDevice;
      TextView tvSelectDevice = rootView.findViewById(id);
      if (tvSelectDevice == null) {
        break missingId;
      }

      id = R.id.tvSelectDeviceInfo;
      TextView tvSelectDeviceInfo = rootView.findViewById(id);
      if (tvSelectDeviceInfo == null) {
        break missingId;
      }

      return new SelectDeviceSwitchBinding((ConstraintLayout) rootView,
          constraintLayoutEnableFeatures, constraintLayoutSelectDevice, imageAllDeviceNext,
          imageDeviceIcon, tvAllDevice, tvSelectDevice, tvSelectDeviceInfo);
    }
    // id still holds the id of the lookup that failed; for example, a missing icon leaves
    // R.id.imageDeviceIcon, which getResourceName turns into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
