/*
 * Binds the skip_coachmark_layout views, an image, an inner RelativeLayout and a ProgressBar,
 * beneath a RelativeLayout root. The inflate methods build the layout and pass its root to bind,
 * which finds each child by id. bind then returns an unchanging binding, or throws an exception
 * naming the first child it could not find.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class SkipCoachmarkLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageSkip;

  /**
   * Unlike the root, this layout is found by its own id, so it is a separate view inside the tree.
   */
  @NonNull
  public final RelativeLayout relativeLayoutApplyMoodBackground;

  @NonNull
  public final ProgressBar skipCoachmarkCircularProgressbar;

  private SkipCoachmarkLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageSkip,
      @NonNull RelativeLayout relativeLayoutApplyMoodBackground,
      @NonNull ProgressBar skipCoachmarkCircularProgressbar) {
    this.rootView = rootView;
    this.imageSkip = imageSkip;
    this.relativeLayoutApplyMoodBackground = relativeLayoutApplyMoodBackground;
    this.skipCoachmarkCircularProgressbar = skipCoachmarkCircularProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkipCoachmarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without parent layout params; the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkipCoachmarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; keeping attach false means the inflated root itself
    // reaches bind.
    View root = inflater.inflate(R.layout.skip_coachmark_layout, parent, false);
    // Requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkipCoachmarkLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The three lookups run in order, and the first one that fails stops the others and leaves
      // its id stored.
      id = R.id.imageSkip;
      ImageView imageSkip = rootView.findViewById(id);
      if (imageSkip == null) {
        break missingId;
      }

      id = R.id.relativeLayoutApplyMoodBackground;
      RelativeLayout relativeLayoutApplyMoodBackground = rootView.findViewById(id);
      if (relativeLayoutApplyMoodBackground == null) {
        break missingId;
      }

      id = R.id.skipCoachmarkCircularProgressbar;
      ProgressBar skipCoachmarkCircularProgressbar = rootView.findViewById(id);
      if (skipCoachmarkCircularProgressbar == null) {
        break missingId;
      }

      // All three children were found; the remaining cast throws if the root is not a
      // RelativeLayout.
      return new SkipCoachmarkLayoutBinding((RelativeLayout) rootView, imageSkip,
          relativeLayoutApplyMoodBackground, skipCoachmarkCircularProgressbar);
    }
    // Converts the failing id to its resource name, for example
    // R.id.skipCoachmarkCircularProgressbar if only the progress bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
