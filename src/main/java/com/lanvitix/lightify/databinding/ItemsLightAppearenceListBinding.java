/*
 * Binds one light entry whose root LinearLayout holds a device icon and a name text. bind looks up
 * the icon and the text by id and reuses the root itself as linearLights, so the binding carries
 * the same LinearLayout in two fields. The inflate overloads only produce that root and hand it to
 * bind.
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

public final class ItemsLightAppearenceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceIcon;

  /**
   * Always the same object as rootView, so any change made through this field also affects the
   * view returned by getRoot().
   */
  @NonNull
  public final LinearLayout linearLights;

  @NonNull
  public final TextView tvModuleLightName;

  private ItemsLightAppearenceListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeviceIcon, @NonNull LinearLayout linearLights,
      @NonNull TextView tvModuleLightName) {
    this.rootView = rootView;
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
  public static ItemsLightAppearenceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsLightAppearenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.items_light_appearence_list, parent, false);
    // Attaching is a separate step after inflation, so the returned binding describes the same
    // views whether or not they were added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsLightAppearenceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivDeviceIcon;
      ImageView ivDeviceIcon = rootView.findViewById(id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, so this step needs no null check and
      // can never be the id named in the exception.
      LinearLayout linearLights = (LinearLayout) rootView;

      id = R.id.tvModuleLightName;
      TextView tvModuleLightName = rootView.findViewById(id);
      if (tvModuleLightName == null) {
        break missingId;
      }

      return new ItemsLightAppearenceListBinding((LinearLayout) rootView, ivDeviceIcon,
          linearLights, tvModuleLightName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
