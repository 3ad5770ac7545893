/*
 * Binds a horizontal progress view made of a RelativeLayout root holding a ProgressBar and a text
 * label. bind looks up the bar and the label by id. The container field is taken from the root
 * itself without a lookup. inflate creates the tree unattached, adds it to the parent only on
 * request, and hands the root to bind.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class CustomHorizontalProgressbarViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  /**
   * The same object as rootView, because bind assigns the root to both fields, so the field and
   * getRoot refer to one view.
   */
  @NonNull
  public final RelativeLayout relativeLayoutProgress;

  private CustomHorizontalProgressbarViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView progressText,
      @NonNull RelativeLayout relativeLayoutProgress) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.relativeLayoutProgress = relativeLayoutProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHorizontalProgressbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHorizontalProgressbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, which bind needs to cast
    // and search.
    View root = inflater.inflate(R.layout.custom_horizontal_progressbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHorizontalProgressbarViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out with id holding the missing view's id. For example, if
    // progressText is absent, id is R.id.progressText at the throw.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      // No id lookup or null check is needed here because the root is used directly. A root that
      // is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout relativeLayoutProgress = (RelativeLayout) rootView;

      return new CustomHorizontalProgressbarViewBinding((RelativeLayout) rootView, progressBar,
          progressText, relativeLayoutProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
