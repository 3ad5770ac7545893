/*
 * Binds edit_tv_simulation_info, whose root must be a LinearLayout containing a button with ID
 * btnOK. Its structure matches EditScheduleInfoBinding, but it inflates a different layout
 * resource.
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
public final class EditTvSimulationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOK;

  private EditTvSimulationInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnOK) {
    this.rootView = rootView;
    this.btnOK = btnOK;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTvSimulationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTvSimulationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params. Attaching is a separate step, so the returned
    // view is always this layout's root.
    View root = inflater.inflate(R.layout.edit_tv_simulation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTvSimulationInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the whole subtree, so btnOK may be nested at any depth.
      id = R.id.btnOK;
      Button btnOK = rootView.findViewById(id);
      if (btnOK == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the lookup, so a root of another type gives
      // ClassCastException, not the missing-view message.
      return new EditTvSimulationInfoBinding((LinearLayout) rootView, btnOK);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
