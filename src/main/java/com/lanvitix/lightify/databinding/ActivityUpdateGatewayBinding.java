/*
 * Wraps the view tree of the activity_update_gateway layout in a typed holder. inflate builds the
 * tree and passes its root to bind, which looks up each required child by id, casts it and hands
 * the results to the private constructor. The lookups run in a fixed order, and the first id that
 * finds nothing leaves the labelled block. That id then becomes a NullPointerException naming the
 * resource, so a binding that is returned never holds a null view.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ActivityUpdateGatewayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerUpdateDevice;

  @NonNull
  public final LinearLayout lineraLayoutStatus;

  private ActivityUpdateGatewayBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerUpdateDevice, @NonNull LinearLayout lineraLayoutStatus) {
    this.rootView = rootView;
    this.containerUpdateDevice = containerUpdateDevice;
    this.lineraLayoutStatus = lineraLayoutStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false, so a non-null parent only supplies layout
   * parameters; the root is then added to the parent here if requested. Attaching therefore
   * requires a non-null parent.
   */
  @NonNull
  public static ActivityUpdateGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateGatewayBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found, so the code after the block can name it.
    missingId: {
      id = R.id.containerUpdateDevice;
      FrameLayout containerUpdateDevice = (FrameLayout) rootView.findViewById(id);
      if (containerUpdateDevice == null) {
        break missingId;
      }

      id = R.id.lineraLayoutStatus;
      LinearLayout lineraLayoutStatus = (LinearLayout) rootView.findViewById(id);
      if (lineraLayoutStatus == null) {
        break missingId;
      }

      return new ActivityUpdateGatewayBinding((RelativeLayout) rootView, containerUpdateDevice,
          lineraLayoutStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
