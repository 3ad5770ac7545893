/*
 * Binds a switch-device list item made of a RelativeLayout root, an arrow ImageView and a name
 * TextView. Both inflate overloads build the list_item_switch_device layout and call bind. bind
 * returns a binding only when both children are found, and otherwise throws naming the first
 * absent ID.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ListItemSwitchDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icForwardArrow;

  @NonNull
  public final TextView tvSwitchDeviceName;

  private ListItemSwitchDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icForwardArrow, @NonNull TextView tvSwitchDeviceName) {
    this.rootView = rootView;
    this.icForwardArrow = icForwardArrow;
    this.tvSwitchDeviceName = tvSwitchDeviceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSwitchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSwitchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching happens below so that bind gets
    // the item root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_switch_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSwitchDeviceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      // icForwardArrow is checked before tvSwitchDeviceName, so if both are absent the error names
      // icForwardArrow.
      id = R.id.icForwardArrow;
      ImageView icForwardArrow = rootView.findViewById(id);
      if (icForwardArrow == null) {
        break missingId;
      }

      id = R.id.tvSwitchDeviceName;
      TextView tvSwitchDeviceName = rootView.findViewById(id);
      if (tvSwitchDeviceName == null) {
        break missingId;
      }

      // Requires the bound view to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ListItemSwitchDeviceBinding((RelativeLayout) rootView, icForwardArrow,
          tvSwitchDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
