/*
 * Binds R.layout.item_group_list_mood, a RelativeLayout root with three required children: an
 * AppCompatImageView, an ImageView and a TextView. Both inflate overloads reach bind, which checks
 * the children in that order and throws on the first one missing, so a returned binding never
 * holds a null field.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ItemGroupListMoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under R.id.ivGroupIcon must be an AppCompatImageView; bind's assignment casts the
   * generic findViewById result, and a plain ImageView there would throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivGroupIcon;

  @NonNull
  public final ImageView ivPlusIcon;

  @NonNull
  public final TextView tvGroupName;

  private ItemGroupListMoodBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivGroupIcon, @NonNull ImageView ivPlusIcon,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.ivGroupIcon = ivGroupIcon;
    this.ivPlusIcon = ivPlusIcon;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupListMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupListMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only through the explicit addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_list_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupListMoodBinding bind(@NonNull View rootView) {
    int id;
    // Example: with ivGroupIcon and ivPlusIcon present but tvGroupName absent, two lookups
    // succeed, id becomes R.id.tvGroupName, and the thrown message names it.
    missingId: {
      id = R.id.ivGroupIcon;
      AppCompatImageView ivGroupIcon = rootView.findViewById(id);
      if (ivGroupIcon == null) {
        break missingId;
      }

      id = R.id.ivPlusIcon;
      ImageView ivPlusIcon = rootView.findViewById(id);
      if (ivPlusIcon == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three children are found.
      return new ItemGroupListMoodBinding((RelativeLayout) rootView, ivGroupIcon, ivPlusIcon,
          tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
