/*
 * Binds the group row of the shortcut list: a delete icon, a group icon view and a title inside a
 * LinearLayout root. The root is also exposed as layoutDragShortcutGroup. Inflation always hands
 * the root to bind. bind checks three children by id in order and reuses the root for the
 * drag-layout field instead of finding it. It either returns a fully filled holder or throws for
 * the first child that is absent.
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
import com.lanvitix.lightify.ui.customviews.groupicon.GroupIconView;

public final class ListitemShortcutlistGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteGroupShortcut;

  /**
   * Despite the iv prefix, this is the custom GroupIconView; the view with this id must be that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GroupIconView ivGroupIcon;

  /**
   * The same object as the root and as getRoot, taken by casting rather than by id lookup.
   */
  @NonNull
  public final LinearLayout layoutDragShortcutGroup;

  @NonNull
  public final AutoResizeTextView tvTitle;

  private ListitemShortcutlistGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeleteGroupShortcut, @NonNull GroupIconView ivGroupIcon,
      @NonNull LinearLayout layoutDragShortcutGroup, @NonNull AutoResizeTextView tvTitle) {
    this.rootView = rootView;
    this.ivDeleteGroupShortcut = ivDeleteGroupShortcut;
    this.ivGroupIcon = ivGroupIcon;
    this.layoutDragShortcutGroup = layoutDragShortcutGroup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemShortcutlistGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the row without a parent, so no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemShortcutlistGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation means the inflater returns the row itself, never the parent, so bind
    // always receives this layout's root.
    View root = inflater.inflate(R.layout.listitem_shortcutlist_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemShortcutlistGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of checks: delete icon, group icon, title. The id variable tracks the current one so
      // the error names it.
      id = R.id.ivDeleteGroupShortcut;
      ImageView ivDeleteGroupShortcut = rootView.findViewById(id);
      if (ivDeleteGroupShortcut == null) {
        break missingId;
      }

      id = R.id.ivGroupIcon;
      GroupIconView ivGroupIcon = rootView.findViewById(id);
      if (ivGroupIcon == null) {
        break missingId;
      }

      // This step sits between two lookups but does not touch id, so a missing title after it is
      // still reported correctly.
      LinearLayout layoutDragShortcutGroup = (LinearLayout) rootView;

      id = R.id.tvTitle;
      AutoResizeTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires a LinearLayout root.
      return new ListitemShortcutlistGroupBinding((LinearLayout) rootView, ivDeleteGroupShortcut,
          ivGroupIcon, layoutDragShortcutGroup, tvTitle);
    }
    // Produces, e.g., "Missing required view with ID: com.lanvitix.lightify:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
