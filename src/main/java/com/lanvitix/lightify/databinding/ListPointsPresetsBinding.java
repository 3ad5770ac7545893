/*
 * Binds a preset-points list item whose root is a CheckableRelativeLayout containing an image, a
 * curve-point view, a container and two text views. inflate builds list_points_presets and defers
 * to bind. bind checks each child by ID in declaration order and throws naming the first absent
 * one, so only a fully resolved tree yields a binding. The root is exposed twice, as getRoot() and
 * as relativeLayoutPoints.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.CheckableRelativeLayout;
import com.lanvitix.lightify.ui.customviews.CustomCircleCurvePointView;

public final class ListPointsPresetsBinding implements ViewBinding {
  @NonNull
  private final CheckableRelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomCircleCurvePointView ivControlIcon;

  @NonNull
  public final LinearLayout llPointView;

  /**
   * Identical to the root; bind takes it from a cast instead of findViewById, so it can never be
   * the view reported as missing.
   */
  @NonNull
  public final CheckableRelativeLayout relativeLayoutPoints;

  @NonNull
  public final TextView tvPointsNumber;

  @NonNull
  public final TextView txtDuration;

  /**
   * Private: every instance comes from bind after all lookups have succeeded.
   */
  private ListPointsPresetsBinding(@NonNull CheckableRelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull CustomCircleCurvePointView ivControlIcon,
      @NonNull LinearLayout llPointView, @NonNull CheckableRelativeLayout relativeLayoutPoints,
      @NonNull TextView tvPointsNumber, @NonNull TextView txtDuration) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivControlIcon = ivControlIcon;
    this.llPointView = llPointView;
    this.relativeLayoutPoints = relativeLayoutPoints;
    this.tvPointsNumber = tvPointsNumber;
    this.txtDuration = txtDuration;
  }

  @Override
  @NonNull
  public CheckableRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPointsPresetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPointsPresetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Adding is done separately so that bind gets the
    // item root rather than the parent, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_points_presets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPointsPresetsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivControlIcon;
      CustomCircleCurvePointView ivControlIcon = rootView.findViewById(id);
      if (ivControlIcon == null) {
        break missingId;
      }

      id = R.id.llPointView;
      LinearLayout llPointView = rootView.findViewById(id);
      if (llPointView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CheckableRelativeLayout, before
      // tvPointsNumber and txtDuration are checked.
      CheckableRelativeLayout relativeLayoutPoints = (CheckableRelativeLayout) rootView;

      id = R.id.tvPointsNumber;
      TextView tvPointsNumber = rootView.findViewById(id);
      if (tvPointsNumber == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = rootView.findViewById(id);
      if (txtDuration == null) {
        break missingId;
      }

      return new ListPointsPresetsBinding((CheckableRelativeLayout) rootView, imageView,
          ivControlIcon, llPointView, relativeLayoutPoints, tvPointsNumber, txtDuration);
    }
    // Reached only after a break, with id holding the last ID tried, so the message names exactly
    // the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
