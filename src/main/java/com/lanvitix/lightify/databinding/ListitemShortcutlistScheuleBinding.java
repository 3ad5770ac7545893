/*
 * Holds typed references to the schedule shortcut row under this class's own spelling: a delete
 * icon, a schedule icon, a title, and the drag layout, which is the root itself. Both inflate
 * overloads create the row from its layout and then call bind. bind resolves the children by ID
 * and stops at the first absent one with an exception.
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

public final class ListitemShortcutlistScheuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteScheduleShortcut;

  @NonNull
  public final ImageView ivScheduleIcon;

  /**
   * bind sets this to the root view, so it and getRoot refer to one object, not to a nested
   * layout.
   */
  @NonNull
  public final LinearLayout layoutDragAddShortcutSchedule;

  @NonNull
  public final AutoResizeTextView tvTitle;

  private ListitemShortcutlistScheuleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeleteScheduleShortcut, @NonNull ImageView ivScheduleIcon,
      @NonNull LinearLayout layoutDragAddShortcutSchedule, @NonNull AutoResizeTextView tvTitle) {
    this.rootView = rootView;
    this.ivDeleteScheduleShortcut = ivDeleteScheduleShortcut;
    this.ivScheduleIcon = ivScheduleIcon;
    this.layoutDragAddShortcutSchedule = layoutDragAddShortcutSchedule;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemShortcutlistScheuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemShortcutlistScheuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource keeps the class's spelling, and attaching is left to the next step so
    // that bind gets the row, not the parent.
    View root = inflater.inflate(R.layout.listitem_shortcutlist_scheule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemShortcutlistScheuleBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set so that a break leaves it naming the unresolved view. If
    // ivScheduleIcon is missing, tvTitle is never searched and the error reports ivScheduleIcon.
    missingId: {
      id = R.id.ivDeleteScheduleShortcut;
      ImageView ivDeleteScheduleShortcut = (ImageView) rootView.findViewById(id);
      if (ivDeleteScheduleShortcut == null) {
        break missingId;
      }

      id = R.id.ivScheduleIcon;
      ImageView ivScheduleIcon = (ImageView) rootView.findViewById(id);
      if (ivScheduleIcon == null) {
        break missingId;
      }

      // This reuses the root as the drag layout; it throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout layoutDragAddShortcutSchedule = (LinearLayout) rootView;

      id = R.id.tvTitle;
      AutoResizeTextView tvTitle = (AutoResizeTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListitemShortcutlistScheuleBinding((LinearLayout) rootView,
          ivDeleteScheduleShortcut, ivScheduleIcon, layoutDragAddShortcutSchedule, tvTitle);
    }
    // This is only reachable through a break in the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
