/*
 * Gives fixed access to four child views of the select_nest_mood_list layout, whose root is a
 * LinearLayout. inflate creates the layout and always ends in bind. bind looks up each child by id
 * in field order and returns a binding only if all of them are present. It throws at the first
 * missing one, so a single call never reports more than one gap.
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
import com.lanvitix.lightify.ui.customviews.CustomThreeStateImageButton;

public final class SelectNestMoodListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomThreeStateImageButton imgButtonSelectMood;

  /**
   * Looked up under R.id.mood_image, not an id matching the field name, so the layout must keep
   * that resource id.
   */
  @NonNull
  public final ImageView moodImage;

  @NonNull
  public final TextView tvMoodName;

  @NonNull
  public final TextView tvPreviouslySelected;

  private SelectNestMoodListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomThreeStateImageButton imgButtonSelectMood, @NonNull ImageView moodImage,
      @NonNull TextView tvMoodName, @NonNull TextView tvPreviouslySelected) {
    this.rootView = rootView;
    this.imgButtonSelectMood = imgButtonSelectMood;
    this.moodImage = moodImage;
    this.tvMoodName = tvMoodName;
    this.tvPreviouslySelected = tvPreviouslySelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectNestMoodListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attach; the caller adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectNestMoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate hands back the layout's root and not the parent, which
    // bind relies on.
    View root = inflater.inflate(R.layout.select_nest_mood_list, parent, false);
    // Only a non-null parent is valid here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectNestMoodListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first of four lookups; once one returns null, the remaining views are not searched.
      id = R.id.imgButtonSelectMood;
      CustomThreeStateImageButton imgButtonSelectMood = rootView.findViewById(id);
      if (imgButtonSelectMood == null) {
        break missingId;
      }

      id = R.id.mood_image;
      ImageView moodImage = rootView.findViewById(id);
      if (moodImage == null) {
        break missingId;
      }

      id = R.id.tvMoodName;
      TextView tvMoodName = rootView.findViewById(id);
      if (tvMoodName == null) {
        break missingId;
      }

      id = R.id.tvPreviouslySelected;
      TextView tvPreviouslySelected = rootView.findViewById(id);
      if (tvPreviouslySelected == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four views were found, so a missing view is
      // reported ahead of a wrong root type.
      return new SelectNestMoodListBinding((LinearLayout) rootView, imgButtonSelectMood, moodImage,
          tvMoodName, tvPreviouslySelected);
    }
    // For instance, if only tvPreviouslySelected is absent, three lookups succeed, and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
