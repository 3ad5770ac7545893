/*
 * Holds typed references to the views of the select_mood_list_schedule layout, whose root is a
 * LinearLayout. Both inflate paths end in bind, which finds three children by id and reuses the
 * root as a fourth field. Any missing view makes bind throw, so a binding is returned only when
 * all its views exist.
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

public final class SelectMoodListScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomThreeStateImageButton imgButtonSelectMood;

  /**
   * The same object as rootView, reached through a separate field, so changes made through one
   * show on the other.
   */
  @NonNull
  public final LinearLayout linearLayoutMood;

  @NonNull
  public final ImageView moodImage;

  @NonNull
  public final TextView tvMoodName;

  private SelectMoodListScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull CustomThreeStateImageButton imgButtonSelectMood,
      @NonNull LinearLayout linearLayoutMood, @NonNull ImageView moodImage,
      @NonNull TextView tvMoodName) {
    this.rootView = rootView;
    this.imgButtonSelectMood = imgButtonSelectMood;
    this.linearLayoutMood = linearLayoutMood;
    this.moodImage = moodImage;
    this.tvMoodName = tvMoodName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectMoodListScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectMoodListScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the view is added separately below so the return value
    // stays the layout's own root.
    View root = inflater.inflate(R.layout.select_mood_list_schedule, parent, false);
    // A true flag needs a parent that is not null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectMoodListScheduleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgButtonSelectMood;
      CustomThreeStateImageButton imgButtonSelectMood = rootView.findViewById(id);
      if (imgButtonSelectMood == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a LinearLayout throws
      // ClassCastException after the button was found but before the image is checked; no break
      // can happen on this step.
      LinearLayout linearLayoutMood = (LinearLayout) rootView;

      // The resource id is R.id.mood_image while the field is moodImage, so renaming either side
      // must keep the lookup id matching the layout.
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

      return new SelectMoodListScheduleBinding((LinearLayout) rootView, imgButtonSelectMood,
          linearLayoutMood, moodImage, tvMoodName);
    }
    // The message names the first missing view, for example R.id.tvMoodName when the button and
    // image were found but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
