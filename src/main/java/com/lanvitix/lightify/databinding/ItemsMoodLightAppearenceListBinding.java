/*
 * Binds a light entry for a mood, a LinearLayout root with two image views and a name text. bind
 * looks up ivDevice, then ivDeviceIcon, then tvModuleLightName, and reuses the root as
 * linearLights, so the binding holds the root twice. Both inflate overloads build the root from
 * the layout and send it through bind, which also binds an existing view directly.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ItemsMoodLightAppearenceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A second image view separate from ivDeviceIcon; both must exist in the layout, or bind fails.
   */
  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final LinearLayout linearLights;

  @NonNull
  public final TextView tvModuleLightName;

  private ItemsMoodLightAppearenceListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDevice, @NonNull ImageView ivDeviceIcon,
      @NonNull LinearLayout linearLights, @NonNull TextView tvModuleLightName) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.ivDeviceIcon = ivDeviceIcon;
    this.linearLights = linearLights;
    this.tvModuleLightName = tvModuleLightName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsMoodLightAppearenceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsMoodLightAppearenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.items_mood_light_appearence_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsMoodLightAppearenceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in a fixed order, so if both images are absent the exception names
      // ivDevice, not ivDeviceIcon.
      id = R.id.ivDevice;
      ImageView ivDevice = rootView.findViewById(id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.ivDeviceIcon;
      ImageView ivDeviceIcon = rootView.findViewById(id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so it cannot cause the missing-view exception.
      LinearLayout linearLights = (LinearLayout) rootView;

      id = R.id.tvModuleLightName;
      TextView tvModuleLightName = rootView.findViewById(id);
      if (tvModuleLightName == null) {
        break missingId;
      }

      // The constructor's parameter order must stay in step with these locals, since the two
      // ImageView arguments share a type and a swap would still compile.
      return new ItemsMoodLightAppearenceListBinding((LinearLayout) rootView, ivDevice,
          ivDeviceIcon, linearLights, tvModuleLightName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
