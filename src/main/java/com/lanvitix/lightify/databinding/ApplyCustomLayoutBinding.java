/*
 * Gives typed access to a progress bar, an image and a background RelativeLayout inside the
 * apply_custom_layout layout. inflate builds the tree and passes its root to bind. bind looks up
 * the three required children and hands them, with the RelativeLayout root, to the private
 * constructor. A missing child stops construction with an exception that names that child's ID, so
 * a returned binding never holds null views.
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

public final class ApplyCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar circularProgressbar;

  @NonNull
  public final ImageView imageApply;

  @NonNull
  public final RelativeLayout relativeLayoutApplyMoodBackground;

  private ApplyCustomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar circularProgressbar, @NonNull ImageView imageApply,
      @NonNull RelativeLayout relativeLayoutApplyMoodBackground) {
    this.rootView = rootView;
    this.circularProgressbar = circularProgressbar;
    this.imageApply = imageApply;
    this.relativeLayoutApplyMoodBackground = relativeLayoutApplyMoodBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives this layout's root, not the parent.
    // When attachToParent is true, the explicit addView needs a non-null parent.
    View root = inflater.inflate(R.layout.apply_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyCustomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order progress bar, image, background. id keeps the ID being checked, so
    // when several views are missing the first one in this order is reported.
    missingId: {
      id = R.id.circularProgressbar;
      ProgressBar circularProgressbar = rootView.findViewById(id);
      if (circularProgressbar == null) {
        break missingId;
      }

      id = R.id.imageApply;
      ImageView imageApply = rootView.findViewById(id);
      if (imageApply == null) {
        break missingId;
      }

      id = R.id.relativeLayoutApplyMoodBackground;
      RelativeLayout relativeLayoutApplyMoodBackground = rootView.findViewById(id);
      if (relativeLayoutApplyMoodBackground == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new ApplyCustomLayoutBinding((RelativeLayout) rootView, circularProgressbar,
          imageApply, relativeLayoutApplyMoodBackground);
    }
    // The numeric ID is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
