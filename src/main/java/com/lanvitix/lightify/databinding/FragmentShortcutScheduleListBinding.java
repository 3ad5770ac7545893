/*
 * Gives typed access to the views of fragment_shortcut_schedule_list: a LinearLayout root holding
 * one RecyclerView. The inflate overloads inflate the layout, optionally attach it to a parent,
 * then call bind, which can also be used on a view inflated elsewhere. bind throws
 * NullPointerException naming the id when the RecyclerView is absent.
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

public final class FragmentShortcutScheduleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvShortcutScheduleList;

  private FragmentShortcutScheduleListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvShortcutScheduleList) {
    this.rootView = rootView;
    this.rvShortcutScheduleList = rvShortcutScheduleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortcutScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the root is returned without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortcutScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shortcut_schedule_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortcutScheduleListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.rvShortcutScheduleList;
      RecyclerView rvShortcutScheduleList = rootView.findViewById(id);
      if (rvShortcutScheduleList == null) {
        break missingId;
      }

      // The passed view itself becomes the root, so it must be a LinearLayout, else
      // ClassCastException.
      return new FragmentShortcutScheduleListBinding((LinearLayout) rootView,
          rvShortcutScheduleList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
