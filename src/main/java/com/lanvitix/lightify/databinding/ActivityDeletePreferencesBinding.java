/*
 * Binds the delete-preferences layout, whose RelativeLayout root must contain a RecyclerView with
 * the id deletePreferencesList. inflate builds the tree and delegates to bind. bind looks up that
 * list and either returns an instance holding it or throws a NullPointerException with the id's
 * resource name.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ActivityDeletePreferencesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView deletePreferencesList;

  private ActivityDeletePreferencesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView deletePreferencesList) {
    this.rootView = rootView;
    this.deletePreferencesList = deletePreferencesList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeletePreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeletePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the layout's own root. A supplied parent only sets its
    // layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_delete_preferences, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeletePreferencesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.deletePreferencesList;
      RecyclerView deletePreferencesList = rootView.findViewById(id);
      if (deletePreferencesList == null) {
        break missingId;
      }

      // Reached only when the list was found. A root that is not a RelativeLayout throws a
      // ClassCastException here.
      return new ActivityDeletePreferencesBinding((RelativeLayout) rootView, deletePreferencesList);
    }
    // getResourceName produces the readable package:type/entry form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
