/*
 * Binds the vacation info dialog layout to typed fields: inflate builds it from
 * R.layout.vacation_info_dialog and hands the root to bind, which finds the OK button and the
 * end-time text view by id. bind can also wrap a tree inflated elsewhere, as long as its root is a
 * LinearLayout holding both ids.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class VacationInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final TextView txtDisableEndTime;

  /**
   * Private so that instances come only from bind, which has already checked that both views
   * exist.
   */
  private VacationInfoDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnOK,
      @NonNull TextView txtDisableEndTime) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.txtDisableEndTime = txtDisableEndTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VacationInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VacationInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attaching is
    // done separately; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.vacation_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VacationInfoDialogBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      id = R.id.btnOK;
      Button btnOK = rootView.findViewById(id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.txt_disable_end_time;
      TextView txtDisableEndTime = rootView.findViewById(id);
      if (txtDisableEndTime == null) {
        break missingId;
      }

      return new VacationInfoDialogBinding((LinearLayout) rootView, btnOK, txtDisableEndTime);
    }
    // Reached only through break; getResourceName turns the numeric id left in id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
