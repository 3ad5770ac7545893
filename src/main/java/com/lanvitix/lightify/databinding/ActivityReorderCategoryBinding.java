/*
 * Wraps the activity_reorder_category layout, whose only required child is a DragListView from the
 * woxthebox draglistview library. inflate creates the view tree and bind checks that the
 * moduleListView child exists, then stores it with the root.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.woxthebox.draglistview.DragListView;

public final class ActivityReorderCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DragListView moduleListView;

  private ActivityReorderCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull DragListView moduleListView) {
    this.rootView = rootView;
    this.moduleListView = moduleListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReorderCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReorderCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root, not the parent;
    // attachment is done below only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reorder_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReorderCategoryBinding bind(@NonNull View rootView) {
    // Only one view is required, so the ID constant is used directly, and a null result throws at
    // once with that ID's package:id/entry name.
    DragListView moduleListView = rootView.findViewById(R.id.moduleListView);
    if (moduleListView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.moduleListView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a RelativeLayout, or this cast throws ClassCastException.
    return new ActivityReorderCategoryBinding((RelativeLayout) rootView, moduleListView);
  }
}
