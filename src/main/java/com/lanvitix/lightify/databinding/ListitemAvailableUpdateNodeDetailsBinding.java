/*
 * Binds an available-update list item that shows a device name and a version under a LinearLayout
 * root, with the version in an AutoResizeTextView. Both inflate overloads build
 * listitem_available_update_node_details and call bind. bind resolves the two children in order
 * and throws naming the first absent ID, so a returned binding always has both fields set.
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
import com.lanvitix.lightify.ui.customviews.AutoResizeTextView;

public final class ListitemAvailableUpdateNodeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Typed as the custom AutoResizeTextView, so a plain TextView at this ID would fail the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final AutoResizeTextView tvDeviceVersion;

  private ListitemAvailableUpdateNodeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeviceName, @NonNull AutoResizeTextView tvDeviceVersion) {
    this.rootView = rootView;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceVersion = tvDeviceVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAvailableUpdateNodeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAvailableUpdateNodeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done below so that bind receives
    // the item root, and attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.listitem_available_update_node_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAvailableUpdateNodeDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      // Checked before the version view, so if both are missing only tvDeviceName is reported.
      id = R.id.tvDeviceName;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvDeviceVersion;
      AutoResizeTextView tvDeviceVersion = rootView.findViewById(id);
      if (tvDeviceVersion == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ListitemAvailableUpdateNodeDetailsBinding((LinearLayout) rootView, tvDeviceName,
          tvDeviceVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
