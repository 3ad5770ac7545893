/*
 * Binds the add-shortcut list item, a LinearLayout root holding one ImageView. inflate builds
 * listitem_add_shortcut, and bind looks up only the image. The root is stored both as the private
 * root and as layoutDragAddShortcutView, so both refer to one view.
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

public final class ListitemAddShortcutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddShortcut;

  /**
   * Same view as getRoot(); it is never looked up by ID, so it cannot trigger the missing-view
   * error.
   */
  @NonNull
  public final LinearLayout layoutDragAddShortcutView;

  private ListitemAddShortcutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddShortcut, @NonNull LinearLayout layoutDragAddShortcutView) {
    this.rootView = rootView;
    this.ivAddShortcut = ivAddShortcut;
    this.layoutDragAddShortcutView = layoutDragAddShortcutView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAddShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAddShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.listitem_add_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAddShortcutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.ivAddShortcut;
      ImageView ivAddShortcut = rootView.findViewById(id);
      if (ivAddShortcut == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error if the root is not a
      // LinearLayout.
      LinearLayout layoutDragAddShortcutView = (LinearLayout) rootView;

      return new ListitemAddShortcutBinding((LinearLayout) rootView, ivAddShortcut,
          layoutDragAddShortcutView);
    }
    // Only ivAddShortcut can fail its lookup, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
