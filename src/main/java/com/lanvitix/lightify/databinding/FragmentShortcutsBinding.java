/*
 * Holds references to the fragment_shortcuts layout: a RelativeLayout root containing a border
 * View, a Button and a DragListView from the draglistview library. inflate creates the root and
 * optionally adds it to a parent; bind then resolves the three children in the order border,
 * button, list, and builds the holder only when all three are present, so every field is non-null.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.woxthebox.draglistview.DragListView;

public final class FragmentShortcutsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View borderView;

  @NonNull
  public final Button btnReorderShortcuts;

  @NonNull
  public final DragListView rvShortcutList;

  private FragmentShortcutsBinding(@NonNull RelativeLayout rootView, @NonNull View borderView,
      @NonNull Button btnReorderShortcuts, @NonNull DragListView rvShortcutList) {
    this.rootView = rootView;
    this.borderView = borderView;
    this.btnReorderShortcuts = btnReorderShortcuts;
    this.rvShortcutList = rvShortcutList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortcutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shortcuts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortcutsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The resource id uses the underscore form border_view while the field is borderView, so
      // renaming either side means changing this line.
      id = R.id.border_view;
      View borderView = rootView.findViewById(id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.btnReorderShortcuts;
      Button btnReorderShortcuts = rootView.findViewById(id);
      if (btnReorderShortcuts == null) {
        break missingId;
      }

      id = R.id.rvShortcutList;
      // The found view is assigned to a DragListView, so a view of another class under this id
      // throws ClassCastException before the null check.
      DragListView rvShortcutList = rootView.findViewById(id);
      if (rvShortcutList == null) {
        break missingId;
      }

      return new FragmentShortcutsBinding((RelativeLayout) rootView, borderView, btnReorderShortcuts,
          rvShortcutList);
    }
    // id holds whichever id was tried last, for example R.id.btnReorderShortcuts when the border
    // was found but the button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
