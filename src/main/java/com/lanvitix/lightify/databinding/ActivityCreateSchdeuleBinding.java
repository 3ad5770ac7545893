/*
 * Binds the create-schedule layout, whose RelativeLayout root must contain a FrameLayout with the
 * id containerCreateSchedule. The inflate overloads build the tree and pass its root to bind. bind
 * either returns an instance with the container set or throws a NullPointerException naming the
 * missing id.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ActivityCreateSchdeuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerCreateSchedule;

  private ActivityCreateSchdeuleBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerCreateSchedule) {
    this.rootView = rootView;
    this.containerCreateSchedule = containerCreateSchedule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateSchdeuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateSchdeuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so inflate returns the layout's root rather than the parent. A given
    // parent only shapes the root's layout params, and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.activity_create_schdeule, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateSchdeuleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.containerCreateSchedule;
      FrameLayout containerCreateSchedule = rootView.findViewById(id);
      if (containerCreateSchedule == null) {
        break missingId;
      }

      // Reached only when the container was found. The root must still be a RelativeLayout, or the
      // cast throws.
      return new ActivityCreateSchdeuleBinding((RelativeLayout) rootView, containerCreateSchedule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
