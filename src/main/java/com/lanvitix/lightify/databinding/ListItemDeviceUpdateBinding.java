/*
 * Binds the list_item_device_update row, exposing its two images and five text views as typed
 * fields. inflate builds the tree from that layout and passes it to bind. bind looks up each child
 * by id in a fixed order and builds the object only when all seven are found; otherwise it throws
 * a NullPointerException naming the first missing id.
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

public final class ListItemDeviceUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvUpdating;

  @NonNull
  public final TextView tvWhatsNew;

  private ListItemDeviceUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageNext, @NonNull ImageView ivDeviceIcon,
      @NonNull TextView tvCurrentVersion, @NonNull TextView tvDeviceName,
      @NonNull TextView tvNewVersion, @NonNull TextView tvUpdating, @NonNull TextView tvWhatsNew) {
    this.rootView = rootView;
    this.imageNext = imageNext;
    this.ivDeviceIcon = ivDeviceIcon;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvDeviceName = tvDeviceName;
    this.tvNewVersion = tvNewVersion;
    this.tvUpdating = tvUpdating;
    this.tvWhatsNew = tvWhatsNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while the attach flag is false still lets the inflater derive layout params
    // from that parent. The addView below then attaches the root, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_device_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDeviceUpdateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below. The id variable is assigned
    // before every break, which is what lets the code after the block read it.
    missingId: {
      id = R.id.image_next;
      ImageView imageNext = rootView.findViewById(id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.ivDeviceIcon;
      ImageView ivDeviceIcon = rootView.findViewById(id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.tvCurrentVersion;
      TextView tvCurrentVersion = rootView.findViewById(id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvNewVersion;
      TextView tvNewVersion = rootView.findViewById(id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tvUpdating;
      TextView tvUpdating = rootView.findViewById(id);
      if (tvUpdating == null) {
        break missingId;
      }

      // This is the last lookup. If every other view is present but tvWhatsNew is absent, the
      // first six checks pass, id ends as this id, and the message names it.
      id = R.id.tvWhatsNew;
      TextView tvWhatsNew = rootView.findViewById(id);
      if (tvWhatsNew == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout fails here
      // with ClassCastException, only after all seven lookups succeed.
      return new ListItemDeviceUpdateBinding((RelativeLayout) rootView, imageNext, ivDeviceIcon,
          tvCurrentVersion, tvDeviceName, tvNewVersion, tvUpdating, tvWhatsNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
