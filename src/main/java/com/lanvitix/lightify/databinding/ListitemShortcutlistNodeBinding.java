/*
 * Wraps the node shortcut list row and exposes its delete icon, node icon, title and drag layout
 * as fields. inflate loads the layout and defers to bind, which checks that three child IDs
 * resolve before it builds the holder. The drag layout is not looked up, because it is the row's
 * root view.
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

public final class ListitemShortcutlistNodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteNodeShortcut;

  @NonNull
  public final ImageView ivNodeIcon;

  /**
   * This is the same LinearLayout object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout layoutDragShortcutNode;

  @NonNull
  public final AutoResizeTextView tvTitle;

  private ListitemShortcutlistNodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeleteNodeShortcut, @NonNull ImageView ivNodeIcon,
      @NonNull LinearLayout layoutDragShortcutNode, @NonNull AutoResizeTextView tvTitle) {
    this.rootView = rootView;
    this.ivDeleteNodeShortcut = ivDeleteNodeShortcut;
    this.ivNodeIcon = ivNodeIcon;
    this.layoutDragShortcutNode = layoutDragShortcutNode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemShortcutlistNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemShortcutlistNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row itself, and parent only sets its layout
    // parameters.
    View root = inflater.inflate(R.layout.listitem_shortcutlist_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemShortcutlistNodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivDeleteNodeShortcut, ivNodeIcon, tvTitle, and the first null among
    // them breaks here. With tvTitle missing, both icons are found, id becomes R.id.tvTitle and
    // the exception names it.
    missingId: {
      id = R.id.ivDeleteNodeShortcut;
      ImageView ivDeleteNodeShortcut = (ImageView) rootView.findViewById(id);
      if (ivDeleteNodeShortcut == null) {
        break missingId;
      }

      id = R.id.ivNodeIcon;
      ImageView ivNodeIcon = (ImageView) rootView.findViewById(id);
      if (ivNodeIcon == null) {
        break missingId;
      }

      // No lookup and no null check are needed, because the root is never null here, but the cast
      // requires the root to be a LinearLayout.
      LinearLayout layoutDragShortcutNode = (LinearLayout) rootView;

      id = R.id.tvTitle;
      AutoResizeTextView tvTitle = (AutoResizeTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListitemShortcutlistNodeBinding((LinearLayout) rootView, ivDeleteNodeShortcut,
          ivNodeIcon, layoutDragShortcutNode, tvTitle);
    }
    // The message uses the resource name of id, the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
