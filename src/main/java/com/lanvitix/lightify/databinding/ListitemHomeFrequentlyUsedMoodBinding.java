/*
 * Gives typed access to listitem_home_frequently_used_mood: a plain View, an ImageView and an
 * AutoResizeTextView inside a LinearLayout root. inflate creates the tree and passes the root to
 * bind. bind resolves the three children in order and throws a NullPointerException with the
 * resource name of the first missing one.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.AutoResizeTextView;

public final class ListitemHomeFrequentlyUsedMoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so any view class declared for R.id.gradientView passes the lookup; only its
   * absence makes binding fail.
   */
  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView ivMoodIcon;

  @NonNull
  public final AutoResizeTextView tvTitle;

  private ListitemHomeFrequentlyUsedMoodBinding(@NonNull LinearLayout rootView,
      @NonNull View gradientView, @NonNull ImageView ivMoodIcon, @NonNull AutoResizeTextView tvTitle) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.ivMoodIcon = ivMoodIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemHomeFrequentlyUsedMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemHomeFrequentlyUsedMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root. The addView below attaches
    // it when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_home_frequently_used_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemHomeFrequentlyUsedMoodBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that found
    // nothing.
    missingId: {
      id = R.id.gradientView;
      View gradientView = rootView.findViewById(id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.ivMoodIcon;
      ImageView ivMoodIcon = rootView.findViewById(id);
      if (ivMoodIcon == null) {
        break missingId;
      }

      // R.id.tvTitle is also looked up by the home frequently-used binding. Ids are global, but
      // each bind searches only the root it is given.
      id = R.id.tvTitle;
      AutoResizeTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListitemHomeFrequentlyUsedMoodBinding((LinearLayout) rootView, gradientView,
          ivMoodIcon, tvTitle);
    }
    // Converts the failed id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
