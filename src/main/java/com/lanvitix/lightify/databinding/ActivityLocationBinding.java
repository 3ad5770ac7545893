/*
 * Holds typed references to the activity_location layout: a LinearLayout and two TextViews.
 * inflate creates the tree, optionally adds it to a parent, and calls bind. bind looks up the
 * three children and returns the holder only if all are present. No field repeats the root;
 * getRoot returns it.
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
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutSetMyLocation;

  @NonNull
  public final TextView lblSetLocationOnMap;

  @NonNull
  public final TextView tvLocationInfo;

  private ActivityLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutSetMyLocation, @NonNull TextView lblSetLocationOnMap,
      @NonNull TextView tvLocationInfo) {
    this.rootView = rootView;
    this.layoutSetMyLocation = layoutSetMyLocation;
    this.lblSetLocationOnMap = lblSetLocationOnMap;
    this.tvLocationInfo = tvLocationInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it without a check.
   */
  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent size the layout params without adding the
    // view twice.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Three lookups in order. A layout lacking only tvLocationInfo passes two checks and breaks
    // with id equal to tvLocationInfo's id.
    missingId: {
      id = R.id.layoutSetMyLocation;
      LinearLayout layoutSetMyLocation = rootView.findViewById(id);
      if (layoutSetMyLocation == null) {
        break missingId;
      }

      id = R.id.lblSetLocationOnMap;
      TextView lblSetLocationOnMap = rootView.findViewById(id);
      if (lblSetLocationOnMap == null) {
        break missingId;
      }

      id = R.id.tvLocationInfo;
      TextView tvLocationInfo = rootView.findViewById(id);
      if (tvLocationInfo == null) {
        break missingId;
      }

      // The cast to RelativeLayout is unchecked here. A root of another type throws a
      // ClassCastException after all lookups pass.
      return new ActivityLocationBinding((RelativeLayout) rootView, layoutSetMyLocation,
          lblSetLocationOnMap, tvLocationInfo);
    }
    // Runs only after a break, when id still holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
