/*
 * Binds edit_wakeup_schedule_info: a RelativeLayout root with a bottom LinearLayout, an OK button
 * and six TextViews. Callers get it through inflate, which hands the new tree to bind, or by
 * calling bind on an existing tree. bind resolves the eight children in a fixed order and throws
 * on the first one missing, so it never returns a partial binding.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

/**
 * A view binding for {@link android.widget.RelativeLayout}.
 */
public final class EditWakeupScheduleInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final TextView endTimeHint;

  @NonNull
  public final TextView lightOffView;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView sunriseView;

  @NonNull
  public final TextView wakeupTimeHint;

  @NonNull
  public final TextView wakeupView;

  private EditWakeupScheduleInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Button btnOK, @NonNull TextView endTimeHint,
      @NonNull TextView lightOffView, @NonNull TextView startTime, @NonNull TextView sunriseView,
      @NonNull TextView wakeupTimeHint, @NonNull TextView wakeupView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnOK = btnOK;
    this.endTimeHint = endTimeHint;
    this.lightOffView = lightOffView;
    this.startTime = startTime;
    this.sunriseView = sunriseView;
    this.wakeupTimeHint = wakeupTimeHint;
    this.wakeupView = wakeupView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditWakeupScheduleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout is inflated detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditWakeupScheduleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred, so root is the RelativeLayout itself; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.edit_wakeup_schedule_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditWakeupScheduleInfoBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in field order, and the first null sends control past the return with id
    // naming that view. For example, with only sunriseView absent, the five earlier lookups
    // succeed and the message names sunriseView.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnOK;
      Button btnOK = rootView.findViewById(id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.endTimeHint;
      TextView endTimeHint = rootView.findViewById(id);
      if (endTimeHint == null) {
        break missingId;
      }

      id = R.id.lightOffView;
      TextView lightOffView = rootView.findViewById(id);
      if (lightOffView == null) {
        break missingId;
      }

      id = R.id.startTime;
      // The generic findViewById result is cast to TextView on assignment, so a view with this ID
      // but of another class throws ClassCastException rather than the missing-view message.
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.sunriseView;
      TextView sunriseView = rootView.findViewById(id);
      if (sunriseView == null) {
        break missingId;
      }

      id = R.id.wakeupTimeHint;
      TextView wakeupTimeHint = rootView.findViewById(id);
      if (wakeupTimeHint == null) {
        break missingId;
      }

      id = R.id.wakeupView;
      TextView wakeupView = rootView.findViewById(id);
      if (wakeupView == null) {
        break missingId;
      }

      // The rootView cast is the last check and runs only once all eight children are found.
      return new EditWakeupScheduleInfoBinding((RelativeLayout) rootView, bottomLayout, btnOK,
          endTimeHint, lightOffView, startTime, sunriseView, wakeupTimeHint, wakeupView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
