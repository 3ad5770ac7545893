/*
 * Binds the device-selection list row, which has a LinearLayout root with a checkable selector
 * button, a device icon and a name label. The inflate overloads only create and optionally attach
 * the root; all validation happens in bind. bind resolves the three children one after another,
 * and only if all three exist does it return the holder. The first missing child produces a
 * NullPointerException built from the resource name of its id.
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

import com.google.android.material.internal.CheckableImageButton;
import com.lanvitix.lightify.R;

public final class ListitemLightListSelectDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Material library's CheckableImageButton, so the layout must declare that class
   * for this id or the lookup in bind fails on assignment.
   */
  @NonNull
  public final CheckableImageButton imgButtonSelectLight;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final TextView tvLightName;

  private ListitemLightListSelectDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckableImageButton imgButtonSelectLight, @NonNull ImageView ivDeviceIcon,
      @NonNull TextView tvLightName) {
    this.rootView = rootView;
    this.imgButtonSelectLight = imgButtonSelectLight;
    this.ivDeviceIcon = ivDeviceIcon;
    this.tvLightName = tvLightName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemLightListSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row comes back unattached and without
    // container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemLightListSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and calling addView separately keeps one code path for both attach
    // choices.
    View root = inflater.inflate(R.layout.listitem_light_list_select_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemLightListSelectDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order here decides which id is reported when several are absent: the selector button
      // is checked before the icon and the name.
      id = R.id.imgButtonSelectLight;
      CheckableImageButton imgButtonSelectLight = rootView.findViewById(id);
      if (imgButtonSelectLight == null) {
        break missingId;
      }

      id = R.id.ivDeviceIcon;
      ImageView ivDeviceIcon = rootView.findViewById(id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.tvLightName;
      TextView tvLightName = rootView.findViewById(id);
      if (tvLightName == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null, so every @NonNull field is set from
      // a found view.
      return new ListitemLightListSelectDeviceBinding((LinearLayout) rootView, imgButtonSelectLight,
          ivDeviceIcon, tvLightName);
    }
    // getResourceName turns the numeric id into its package:type/entry name; an id with no
    // resource makes it throw Resources.NotFoundException instead of the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
