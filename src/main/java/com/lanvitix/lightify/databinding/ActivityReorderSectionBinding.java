/*
 * Wraps the activity_reorder_section layout, whose single required child is a DragListView found
 * under the same moduleListView ID that the category binding uses. inflate builds the tree from
 * this layout and bind verifies the list view before storing it together with the root.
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

public final class ActivityReorderSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DragListView moduleListView;

  private ActivityReorderSectionBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityReorderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReorderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root that bind expects;
    // attachment follows below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reorder_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReorderSectionBinding bind(@NonNull View rootView) {
    // With one required view there is no labelled block: a null lookup immediately throws, naming
    // moduleListView's resource.
    DragListView moduleListView = rootView.findViewById(R.id.moduleListView);
    if (moduleListView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.moduleListView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root of any class other than RelativeLayout throws ClassCastException here.
    return new ActivityReorderSectionBinding((RelativeLayout) rootView, moduleListView);
  }
}
