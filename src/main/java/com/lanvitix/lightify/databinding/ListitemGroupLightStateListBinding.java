/*
 * Wraps the listitem_group_light_state_list layout so its views can be reached through fields.
 * inflate creates the tree and hands the root to bind. bind looks up three children and the name
 * TextView by id, and uses the root itself for rowLayout, so rowLayout and getRoot() return the
 * same object. Any missing id ends in a NullPointerException that names it.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.internal.CheckableImageButton;
import com.lanvitix.lightify.R;

public final class ListitemGroupLightStateListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CheckableImageButton comes from the Material library's internal package, and the layout must
   * use that class for this id because the lookup result is cast to it.
   */
  @NonNull
  public final CheckableImageButton chkLightStateList;

  @NonNull
  public final FrameLayout frameLayoutLightStateList;

  @NonNull
  public final ProgressBar progressLightStateList;

  /**
   * The same object as rootView; there is no separate child lookup for it.
   */
  @NonNull
  public final RelativeLayout rowLayout;

  @NonNull
  public final TextView tvLightName;

  private ListitemGroupLightStateListBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckableImageButton chkLightStateList,
      @NonNull FrameLayout frameLayoutLightStateList,
      @NonNull ProgressBar progressLightStateList, @NonNull RelativeLayout rowLayout,
      @NonNull TextView tvLightName) {
    this.rootView = rootView;
    this.chkLightStateList = chkLightStateList;
    this.frameLayoutLightStateList = frameLayoutLightStateList;
    this.progressLightStateList = progressLightStateList;
    this.rowLayout = rowLayout;
    this.tvLightName = tvLightName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemGroupLightStateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemGroupLightStateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root rather than parent, which bind needs; parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.listitem_group_light_state_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemGroupLightStateListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, for the error message after the labeled block.
    int id;
    missingId: {
      id = R.id.chkLightStateList;
      CheckableImageButton chkLightStateList = rootView.findViewById(id);
      if (chkLightStateList == null) {
        break missingId;
      }

      id = R.id.frameLayoutLightStateList;
      FrameLayout frameLayoutLightStateList = rootView.findViewById(id);
      if (frameLayoutLightStateList == null) {
        break missingId;
      }

      id = R.id.progressLightStateList;
      ProgressBar progressLightStateList = rootView.findViewById(id);
      if (progressLightStateList == null) {
        break missingId;
      }

      // The row layout is the root view itself
      RelativeLayout rowLayout = (RelativeLayout) rootView;

      // The root cast above runs before this lookup. So if the root is of the wrong class, the
      // ClassCastException is thrown before a missing tvLightName could be reported.
      id = R.id.tvLightName;
      TextView tvLightName = rootView.findViewById(id);
      if (tvLightName == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts give the same object, which is stored as
      // both rootView and rowLayout.
      return new ListitemGroupLightStateListBinding((RelativeLayout) rootView, chkLightStateList,
          frameLayoutLightStateList, progressLightStateList, rowLayout, tvLightName);
    }
    // Reached only after a break; the name has the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
