/*
 * Binds the switch row: a plus icon, a switch icon, a name label and a paired-count label, all
 * under a RelativeLayout root. The inflate overloads produce the row from its layout and hand the
 * root to bind. bind resolves four IDs in order and throws as soon as one is missing, so every
 * field of a returned holder is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.AutoResizeTextView;

public final class ListitemSwitchRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlusIcon;

  @NonNull
  public final ImageView ivSwitchIcon;

  @NonNull
  public final TextView tvSwitchName;

  @NonNull
  public final AutoResizeTextView tvSwitchPairedCount;

  private ListitemSwitchRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlusIcon,
      @NonNull ImageView ivSwitchIcon, @NonNull TextView tvSwitchName,
      @NonNull AutoResizeTextView tvSwitchPairedCount) {
    this.rootView = rootView;
    this.ivPlusIcon = ivPlusIcon;
    this.ivSwitchIcon = ivSwitchIcon;
    this.tvSwitchName = tvSwitchName;
    this.tvSwitchPairedCount = tvSwitchPairedCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSwitchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSwitchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated row, not the parent, is returned; attachment
    // follows only on request.
    View root = inflater.inflate(R.layout.listitem_switch_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSwitchRowBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the view just searched. With ivSwitchIcon missing, ivPlusIcon has
    // already resolved, id is R.id.ivSwitchIcon, and the two text views are never searched.
    missingId: {
      id = R.id.ivPlusIcon;
      ImageView ivPlusIcon = (ImageView) rootView.findViewById(id);
      if (ivPlusIcon == null) {
        break missingId;
      }

      id = R.id.ivSwitchIcon;
      ImageView ivSwitchIcon = (ImageView) rootView.findViewById(id);
      if (ivSwitchIcon == null) {
        break missingId;
      }

      id = R.id.tvSwitchName;
      TextView tvSwitchName = (TextView) rootView.findViewById(id);
      if (tvSwitchName == null) {
        break missingId;
      }

      id = R.id.tvSwitchPairedCount;
      AutoResizeTextView tvSwitchPairedCount = (AutoResizeTextView) rootView.findViewById(id);
      if (tvSwitchPairedCount == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, which getRoot also returns.
      return new ListitemSwitchRowBinding((RelativeLayout) rootView, ivPlusIcon, ivSwitchIcon,
          tvSwitchName, tvSwitchPairedCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
