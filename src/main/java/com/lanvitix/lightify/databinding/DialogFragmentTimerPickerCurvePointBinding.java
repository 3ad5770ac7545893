/*
 * Binds the dialog_fragment_timer_picker_curve_point layout, whose root must be a LinearLayout,
 * and exposes its divider and title views. inflate produces the view tree and hands it to bind,
 * which checks that both children exist before constructing the binding.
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

/**
 * A view binding for {@link android.widget.LinearLayout}.
 */
public final class DialogFragmentTimerPickerCurvePointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView tvTitle;

  private DialogFragmentTimerPickerCurvePointBinding(@NonNull LinearLayout rootView,
      @NonNull View divider1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTimerPickerCurvePointBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTimerPickerCurvePointBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment happens on the next lines, so bind
    // always receives the inflated layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_timer_picker_curve_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTimerPickerCurvePointBinding bind(@NonNull View rootView) {
    int id;
    // divider1 is checked before tvTitle, so if both are absent the error names divider1.
    missingId: {
      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is first cast here, so a root of another type throws ClassCastException only
      // after both lookups succeed.
      return new DialogFragmentTimerPickerCurvePointBinding((LinearLayout) rootView, divider1,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
