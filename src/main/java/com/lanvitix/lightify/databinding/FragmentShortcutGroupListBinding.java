/*
 * Wraps the fragment_shortcut_group_list layout, whose LinearLayout root holds one RecyclerView.
 * Both inflate methods end in bind, which finds the RecyclerView by id and builds the holder only
 * if it is present; otherwise it throws with the id's resource name.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class FragmentShortcutGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvShortcutGroupList;

  private FragmentShortcutGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvShortcutGroupList) {
    this.rootView = rootView;
    this.rvShortcutGroupList = rvShortcutGroupList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortcutGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortcutGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root that bind casts to
    // LinearLayout; the parent, when given, only supplies layout params, and the view is added to
    // it below when requested.
    View root = inflater.inflate(R.layout.fragment_shortcut_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortcutGroupListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.rvShortcutGroupList;
      RecyclerView rvShortcutGroupList = rootView.findViewById(id);
      if (rvShortcutGroupList == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a LinearLayout; any other type throws
      // ClassCastException.
      return new FragmentShortcutGroupListBinding((LinearLayout) rootView, rvShortcutGroupList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
