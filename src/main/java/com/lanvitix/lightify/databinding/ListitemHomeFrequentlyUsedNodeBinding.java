/*
 * Wraps the views of the frequently-used-node list item so callers reach its icon and title
 * through typed fields instead of repeated lookups. Both inflate overloads build the view tree
 * from the layout and pass the root to bind. bind finds each required child by id and builds the
 * holder, and it can also be called directly on a root that is already inflated. A missing child
 * stops binding with a NullPointerException that names the absent id.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.AutoResizeTextView;

public final class ListitemHomeFrequentlyUsedNodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNodeIcon;

  @NonNull
  public final AutoResizeTextView tvTitle;

  private ListitemHomeFrequentlyUsedNodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNodeIcon, @NonNull AutoResizeTextView tvTitle) {
    this.rootView = rootView;
    this.ivNodeIcon = ivNodeIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemHomeFrequentlyUsedNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemHomeFrequentlyUsedNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout parameters
    // for the root, and attaching is done separately below; a true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.listitem_home_frequently_used_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemHomeFrequentlyUsedNodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id holding
    // the first view that was not found. If both are missing, the icon is reported.
    missingId: {
      id = R.id.ivNodeIcon;
      ImageView ivNodeIcon = rootView.findViewById(id);
      if (ivNodeIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AutoResizeTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ListitemHomeFrequentlyUsedNodeBinding((LinearLayout) rootView, ivNodeIcon,
          tvTitle);
    }
    // The name has the form package:id/entry, e.g. com.lanvitix.lightify:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
