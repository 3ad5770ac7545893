/*
 * Binds the activity_edit_light layout, whose root must be a RelativeLayout, to the root itself,
 * the same root again as addLightToGroupLayout, and the FrameLayout containerEditLight. bind
 * checks that one child by ID and throws a NullPointerException naming it when it is absent.
 * inflate feeds bind the freshly inflated root.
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

public final class ActivityEditLightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addLightToGroupLayout;

  @NonNull
  public final FrameLayout containerEditLight;

  private ActivityEditLightBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addLightToGroupLayout, @NonNull FrameLayout containerEditLight) {
    this.rootView = rootView;
    this.addLightToGroupLayout = addLightToGroupLayout;
    this.containerEditLight = containerEditLight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditLightBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      // Taken straight from the root, so this step can fail only by ClassCastException, never by
      // the missing-view path.
      RelativeLayout addLightToGroupLayout = (RelativeLayout) rootView;

      id = R.id.containerEditLight;
      FrameLayout containerEditLight = rootView.findViewById(id);
      if (containerEditLight == null) {
        break missingId;
      }

      return new ActivityEditLightBinding((RelativeLayout) rootView, addLightToGroupLayout,
          containerEditLight);
    }
    // Only the containerEditLight lookup can send execution here, so id is always
    // R.id.containerEditLight when its name is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
