/*
 * Binds the child views of an inflated info layout to typed fields and checks that every required
 * child is present. Callers either go through inflate, which builds the view tree and hands its
 * root to bind, or call bind on a tree they already have. bind looks up each child by id in a
 * fixed order and returns a binding that holds all of them. If a child is missing, it throws and
 * names the first id it could not find. The root must be a RelativeLayout, because bind casts it
 * to one.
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

public final class ContactSensorActivityInfoLayoutBinding implements ViewBinding {
  /**
   * Set only by bind and exposed through getRoot, so callers reach the root through the
   * ViewBinding contract rather than through a field.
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
  public final TextView textRequiredStep1;

  @NonNull
  public final TextView textRequiredStep2;

  @NonNull
  public final TextView textRequiredStep3;

  @NonNull
  public final TextView textRequiredStep4;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleDivider;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ContactSensorActivityInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnOK, @NonNull View buttonDivider, @NonNull LinearLayout content,
      @NonNull TextView textOptionalStep1, @NonNull TextView textOptionalStep2,
      @NonNull TextView textRequiredStep1, @NonNull TextView textRequiredStep2,
      @NonNull TextView textRequiredStep3, @NonNull TextView textRequiredStep4,
      @NonNull TextView title, @NonNull View titleDivider) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.buttonDivider = buttonDivider;
    this.content = content;
    this.textOptionalStep1 = textOptionalStep1;
    this.textOptionalStep2 = textOptionalStep2;
    this.textRequiredStep1 = textRequiredStep1;
    this.textRequiredStep2 = textRequiredStep2;
    this.textRequiredStep3 = textRequiredStep3;
    this.textRequiredStep4 = textRequiredStep4;
    this.title = title;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactSensorActivityInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created without layout params from any parent
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactSensorActivityInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. The parent only supplies layout params here, and
    // inflate therefore returns the layout's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.contact_sensor_activity_info_layout, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating. If attachToParent is true and parent is null,
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactSensorActivityInfoLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still holding the id
    // that failed. Reaching the return means every view was found. For example, if
    // text_required_step_3 is absent, the first eight lookups succeed and id holds
    // R.id.text_required_step_3 when the break happens.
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

      id = R.id.text_required_step_4;
      TextView textRequiredStep4 = rootView.findViewById(id);
      if (textRequiredStep4 == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new ContactSensorActivityInfoLayoutBinding((RelativeLayout) rootView, btnOK,
          buttonDivider, content, textOptionalStep1, textOptionalStep2, textRequiredStep1,
          textRequiredStep2, textRequiredStep3, textRequiredStep4, title, titleDivider);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
