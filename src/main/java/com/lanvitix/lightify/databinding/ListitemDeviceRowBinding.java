/*
 * Binds the listitem_device_row layout. inflate creates the tree and passes its root to bind,
 * which finds the four children by id in order. bind then wraps them, with the RelativeLayout
 * root, in an immutable holder. A missing child stops binding with a NullPointerException naming
 * its resource id.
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
import com.lanvitix.lightify.ui.customviews.AutoResizeTextView;

public final class ListitemDeviceRowBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final ImageView ivPlusIcon;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * The view under R.id.tvDevicePairedCount must be an AutoResizeTextView or a subclass, because
   * findViewById's generic result is cast to this type on assignment and throws ClassCastException
   * otherwise.
   */
  @NonNull
  public final AutoResizeTextView tvDevicePairedCount;

  private ListitemDeviceRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeviceIcon, @NonNull ImageView ivPlusIcon,
      @NonNull TextView tvDeviceName, @NonNull AutoResizeTextView tvDevicePairedCount) {
    this.rootView = rootView;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivPlusIcon = ivPlusIcon;
    this.tvDeviceName = tvDeviceName;
    this.tvDevicePairedCount = tvDevicePairedCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemDeviceRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDeviceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the inflated row rather than parent. parent, when
    // given, only supplies LayoutParams; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.listitem_device_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDeviceRowBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path after the labeled block can report
    // which view was absent.
    int id;
    missingId: {
      id = R.id.ivDeviceIcon;
      ImageView ivDeviceIcon = rootView.findViewById(id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.ivPlusIcon;
      ImageView ivPlusIcon = rootView.findViewById(id);
      if (ivPlusIcon == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvDevicePairedCount;
      AutoResizeTextView tvDevicePairedCount = rootView.findViewById(id);
      if (tvDevicePairedCount == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is given a view that is not a
      // RelativeLayout.
      return new ListitemDeviceRowBinding((RelativeLayout) rootView, ivDeviceIcon, ivPlusIcon,
          tvDeviceName, tvDevicePairedCount);
    }
    // getResourceName yields the full package:id/entry name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
