/*
 * Binds activity_status_indicator, whose LinearLayout root also serves as layoutActivation,
 * together with the text views tvFAQ and tvStatusIndicatorMessage. Either inflate overload builds
 * the tree and passes it to bind, which takes the root by cast, finds the two text views by id and
 * throws if one is missing.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ActivityStatusIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutActivation;

  @NonNull
  public final TextView tvFAQ;

  @NonNull
  public final TextView tvStatusIndicatorMessage;

  /**
   * When built by bind, rootView and layoutActivation are one and the same view.
   */
  private ActivityStatusIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutActivation, @NonNull TextView tvFAQ,
      @NonNull TextView tvStatusIndicatorMessage) {
    this.rootView = rootView;
    this.layoutActivation = layoutActivation;
    this.tvFAQ = tvFAQ;
    this.tvStatusIndicatorMessage = tvStatusIndicatorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below attaches the view, so a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_status_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up, so this step can only fail with ClassCastException
      // and never breaks out of the block.
      LinearLayout layoutActivation = (LinearLayout) rootView;

      id = R.id.tvFAQ;
      TextView tvFAQ = rootView.findViewById(id);
      if (tvFAQ == null) {
        break missingId;
      }

      // Checked after tvFAQ; if both are absent the exception names tvFAQ, because id still holds
      // its value at the first break.
      id = R.id.tvStatusIndicatorMessage;
      TextView tvStatusIndicatorMessage = rootView.findViewById(id);
      if (tvStatusIndicatorMessage == null) {
        break missingId;
      }

      return new ActivityStatusIndicatorBinding((LinearLayout) rootView, layoutActivation, tvFAQ,
          tvStatusIndicatorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
