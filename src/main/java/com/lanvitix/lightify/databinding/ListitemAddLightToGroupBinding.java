/*
 * Binds the add-light-to-group list item, a ConstraintLayout holding an image, a checkable image
 * button, a name text and a plain view. inflate builds listitem_add_light_to_group, and bind
 * resolves the four children in order. It returns a binding only when all four exist and otherwise
 * throws with the name of the first missing ID.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.internal.CheckableImageButton;
import com.lanvitix.lightify.R;

public final class ListitemAddLightToGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addGroupImage;

  @NonNull
  public final CheckableImageButton chkLightStateList;

  @NonNull
  public final TextView tvLightName;

  /**
   * Typed only as View, so callers get no widget-specific API from this field.
   */
  @NonNull
  public final View view;

  private ListitemAddLightToGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addGroupImage,
      @NonNull CheckableImageButton chkLightStateList, @NonNull TextView tvLightName,
      @NonNull View view) {
    this.rootView = rootView;
    this.addGroupImage = addGroupImage;
    this.chkLightStateList = chkLightStateList;
    this.tvLightName = tvLightName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAddLightToGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAddLightToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the item root, not the parent, reaches bind. A parent, when given,
    // only shapes the layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.listitem_add_light_to_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAddLightToGroupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.addGroupImage;
      AppCompatImageView addGroupImage = rootView.findViewById(id);
      if (addGroupImage == null) {
        break missingId;
      }

      // Typed as the Material library's CheckableImageButton, so the layout must use that class at
      // this ID or the assignment fails with ClassCastException.
      id = R.id.chkLightStateList;
      CheckableImageButton chkLightStateList = rootView.findViewById(id);
      if (chkLightStateList == null) {
        break missingId;
      }

      id = R.id.tvLightName;
      TextView tvLightName = rootView.findViewById(id);
      if (tvLightName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ListitemAddLightToGroupBinding((ConstraintLayout) rootView, addGroupImage,
          chkLightStateList, tvLightName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
