/*
 * Binds the color-pick light layout, a RelativeLayout root with two FrameLayouts, to a typed
 * holder. inflate builds the tree and bind looks up both frames in order. The holder is built only
 * when both exist; otherwise a NullPointerException names the first missing frame.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ActivityPickColorLightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerLightControl;

  @NonNull
  public final FrameLayout containerSelectImage;

  /**
   * Private so that only bind, after both lookups succeed, can create an instance.
   */
  private ActivityPickColorLightBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerLightControl, @NonNull FrameLayout containerSelectImage) {
    this.rootView = rootView;
    this.containerLightControl = containerLightControl;
    this.containerSelectImage = containerSelectImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickColorLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickColorLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout parameters only; attaching happens in the next step
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pick_color_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickColorLightBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.containerLightControl;
      FrameLayout containerLightControl = rootView.findViewById(id);
      if (containerLightControl == null) {
        break missingId;
      }

      // Reached only when containerLightControl was found, so if this lookup fails the error names
      // containerSelectImage.
      id = R.id.containerSelectImage;
      FrameLayout containerSelectImage = rootView.findViewById(id);
      if (containerSelectImage == null) {
        break missingId;
      }

      return new ActivityPickColorLightBinding((RelativeLayout) rootView, containerLightControl,
          containerSelectImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
