/*
 * Binds the eleven child views of the motion_sensor_activity_info_layout layout, whose root is a
 * RelativeLayout, into public final fields. Either inflate method creates the view tree and then
 * calls bind, which can also take a tree inflated elsewhere. bind resolves the ids one after
 * another, and the first that cannot be found aborts with an exception naming it. A returned
 * instance therefore always has every field set.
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

public final class MotionSensorActivityInfoLayoutBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the very view given to bind, after the
   * RelativeLayout cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView textOptionalStep1;

  @NonNull
  public final TextView textOptionalStep2;

  @NonNull
  public final TextView textOptionalStep3;

  @NonNull
  public final TextView textRequiredStep1;

  @NonNull
  public final TextView textRequiredStep2;

  @NonNull
  public final TextView textRequiredStep3;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleDivider;

  /**
   * Only bind calls this, after checking each view against null, so the fields cannot be null once
   * set.
   */
  private MotionSensorActivityInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnOK, @NonNull View buttonDivider, @NonNull LinearLayout content,
      @NonNull TextView textOptionalStep1, @NonNull TextView textOptionalStep2,
      @NonNull TextView textOptionalStep3, @NonNull TextView textRequiredStep1,
      @NonNull TextView textRequiredStep2, @NonNull TextView textRequiredStep3,
      @NonNull TextView title, @NonNull View titleDivider) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.buttonDivider = buttonDivider;
    this.content = content;
    this.textOptionalStep1 = textOptionalStep1;
    this.textOptionalStep2 = textOptionalStep2;
    this.textOptionalStep3 = textOptionalStep3;
    this.textRequiredStep1 = textRequiredStep1;
    this.textRequiredStep2 = textRequiredStep2;
    this.textRequiredStep3 = textRequiredStep3;
    this.title = title;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching; the root is returned
   * detached and without parent-derived layout parameters.
   */
  @NonNull
  public static MotionSensorActivityInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotionSensorActivityInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout root itself; when parent is
    // given it still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.motion_sensor_activity_info_layout, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so callers must
    // supply parent whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btnOK first and titleDivider last. If several views are missing, the exception
   * reports only the first missing one in that order.
   */
  @NonNull
  public static MotionSensorActivityInfoLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it carries the id that was being searched for.
    int id;
    missingId: {
      id = R.id.btnOK;
      Button btnOK = rootView.findViewById(id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.buttonDivider;
      View buttonDivider = rootView.findViewById(id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The ids use underscores (text_optional_step_1) while the fields use camel case, so each
      // pair must be kept in step by hand if the layout changes.
      id = R.id.text_optional_step_1;
      TextView textOptionalStep1 = rootView.findViewById(id);
      if (textOptionalStep1 == null) {
        break missingId;
      }

      id = R.id.text_optional_step_2;
      TextView textOptionalStep2 = rootView.findViewById(id);
      if (textOptionalStep2 == null) {
        break missingId;
      }

      id = R.id.text_optional_step_3;
      TextView textOptionalStep3 = rootView.findViewById(id);
      if (textOptionalStep3 == null) {
        break missingId;
      }

      id = R.id.text_required_step_1;
      TextView textRequiredStep1 = rootView.findViewById(id);
      if (textRequiredStep1 == null) {
        break missingId;
      }

      id = R.id.text_required_step_2;
      TextView textRequiredStep2 = rootView.findViewById(id);
      if (textRequiredStep2 == null) {
        break missingId;
      }

      id = R.id.text_required_step_3;
      TextView textRequiredStep3 = rootView.findViewById(id);
      if (textRequiredStep3 == null) {
        break missingId;
      }

      // An id named title is generic; findViewById returns the first match in the subtree, so a
      // second view with this id elsewhere in the tree could be picked instead.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      View titleDivider = rootView.findViewById(id);
      if (titleDivider == null) {
        break missingId;
      }

      // Runs only when none of the eleven lookups broke out. The root must really be a
      // RelativeLayout, or the cast throws ClassCastException.
      return new MotionSensorActivityInfoLayoutBinding((RelativeLayout) rootView, btnOK,
          buttonDivider, content, textOptionalStep1, textOptionalStep2, textOptionalStep3,
          textRequiredStep1, textRequiredStep2, textRequiredStep3, title, titleDivider);
    }
    // Only reached through a break, when id still holds the failed lookup; getResourceName gives
    // the readable package:id/name form of it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
