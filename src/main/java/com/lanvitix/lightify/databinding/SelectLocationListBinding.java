/*
 * Binds the select_location_list layout, which needs a selection button and a name text under a
 * RelativeLayout root. inflate creates the views and hands the root to bind. bind checks both ids
 * in turn and either returns the finished binding or throws, naming the first missing view.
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

import com.google.android.material.internal.CheckableImageButton;
import com.lanvitix.lightify.R;

public final class SelectLocationListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckableImageButton imgButtonSelectLocation;

  @NonNull
  public final TextView tvLocationName;

  private SelectLocationListBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckableImageButton imgButtonSelectLocation, @NonNull TextView tvLocationName) {
    this.rootView = rootView;
    this.imgButtonSelectLocation = imgButtonSelectLocation;
    this.tvLocationName = tvLocationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller later supplies the container and its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned root is this layout and bind searches it, not the parent.
    View root = inflater.inflate(R.layout.select_location_list, parent, false);
    // A true flag with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLocationListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The button is checked first, so when both views are absent only this id is reported.
      id = R.id.imgButtonSelectLocation;
      CheckableImageButton imgButtonSelectLocation = rootView.findViewById(id);
      if (imgButtonSelectLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextView tvLocationName = rootView.findViewById(id);
      if (tvLocationName == null) {
        break missingId;
      }

      return new SelectLocationListBinding((RelativeLayout) rootView, imgButtonSelectLocation,
          tvLocationName);
    }
    // id names whichever of the two lookups failed, and getResourceName turns it into text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
