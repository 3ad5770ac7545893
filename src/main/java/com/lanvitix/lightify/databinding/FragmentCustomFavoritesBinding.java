/*
 * Wraps the inflated fragment_custom_favorites layout and keeps typed references to its views, so
 * callers need not look them up again. Either inflate method inflates the layout, may add it to a
 * parent, and then hands the root to bind. bind looks up each required id and builds the binding
 * only when all of them are present; otherwise it throws a NullPointerException that names the
 * first missing id. layoutCustomPresetSection is never looked up: it is the root itself, so it and
 * getRoot return the same view.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.AutoResizeTextView;

public final class FragmentCustomFavoritesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCustomPresetExpandIcon;

  @NonNull
  public final RelativeLayout layoutCustomPresetSection;

  @NonNull
  public final RelativeLayout relativeLayoutCustomPresets;

  @NonNull
  public final RecyclerView rvCustomPresetsList;

  @NonNull
  public final AutoResizeTextView tvNoPresets;

  private FragmentCustomFavoritesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCustomPresetExpandIcon,
      @NonNull RelativeLayout layoutCustomPresetSection,
      @NonNull RelativeLayout relativeLayoutCustomPresets,
      @NonNull RecyclerView rvCustomPresetsList, @NonNull AutoResizeTextView tvNoPresets) {
    this.rootView = rootView;
    this.ivCustomPresetExpandIcon = ivCustomPresetExpandIcon;
    this.layoutCustomPresetSection = layoutCustomPresetSection;
    this.relativeLayoutCustomPresets = relativeLayoutCustomPresets;
    this.rvCustomPresetsList = rvCustomPresetsList;
    this.tvNoPresets = tvNoPresets;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to take effect
    // in, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the parent only supplies layout params and the
    // addView below attaches the root once; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_custom_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomFavoritesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivCustomPresetExpandIcon;
      ImageView ivCustomPresetExpandIcon = rootView.findViewById(id);
      if (ivCustomPresetExpandIcon == null) {
        break missingId;
      }

      // The root is reused as this view instead of being found by id; if the root is not a
      // RelativeLayout, this cast throws ClassCastException before any later lookup runs.
      RelativeLayout layoutCustomPresetSection = (RelativeLayout) rootView;

      id = R.id.relativeLayoutCustomPresets;
      RelativeLayout relativeLayoutCustomPresets = rootView.findViewById(id);
      if (relativeLayoutCustomPresets == null) {
        break missingId;
      }

      id = R.id.rvCustomPresetsList;
      RecyclerView rvCustomPresetsList = rootView.findViewById(id);
      if (rvCustomPresetsList == null) {
        break missingId;
      }

      id = R.id.tvNoPresets;
      AutoResizeTextView tvNoPresets = rootView.findViewById(id);
      if (tvNoPresets == null) {
        break missingId;
      }

      return new FragmentCustomFavoritesBinding((RelativeLayout) rootView, ivCustomPresetExpandIcon,
          layoutCustomPresetSection, relativeLayoutCustomPresets, rvCustomPresetsList, tvNoPresets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
