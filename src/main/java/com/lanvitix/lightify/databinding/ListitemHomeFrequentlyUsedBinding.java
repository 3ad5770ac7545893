/*
 * Binds the listitem_home_frequently_used layout: a GroupIconView and an AutoResizeTextView under
 * a LinearLayout root. inflate builds the tree and delegates to bind. bind finds both children by
 * id and throws a NullPointerException naming the first one that is missing.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.AutoResizeTextView;
import com.lanvitix.lightify.ui.customviews.groupicon.GroupIconView;

public final class ListitemHomeFrequentlyUsedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout must use GroupIconView, or a subclass, for R.id.ivGroupIcon, since the lookup
   * result is cast to it on assignment.
   */
  @NonNull
  public final GroupIconView ivGroupIcon;

  @NonNull
  public final AutoResizeTextView tvTitle;

  private ListitemHomeFrequentlyUsedBinding(@NonNull LinearLayout rootView,
      @NonNull GroupIconView ivGroupIcon, @NonNull AutoResizeTextView tvTitle) {
    this.rootView = rootView;
    this.ivGroupIcon = ivGroupIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemHomeFrequentlyUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemHomeFrequentlyUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; parent, if given, only provides LayoutParams.
    View root = inflater.inflate(R.layout.listitem_home_frequently_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemHomeFrequentlyUsedBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups run in order; a null from either breaks out with id still set to that lookup's
    // id.
    missingId: {
      id = R.id.ivGroupIcon;
      GroupIconView ivGroupIcon = rootView.findViewById(id);
      if (ivGroupIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AutoResizeTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ListitemHomeFrequentlyUsedBinding((LinearLayout) rootView, ivGroupIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
