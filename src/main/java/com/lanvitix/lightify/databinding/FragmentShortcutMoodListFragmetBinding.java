/*
 * Binds the fragment_shortcut_mood_list_fragmet layout, a FrameLayout root with one RecyclerView
 * child. inflate either leaves the root detached or adds it to the given parent, then hands it to
 * bind, which returns a holder only when the RecyclerView is found and otherwise throws
 * NullPointerException naming the missing id.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class FragmentShortcutMoodListFragmetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvShortcutMoodList;

  private FragmentShortcutMoodListFragmetBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvShortcutMoodList) {
    this.rootView = rootView;
    this.rvShortcutMoodList = rvShortcutMoodList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortcutMoodListFragmetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortcutMoodListFragmetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shortcut_mood_list_fragmet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortcutMoodListFragmetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.rvShortcutMoodList;
      // findViewById searches the root and its descendants; a view of another class under this id
      // makes the assignment throw ClassCastException rather than reach the null check.
      RecyclerView rvShortcutMoodList = rootView.findViewById(id);
      if (rvShortcutMoodList == null) {
        break missingId;
      }

      return new FragmentShortcutMoodListFragmetBinding((FrameLayout) rootView, rvShortcutMoodList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
