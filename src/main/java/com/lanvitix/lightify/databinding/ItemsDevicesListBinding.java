/*
 * Holds direct references to the checkbox and the device-name text of one device list row, whose
 * root is a RelativeLayout. The one-argument inflate delegates with no parent, the three-argument
 * inflate inflates and may attach, and both end in bind, which is also the entry point for a row
 * view that already exists.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ItemsDevicesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkb;

  @NonNull
  public final TextView tvDeviceName;

  private ItemsDevicesListBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkb,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.checkb = checkb;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the layout
    // attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.items_devices_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsDevicesListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // checkb is looked up before tvDeviceName, so when both are absent the exception reports
    // checkb.
    missingId: {
      id = R.id.checkb;
      CheckBox checkb = rootView.findViewById(id);
      if (checkb == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The cast requires the row's root to be a RelativeLayout, or ClassCastException is thrown
      // here.
      return new ItemsDevicesListBinding((RelativeLayout) rootView, checkb, tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
