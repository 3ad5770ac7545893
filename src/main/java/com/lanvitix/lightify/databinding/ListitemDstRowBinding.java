/*
 * Gives typed access to the listitem_dst_row layout, whose root is a CheckableRelativeLayout
 * holding a CheckBox and two TextViews. inflate builds the tree and delegates to bind. bind looks
 * the children up by id and throws a NullPointerException naming the first one that is missing.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.CheckableRelativeLayout;

public final class ListitemDstRowBinding implements ViewBinding {
  /**
   * getRoot returns this with its own type, so callers can reach CheckableRelativeLayout methods
   * without a cast.
   */
  @NonNull
  private final CheckableRelativeLayout rootView;

  @NonNull
  public final CheckBox chkDST;

  @NonNull
  public final TextView tvDSTTime;

  @NonNull
  public final TextView tvTimeZoneId;

  private ListitemDstRowBinding(@NonNull CheckableRelativeLayout rootView, @NonNull CheckBox chkDST,
      @NonNull TextView tvDSTTime, @NonNull TextView tvTimeZoneId) {
    this.rootView = rootView;
    this.chkDST = chkDST;
    this.tvDSTTime = tvDSTTime;
    this.tvTimeZoneId = tvTimeZoneId;
  }

  @Override
  @NonNull
  public CheckableRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemDstRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDstRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets bind receive the row's root. If attaching is requested, the addView call
    // on parent does it afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.listitem_dst_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDstRowBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks to the error path, where id still holds the id of the lookup that
    // failed.
    missingId: {
      id = R.id.chkDST;
      CheckBox chkDST = rootView.findViewById(id);
      if (chkDST == null) {
        break missingId;
      }

      id = R.id.tvDSTTime;
      TextView tvDSTTime = rootView.findViewById(id);
      if (tvDSTTime == null) {
        break missingId;
      }

      id = R.id.tvTimeZoneId;
      TextView tvTimeZoneId = rootView.findViewById(id);
      if (tvTimeZoneId == null) {
        break missingId;
      }

      // The root must be a CheckableRelativeLayout; any other class makes this cast throw
      // ClassCastException.
      return new ListitemDstRowBinding((CheckableRelativeLayout) rootView, chkDST, tvDSTTime,
          tvTimeZoneId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
