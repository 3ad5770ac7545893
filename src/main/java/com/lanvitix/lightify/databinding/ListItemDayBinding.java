/*
 * Wraps the list_item_day layout so callers get its row container and day TextView as typed fields
 * instead of repeated lookups. Callers either inflate, which builds the view tree and hands it to
 * bind, or call bind on a tree they already have. Because the constructor is private, bind is the
 * only place instances are made.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ListItemDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemRow;

  @NonNull
  public final TextView tvDayListAdapter;

  private ListItemDayBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemRow,
      @NonNull TextView tvDayListAdapter) {
    this.rootView = rootView;
    this.itemRow = itemRow;
    this.tvDayListAdapter = tvDayListAdapter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      // This cast runs before any id lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException, never with the missing-view message.
      RelativeLayout itemRow = (RelativeLayout) rootView;

      id = R.id.tvDayListAdapter;
      TextView tvDayListAdapter = rootView.findViewById(id);
      if (tvDayListAdapter == null) {
        break missingId;
      }

      return new ListItemDayBinding((RelativeLayout) rootView, itemRow, tvDayListAdapter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
