/*
 * Binds a day-selection strip: left and right image buttons plus seven CheckedTextViews, one per
 * day slot. Unlike a detached inflate, inflate here requires a parent, inflates the layout into
 * it, and binds the parent itself. The binding's root is therefore the parent view, and lookups
 * search all of its descendants. bind looks up the nine children by id in a fixed order and
 * returns them, or throws naming the first id that was not found.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class DaySelectionLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view bind receives, which is the parent when
   * inflate is used.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final CheckedTextView tvDay1;

  @NonNull
  public final CheckedTextView tvDay2;

  @NonNull
  public final CheckedTextView tvDay3;

  @NonNull
  public final CheckedTextView tvDay4;

  @NonNull
  public final CheckedTextView tvDay5;

  @NonNull
  public final CheckedTextView tvDay6;

  @NonNull
  public final CheckedTextView tvDay7;

  private DaySelectionLayoutBinding(@NonNull View rootView, @NonNull ImageView btnLeft,
      @NonNull ImageView btnRight, @NonNull CheckedTextView tvDay1, @NonNull CheckedTextView tvDay2,
      @NonNull CheckedTextView tvDay3, @NonNull CheckedTextView tvDay4,
      @NonNull CheckedTextView tvDay5, @NonNull CheckedTextView tvDay6,
      @NonNull CheckedTextView tvDay7) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvDay5 = tvDay5;
    this.tvDay6 = tvDay6;
    this.tvDay7 = tvDay7;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DaySelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since both the inflate into it and the bind that follows
    // depend on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is ignored
    // because bind is then given parent, so the children are found wherever they sit under it.
    inflater.inflate(R.layout.day_selection_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static DaySelectionLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out with id holding the missing view's id. If tvDay5 is absent, the
    // arrows and days one to four are found first and id is R.id.tvDay5 at the throw.
    missingId: {
      id = R.id.btn_left;
      ImageView btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.tvDay1;
      CheckedTextView tvDay1 = rootView.findViewById(id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tvDay2;
      CheckedTextView tvDay2 = rootView.findViewById(id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tvDay3;
      CheckedTextView tvDay3 = rootView.findViewById(id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tvDay4;
      CheckedTextView tvDay4 = rootView.findViewById(id);
      if (tvDay4 == null) {
        break missingId;
      }

      id = R.id.tvDay5;
      CheckedTextView tvDay5 = rootView.findViewById(id);
      if (tvDay5 == null) {
        break missingId;
      }

      id = R.id.tvDay6;
      CheckedTextView tvDay6 = rootView.findViewById(id);
      if (tvDay6 == null) {
        break missingId;
      }

      id = R.id.tvDay7;
      CheckedTextView tvDay7 = rootView.findViewById(id);
      if (tvDay7 == null) {
        break missingId;
      }

      // The root is passed without a cast, so any view type works as the root, unlike the
      // layout-specific casts in similar bindings.
      return new DaySelectionLayoutBinding(rootView, btnLeft, btnRight, tvDay1, tvDay2, tvDay3,
          tvDay4, tvDay5, tvDay6, tvDay7);
    }
    // Turns the failing id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
