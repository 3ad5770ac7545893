/*
 * Exposes the update progress row, a progress bar and a device type label, as typed fields.
 * inflate creates the row from its resource and passes it to bind. bind looks up both children and
 * throws an exception naming the first one it cannot find. The private constructor leaves inflate
 * and bind as the only entry points.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.CustomHorizontalProgressbar;

public final class ListitemUpdateDeviceProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomHorizontalProgressbar progressUpdateStatus;

  @NonNull
  public final TextView tvDeviceType;

  private ListitemUpdateDeviceProcessBinding(@NonNull LinearLayout rootView,
      @NonNull CustomHorizontalProgressbar progressUpdateStatus, @NonNull TextView tvDeviceType) {
    this.rootView = rootView;
    this.progressUpdateStatus = progressUpdateStatus;
    this.tvDeviceType = tvDeviceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemUpdateDeviceProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemUpdateDeviceProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the row is returned unattached; attaching below is optional and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_update_device_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemUpdateDeviceProcessBinding bind(@NonNull View rootView) {
    int id;
    // progressUpdateStatus is resolved first, and a break here skips the lookup of tvDeviceType.
    missingId: {
      id = R.id.progressUpdateStatus;
      CustomHorizontalProgressbar progressUpdateStatus =
          (CustomHorizontalProgressbar) rootView.findViewById(id);
      if (progressUpdateStatus == null) {
        break missingId;
      }

      id = R.id.tvDeviceType;
      TextView tvDeviceType = (TextView) rootView.findViewById(id);
      if (tvDeviceType == null) {
        break missingId;
      }

      // The root must be a LinearLayout; bind stores it as rootView for getRoot.
      return new ListitemUpdateDeviceProcessBinding((LinearLayout) rootView, progressUpdateStatus,
          tvDeviceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
