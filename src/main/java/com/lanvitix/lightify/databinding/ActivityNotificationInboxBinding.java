/*
 * Binds the notification inbox layout to a typed holder with a RelativeLayout root, a TextView, a
 * LinearLayout and a RecyclerView. inflate produces the tree and bind fills the holder, finding
 * the three children by id. bind fails with a NullPointerException that names the first missing
 * child. layoutActivation is the root itself.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ActivityNotificationInboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView; bind assigns both from the one cast.
   */
  @NonNull
  public final RelativeLayout layoutActivation;

  @NonNull
  public final TextView noNotificationText;

  @NonNull
  public final LinearLayout noNotificationView;

  /**
   * The holder sets no adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView rvNotificationList;

  private ActivityNotificationInboxBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutActivation, @NonNull TextView noNotificationText,
      @NonNull LinearLayout noNotificationView, @NonNull RecyclerView rvNotificationList) {
    this.rootView = rootView;
    this.layoutActivation = layoutActivation;
    this.noNotificationText = noNotificationText;
    this.noNotificationView = noNotificationView;
    this.rvNotificationList = rvNotificationList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from it. Adding to
    // the parent happens only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationInboxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Taken from the root by cast, so no id check applies; a root other than a RelativeLayout
      // throws a ClassCastException.
      RelativeLayout layoutActivation = (RelativeLayout) rootView;

      id = R.id.noNotificationText;
      TextView noNotificationText = rootView.findViewById(id);
      if (noNotificationText == null) {
        break missingId;
      }

      id = R.id.noNotificationView;
      LinearLayout noNotificationView = rootView.findViewById(id);
      if (noNotificationView == null) {
        break missingId;
      }

      id = R.id.rvNotificationList;
      RecyclerView rvNotificationList = rootView.findViewById(id);
      if (rvNotificationList == null) {
        break missingId;
      }

      return new ActivityNotificationInboxBinding((RelativeLayout) rootView, layoutActivation,
          noNotificationText, noNotificationView, rvNotificationList);
    }
    // With all three children present this line is never reached; otherwise id is the id of the
    // lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
