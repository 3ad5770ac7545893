/*
 * Binds the top strip of a notification layout: a RelativeLayout root with a logo ImageView and a
 * title text. bind finds the logo, takes the container from the root itself, then finds the title.
 * It returns all three together, or throws naming the first missing id. inflate builds the tree
 * unattached, optionally adds it to the parent, and passes the root to bind.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class CustomNotificationLayoutTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final RelativeLayout relativeLayoutTopView;

  @NonNull
  public final TextView titleLightify;

  private CustomNotificationLayoutTopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageLogo, @NonNull RelativeLayout relativeLayoutTopView,
      @NonNull TextView titleLightify) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.relativeLayoutTopView = relativeLayoutTopView;
    this.titleLightify = titleLightify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationLayoutTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationLayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent, which bind needs to
    // cast and search.
    View root = inflater.inflate(R.layout.custom_notification_layout_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationLayoutTopBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A failed lookup breaks here with id set to that view's id, for example R.id.titleLightify if
    // only the title is missing.
    missingId: {
      id = R.id.imageLogo;
      ImageView imageLogo = rootView.findViewById(id);
      if (imageLogo == null) {
        break missingId;
      }

      // Taken from the root between the two lookups, so id still holds R.id.imageLogo here. The
      // cast throws ClassCastException, not the missing-view exception, if the root is not a
      // RelativeLayout.
      RelativeLayout relativeLayoutTopView = (RelativeLayout) rootView;

      id = R.id.titleLightify;
      TextView titleLightify = rootView.findViewById(id);
      if (titleLightify == null) {
        break missingId;
      }

      return new CustomNotificationLayoutTopBinding((RelativeLayout) rootView, imageLogo,
          relativeLayoutTopView, titleLightify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
