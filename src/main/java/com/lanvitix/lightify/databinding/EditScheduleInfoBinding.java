/*
 * Binds edit_schedule_info, a LinearLayout with a single required button, btnOK. inflate creates
 * the tree, and bind confirms the button exists before wrapping it.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

/**
 * A view binding for {@link android.widget.LinearLayout}.
 */
public final class EditScheduleInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOK;

  private EditScheduleInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnOK) {
    this.rootView = rootView;
    this.btnOK = btnOK;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditScheduleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditScheduleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps root as the layout's own top view; attaching afterwards, done only when
    // asked, needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_schedule_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditScheduleInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Other bindings here also look up the btnOK ID; each lookup is scoped to its own rootView,
      // so only this tree's button is bound.
      id = R.id.btnOK;
      Button btnOK = rootView.findViewById(id);
      if (btnOK == null) {
        break missingId;
      }

      return new EditScheduleInfoBinding((LinearLayout) rootView, btnOK);
    }
    // Reached only through the break above; the message carries the resource name of btnOK.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
