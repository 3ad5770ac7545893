/*
 * Binds R.layout.item_list_dynamic_presets, a ConstraintLayout root with a CircleImageView and a
 * TextView found by id. The root also fills layoutDynamicPreset, so that field and getRoot share
 * one object. bind resolves the image, casts the root, then resolves the label, throwing with the
 * resource name of the first missing id.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemListDynamicPresetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under R.id.imageDynamicPreset must be a CircleImageView; bind's assignment casts the
   * findViewById result and throws ClassCastException for another view type.
   */
  @NonNull
  public final CircleImageView imageDynamicPreset;

  @NonNull
  public final ConstraintLayout layoutDynamicPreset;

  @NonNull
  public final TextView tvLabelDynamicPreset;

  private ItemListDynamicPresetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageDynamicPreset, @NonNull ConstraintLayout layoutDynamicPreset,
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
  public static ItemListDynamicPresetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDynamicPresetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only through the explicit addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_dynamic_presets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDynamicPresetsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageDynamicPreset;
      CircleImageView imageDynamicPreset = rootView.findViewById(id);
      if (imageDynamicPreset == null) {
        break missingId;
      }

      // Not an id lookup, so id keeps R.id.imageDynamicPreset; a non-ConstraintLayout root throws
      // ClassCastException here, after the image is found.
      ConstraintLayout layoutDynamicPreset = (ConstraintLayout) rootView;

      id = R.id.tvLabelDynamicPreset;
      TextView tvLabelDynamicPreset = rootView.findViewById(id);
      if (tvLabelDynamicPreset == null) {
        break missingId;
      }

      // rootView and layoutDynamicPreset are the same object, cast twice.
      return new ItemListDynamicPresetsBinding((ConstraintLayout) rootView, imageDynamicPreset,
          layoutDynamicPreset, tvLabelDynamicPreset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
