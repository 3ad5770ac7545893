/*
 * Binds the activity_time_zone_selection layout. inflate builds the tree and calls bind. bind
 * requires one FrameLayout child by id and reuses the LinearLayout root as timeZoneLayout. A
 * missing child leads to a NullPointerException naming its id, and a root of another type leads to
 * a ClassCastException.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ActivityTimeZoneSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root; non-null in any binding that exists.
   */
  @NonNull
  public final FrameLayout containerTimeZoneSelection;

  /**
   * Not looked up: it is the root itself, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout timeZoneLayout;

  private ActivityTimeZoneSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerTimeZoneSelection, @NonNull LinearLayout timeZoneLayout) {
    this.rootView = rootView;
    this.containerTimeZoneSelection = containerTimeZoneSelection;
    this.timeZoneLayout = timeZoneLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeZoneSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeZoneSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_time_zone_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeZoneSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerTimeZoneSelection;
      // The only id check; it runs before the root cast, so a missing id is reported even when the
      // root type is also wrong.
      FrameLayout containerTimeZoneSelection = rootView.findViewById(id);
      if (containerTimeZoneSelection == null) {
        break missingId;
      }

      // The cast happens here; a root of another type throws ClassCastException at this point.
      LinearLayout timeZoneLayout = (LinearLayout) rootView;

      return new ActivityTimeZoneSelectionBinding((LinearLayout) rootView,
          containerTimeZoneSelection, timeZoneLayout);
    }
    // Builds the package:id/entry name of the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
