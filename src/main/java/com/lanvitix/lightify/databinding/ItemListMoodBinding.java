/*
 * Binds R.layout.item_list_mood, a ConstraintLayout root exposed both through getRoot and as
 * layoutStaticPreset, with an ImageView and a TextView found by id. bind casts the root first,
 * then looks up shapeView and tvLabel in turn, throwing with the resource name of the first one
 * missing.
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

public final class ItemListMoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutStaticPreset;

  @NonNull
  public final ImageView shapeView;

  @NonNull
  public final TextView tvLabel;

  private ItemListMoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutStaticPreset, @NonNull ImageView shapeView,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.layoutStaticPreset = layoutStaticPreset;
    this.shapeView = shapeView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only through the explicit addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because the cast precedes all lookups, a wrong root type fails with ClassCastException before
   * any missing-view check.
   */
  @NonNull
  public static ItemListMoodBinding bind(@NonNull View rootView) {
    // The root view itself is the static preset layout.
    ConstraintLayout layoutStaticPreset = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.shapeView;
      ImageView shapeView = rootView.findViewById(id);
      if (shapeView == null) {
        break missingId;
      }

      // Example: if shapeView exists but tvLabel does not, id is R.id.tvLabel when the break runs,
      // and the exception names that resource.
      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layoutStaticPreset, so both fields hold the
      // same ConstraintLayout.
      return new ItemListMoodBinding((ConstraintLayout) rootView, layoutStaticPreset, shapeView,
          tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
