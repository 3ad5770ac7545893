/*
 * Binds R.layout.item_list_custom_dynamic_presets, a ConstraintLayout root with an ImageView and a
 * TextView found by id. The root doubles as layoutDynamicPreset, so that field and getRoot return
 * one object. bind resolves the image, casts the root, then resolves the label, throwing with the
 * resource name of the first missing id.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ItemListCustomDynamicPresetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain ImageView, unlike the CircleImageView that ItemListDynamicPresetsBinding expects under
   * the same id name in its layout.
   */
  @NonNull
  public final ImageView imageDynamicPreset;

  @NonNull
  public final ConstraintLayout layoutDynamicPreset;

  @NonNull
  public final TextView tvLabelDynamicPreset;

  private ItemListCustomDynamicPresetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageDynamicPreset, @NonNull ConstraintLayout layoutDynamicPreset,
      @NonNull TextView tvLabelDynamicPreset) {
    this.rootView = rootView;
    this.imageDynamicPreset = imageDynamicPreset;
    this.layoutDynamicPreset = layoutDynamicPreset;
    this.tvLabelDynamicPreset = tvLabelDynamicPreset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCustomDynamicPresetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCustomDynamicPresetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only through the explicit addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_custom_dynamic_presets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCustomDynamicPresetsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageDynamicPreset;
      ImageView imageDynamicPreset = rootView.findViewById(id);
      if (imageDynamicPreset == null) {
        break missingId;
      }

      // Not an id lookup, so id keeps R.id.imageDynamicPreset; a root that is not a
      // ConstraintLayout throws ClassCastException here, after the image is found.
      ConstraintLayout layoutDynamicPreset = (ConstraintLayout) rootView;

      id = R.id.tvLabelDynamicPreset;
      TextView tvLabelDynamicPreset = rootView.findViewById(id);
      if (tvLabelDynamicPreset == null) {
        break missingId;
      }

      // rootView is cast a second time; both casts yield the same reference.
      return new ItemListCustomDynamicPresetsBinding((ConstraintLayout) rootView,
          imageDynamicPreset, layoutDynamicPreset, tvLabelDynamicPreset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
