/*
 * Gives typed access to the updated node row, whose only required child is a device type label.
 * inflate loads the row and hands it to bind, and bind throws if that label is missing.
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

public final class ListitemUpdatedNodeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeviceType;

  private ListitemUpdatedNodeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeviceType) {
    this.rootView = rootView;
    this.tvDeviceType = tvDeviceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemUpdatedNodeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemUpdatedNodeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the row itself; attaching to a parent is done by hand only when
    // asked.
    View root = inflater.inflate(R.layout.listitem_updated_node_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemUpdatedNodeDetailsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any failure always reports tvDeviceType.
    missingId: {
      id = R.id.tvDeviceType;
      TextView tvDeviceType = (TextView) rootView.findViewById(id);
      if (tvDeviceType == null) {
        break missingId;
      }

      return new ListitemUpdatedNodeDetailsBinding((LinearLayout) rootView, tvDeviceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
