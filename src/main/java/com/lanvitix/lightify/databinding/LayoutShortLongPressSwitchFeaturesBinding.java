/*
 * Holds one inflated copy of the layout_short_long_press_switch_features resource. Its fields give
 * typed access to a short-press section and a long-press section, and each section has two
 * ConstraintLayouts, two ImageViews, a RecyclerView and two TextViews. inflate builds the view
 * tree, optionally adds it to a parent, and hands the root to bind. bind finds all fourteen
 * children by id and only then calls the private constructor, so callers can use the public final
 * fields instead of calling findViewById again. The root must be a LinearLayout, because bind
 * casts it to that type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class LayoutShortLongPressSwitchFeaturesBinding implements ViewBinding {
  /**
   * getRoot returns this root, and it is the only way to reach it because the field is private.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutLongPress;

  @NonNull
  public final ConstraintLayout constraintLayoutLongPressFeatures;

  @NonNull
  public final ConstraintLayout constraintLayoutShortPress;

  @NonNull
  public final ConstraintLayout constraintLayoutShortPressFeatures;

  @NonNull
  public final ImageView imageLongPressIcon;

  @NonNull
  public final ImageView imageLongPressNext;

  @NonNull
  public final ImageView imageShortPressIcon;

  @NonNull
  public final ImageView imageShortPressNext;

  @NonNull
  public final RecyclerView rvLongPressList;

  @NonNull
  public final RecyclerView rvShortPressList;

  @NonNull
  public final TextView tvAllLongPress;

  @NonNull
  public final TextView tvAllShortPress;

  @NonNull
  public final TextView tvLongPress;

  @NonNull
  public final TextView tvShortPress;

  /**
   * The constructor is private, so every instance is created by bind, and bind has ruled out null
   * for every argument.
   */
  private LayoutShortLongPressSwitchFeaturesBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayoutLongPress,
      @NonNull ConstraintLayout constraintLayoutLongPressFeatures,
      @NonNull ConstraintLayout constraintLayoutShortPress,
      @NonNull ConstraintLayout constraintLayoutShortPressFeatures,
      @NonNull ImageView imageLongPressIcon, @NonNull ImageView imageLongPressNext,
      @NonNull ImageView imageShortPressIcon, @NonNull ImageView imageShortPressNext,
      @NonNull RecyclerView rvLongPressList, @NonNull RecyclerView rvShortPressList,
      @NonNull TextView tvAllLongPress, @NonNull TextView tvAllShortPress,
      @NonNull TextView tvLongPress, @NonNull TextView tvShortPress) {
    this.rootView = rootView;
    this.constraintLayoutLongPress = constraintLayoutLongPress;
    this.constraintLayoutLongPressFeatures = constraintLayoutLongPressFeatures;
    this.constraintLayoutShortPress = constraintLayoutShortPress;
    this.constraintLayoutShortPressFeatures = constraintLayoutShortPressFeatures;
    this.imageLongPressIcon = imageLongPressIcon;
    this.imageLongPressNext = imageLongPressNext;
    this.imageShortPressIcon = imageShortPressIcon;
    this.imageShortPressNext = imageShortPressNext;
    this.rvLongPressList = rvLongPressList;
    this.rvShortPressList = rvShortPressList;
    this.tvAllLongPress = tvAllLongPress;
    this.tvAllShortPress = tvAllShortPress;
    this.tvLongPress = tvLongPress;
    this.tvShortPress = tvShortPress;
  }

  /**
   * Returns the LinearLayout at the top of the inflated tree, which is the view callers place in
   * their own hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutShortLongPressSwitchFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static LayoutShortLongPressSwitchFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build the root's layout
    // params from parent. It still returns the root itself rather than parent.
    View root = inflater.inflate(R.layout.layout_short_long_press_switch_features, parent, false);
    // The attach step is done here by hand instead of by the inflater, so bind always receives the
    // layout's own root and never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end in bind, so they share the same missing-view checks that apply to
    // views inflated elsewhere.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains all fourteen ids. findViewById matches rootView
   * itself or any of its descendants.
   */
  @NonNull
  public static LayoutShortLongPressSwitchFeaturesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Before each lookup, its id is stored in id, so a break leaves id naming exactly the view
    // that failed. Lookups run in the order written: if constraintLayoutLongPress and tvShortPress
    // are both missing, only constraintLayoutLongPress is reported.
    missingId: {
      id = R.id.constraintLayoutLongPress;
      ConstraintLayout constraintLayoutLongPress = rootView.findViewById(id);
      if (constraintLayoutLongPress == null) {
        break missingId;
      }

      id = R.id.constraintLayoutLongPressFeatures;
      ConstraintLayout constraintLayoutLongPressFeatures = rootView.findViewById(id);
      if (constraintLayoutLongPressFeatures == null) {
        break missingId;
      }

      id = R.id.constraintLayoutShortPress;
      ConstraintLayout constraintLayoutShortPress = rootView.findViewById(id);
      if (constraintLayoutShortPress == null) {
        break missingId;
      }

      id = R.id.constraintLayoutShortPressFeatures;
      ConstraintLayout constraintLayoutShortPressFeatures = rootView.findViewById(id);
      if (constraintLayoutShortPressFeatures == null) {
        break missingId;
      }

      id = R.id.imageLongPressIcon;
      ImageView imageLongPressIcon = rootView.findViewById(id);
      if (imageLongPressIcon == null) {
        break missingId;
      }

      id = R.id.imageLongPressNext;
      ImageView imageLongPressNext = rootView.findViewById(id);
      if (imageLongPressNext == null) {
        break missingId;
      }

      id = R.id.imageShortPressIcon;
      ImageView imageShortPressIcon = rootView.findViewById(id);
      if (imageShortPressIcon == null) {
        break missingId;
      }

      id = R.id.imageShortPressNext;
      ImageView imageShortPressNext = rootView.findViewById(id);
      if (imageShortPressNext == null) {
        break missingId;
      }

      id = R.id.rvLongPressList;
      RecyclerView rvLongPressList = rootView.findViewById(id);
      if (rvLongPressList == null) {
        break missingId;
      }

      id = R.id.rvShortPressList;
      RecyclerView rvShortPressList = rootView.findViewById(id);
      if (rvShortPressList == null) {
        break missingId;
      }

      id = R.id.tvAllLongPress;
      TextView tvAllLongPress = rootView.findViewById(id);
      if (tvAllLongPress == null) {
        break missingId;
      }

      id = R.id.tvAllShortPress;
      TextView tvAllShortPress = rootView.findViewById(id);
      if (tvAllShortPress == null) {
        break missingId;
      }

      id = R.id.tvLongPress;
      TextView tvLongPress = rootView.findViewById(id);
      if (tvLongPress == null) {
        break missingId;
      }

      id = R.id.tvShortPress;
      TextView tvShortPress = rootView.findViewById(id);
      if (tvShortPress == null) {
        break missingId;
      }

      // This line is reached only when every lookup found a view. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new LayoutShortLongPressSwitchFeaturesBinding((LinearLayout) rootView,
          constraintLayoutLongPress, constraintLayoutLongPressFeatures,
          constraintLayoutShortPress, constraintLayoutShortPressFeatures, imageLongPressIcon,
          imageLongPressNext, imageShortPressIcon, imageShortPressNext, rvLongPressList,
          rvShortPressList, tvAllLongPress, tvAllShortPress, tvLongPress, tvShortPress);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore fails at bind time, before any caller can reach a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
