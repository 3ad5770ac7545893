/*
 * Turns the search_moods_list layout, rooted in a SwipeLayout, into an object with a typed field
 * for each required child view. The inflate overloads create the tree and delegate to bind. bind
 * resolves eighteen ids in a fixed order and uses the root itself as swipeLayout. The first id it
 * cannot find is named in a NullPointerException, and nothing is constructed in that case. A view
 * whose class differs from its declared field type fails with a ClassCastException when it is
 * cast.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.lanvitix.lightify.R;

/**
 * Generated class from Specified layout file.
 */
@SuppressWarnings("ALL")
public final class SearchMoodsListBinding implements ViewBinding {
  /**
   * Also stored in swipeLayout, since bind passes the cast root for both.
   */
  @NonNull
  private final SwipeLayout rootView;

  /**
   * Must really be a ProgressBar in the layout, because bind casts the found view to that type.
   */
  @NonNull
  public final ProgressBar circularProgressbar;

  /**
   * Left as View, so divider_view may be any view class.
   */
  @NonNull
  public final View dividerView;

  /**
   * Cast to FrameLayout, so changing that element's class in the layout breaks bind.
   */
  @NonNull
  public final FrameLayout frameLayoutBackground;

  @NonNull
  public final ImageView imageApplyMood;

  @NonNull
  public final ImageView imageGroup;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final ImageView imageSetting;

  @NonNull
  public final LinearLayout linearApplyMoodArea;

  @NonNull
  public final LinearLayout linearLayoutHomeShortcut;

  @NonNull
  public final LinearLayout linearLayoutMood;

  @NonNull
  public final ImageView moodImage;

  @NonNull
  public final RelativeLayout relativeLayoutApplyMood;

  @NonNull
  public final RelativeLayout relativeLayoutApplyMoodBackground;

  @NonNull
  public final RelativeLayout relativeLayoutSettings;

  /**
   * Set from the root, not from a lookup, so it refers to the same object as rootView.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvModuleMoodDescription;

  @NonNull
  public final TextView tvModuleMoodName;

  @NonNull
  public final RelativeLayout viewBackground;

  @NonNull
  public final LinearLayout viewForground;

  /**
   * Reached only from bind once all eighteen views are found. The constructor takes the references
   * as they are and performs no checks.
   */
  private SearchMoodsListBinding(@NonNull SwipeLayout rootView,
      @NonNull ProgressBar circularProgressbar, @NonNull View dividerView,
      @NonNull FrameLayout frameLayoutBackground, @NonNull ImageView imageApplyMood,
      @NonNull ImageView imageGroup, @NonNull ImageView imageHome, @NonNull ImageView imageSetting,
      @NonNull LinearLayout linearApplyMoodArea, @NonNull LinearLayout linearLayoutHomeShortcut,
      @NonNull LinearLayout linearLayoutMood, @NonNull ImageView moodImage,
      @NonNull RelativeLayout relativeLayoutApplyMood,
      @NonNull RelativeLayout relativeLayoutApplyMoodBackground,
      @NonNull RelativeLayout relativeLayoutSettings, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView tvModuleMoodDescription, @NonNull TextView tvModuleMoodName,
      @NonNull RelativeLayout viewBackground, @NonNull LinearLayout viewForground) {
    this.rootView = rootView;
    this.circularProgressbar = circularProgressbar;
    this.dividerView = dividerView;
    this.frameLayoutBackground = frameLayoutBackground;
    this.imageApplyMood = imageApplyMood;
    this.imageGroup = imageGroup;
    this.imageHome = imageHome;
    this.imageSetting = imageSetting;
    this.linearApplyMoodArea = linearApplyMoodArea;
    this.linearLayoutHomeShortcut = linearLayoutHomeShortcut;
    this.linearLayoutMood = linearLayoutMood;
    this.moodImage = moodImage;
    this.relativeLayoutApplyMood = relativeLayoutApplyMood;
    this.relativeLayoutApplyMoodBackground = relativeLayoutApplyMoodBackground;
    this.relativeLayoutSettings = relativeLayoutSettings;
    this.swipeLayout = swipeLayout;
    this.tvModuleMoodDescription = tvModuleMoodDescription;
    this.tvModuleMoodName = tvModuleMoodName;
    this.viewBackground = viewBackground;
    this.viewForground = viewForground;
  }

  /**
   * Narrows ViewBinding.getRoot to SwipeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_* attributes are not resolved against any container.
   */
  @NonNull
  public static SearchMoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for layout parameters with attach false, then adds the root itself
   * only when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static SearchMoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_moods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a SwipeLayout whose subtree, the root included, has every id listed below.
   */
  @NonNull
  public static SearchMoodsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out here with id still set, so the throw below can name the view.
    missingId: {
      id = R.id.circularProgressbar;
      ProgressBar circularProgressbar = (ProgressBar) rootView.findViewById(id);
      if (circularProgressbar == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.frameLayoutBackground;
      FrameLayout frameLayoutBackground = (FrameLayout) rootView.findViewById(id);
      if (frameLayoutBackground == null) {
        break missingId;
      }

      id = R.id.imageApplyMood;
      ImageView imageApplyMood = (ImageView) rootView.findViewById(id);
      if (imageApplyMood == null) {
        break missingId;
      }

      id = R.id.imageGroup;
      ImageView imageGroup = (ImageView) rootView.findViewById(id);
      if (imageGroup == null) {
        break missingId;
      }

      id = R.id.imageHome;
      ImageView imageHome = (ImageView) rootView.findViewById(id);
      if (imageHome == null) {
        break missingId;
      }

      id = R.id.imageSetting;
      ImageView imageSetting = (ImageView) rootView.findViewById(id);
      if (imageSetting == null) {
        break missingId;
      }

      id = R.id.linearApplyMoodArea;
      LinearLayout linearApplyMoodArea = (LinearLayout) rootView.findViewById(id);
      if (linearApplyMoodArea == null) {
        break missingId;
      }

      id = R.id.linearLayoutHomeShortcut;
      LinearLayout linearLayoutHomeShortcut = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutHomeShortcut == null) {
        break missingId;
      }

      id = R.id.linearLayoutMood;
      LinearLayout linearLayoutMood = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutMood == null) {
        break missingId;
      }

      // The id is mood_image while the field is moodImage, so searching the layout by field name
      // will not find it.
      id = R.id.mood_image;
      ImageView moodImage = (ImageView) rootView.findViewById(id);
      if (moodImage == null) {
        break missingId;
      }

      id = R.id.relativeLayoutApplyMood;
      RelativeLayout relativeLayoutApplyMood = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayoutApplyMood == null) {
        break missingId;
      }

      id = R.id.relativeLayoutApplyMoodBackground;
      RelativeLayout relativeLayoutApplyMoodBackground = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayoutApplyMoodBackground == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSettings;
      RelativeLayout relativeLayoutSettings = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayoutSettings == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a SwipeLayout. Because this comes
      // after fourteen successful lookups, a view missing among them is reported first.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tvModuleMoodDescription;
      TextView tvModuleMoodDescription = (TextView) rootView.findViewById(id);
      if (tvModuleMoodDescription == null) {
        break missingId;
      }

      id = R.id.tvModuleMoodName;
      TextView tvModuleMoodName = (TextView) rootView.findViewById(id);
      if (tvModuleMoodName == null) {
        break missingId;
      }

      id = R.id.view_background;
      RelativeLayout viewBackground = (RelativeLayout) rootView.findViewById(id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_forground;
      LinearLayout viewForground = (LinearLayout) rootView.findViewById(id);
      if (viewForground == null) {
        break missingId;
      }

      // Only reached when no lookup returned null. The root is cast again for the first argument,
      // so rootView and swipeLayout hold the same object.
      return new SearchMoodsListBinding((SwipeLayout) rootView, circularProgressbar, dividerView,
          frameLayoutBackground, imageApplyMood, imageGroup, imageHome, imageSetting,
          linearApplyMoodArea, linearLayoutHomeShortcut, linearLayoutMood, moodImage,
          relativeLayoutApplyMood, relativeLayoutApplyMoodBackground, relativeLayoutSettings,
          swipeLayout, tvModuleMoodDescription, tvModuleMoodName, viewBackground, viewForground);
    }
    // Runs only after a break, so id is the first missing id in lookup order. For example, a
    // layout without mood_image stops with id at R.id.mood_image, and the message ends with
    // id/mood_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
