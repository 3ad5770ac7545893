/*
 * Binds a notification layout: a RelativeLayout root plus a title and a description text. bind
 * takes the root as the layout field straight away, then finds the two texts by id and either
 * returns the binding or throws with the first missing id. inflate creates the tree unattached,
 * adds it to the parent on request, and then calls bind.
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

public final class CustomNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root view itself, because bind assigns the cast root to this field as well as to
   * rootView.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView titleWakeup;

  @NonNull
  public final TextView wakeupDescription;

  private CustomNotificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull TextView titleWakeup,
      @NonNull TextView wakeupDescription) {
    this.rootView = rootView;
    this.layout = layout;
    this.titleWakeup = titleWakeup;
    this.wakeupDescription = wakeupDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that this returns the layout root for bind, with the parent used only
    // for layout params.
    View root = inflater.inflate(R.layout.custom_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationLayoutBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // before any child id is checked.
    RelativeLayout layout = (RelativeLayout) rootView;

    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A missing text breaks out with id holding its id. If only wakeupDescription is absent,
    // titleWakeup is found and id is R.id.wakeupDescription at the throw.
    missingId: {
      id = R.id.titleWakeup;
      TextView titleWakeup = rootView.findViewById(id);
      if (titleWakeup == null) {
        break missingId;
      }

      id = R.id.wakeupDescription;
      TextView wakeupDescription = rootView.findViewById(id);
      if (wakeupDescription == null) {
        break missingId;
      }

      return new CustomNotificationLayoutBinding((RelativeLayout) rootView, layout, titleWakeup,
          wakeupDescription);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
