/*
 * Binds the forgot-password layout to typed fields. inflate builds the tree from
 * R.layout.activity_forget_password and always hands it to bind. bind resolves six child views by
 * id and passes them to the private constructor. The forgetPasswordLayout field is not looked up:
 * it is the root view itself, so it and getRoot refer to the same object. An absent child stops
 * binding with a NullPointerException carrying the resource name of the first missing id in lookup
 * order.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final Button btnRequestRecovery;

  @NonNull
  public final EditText etEmailForgotPassword;

  /**
   * Same object as rootView; bind takes it from the root rather than by id.
   */
  @NonNull
  public final RelativeLayout forgetPasswordLayout;

  @NonNull
  public final TextView invalidEmailForgotPassword;

  @NonNull
  public final Spinner spinnerRegionsForgotPassword;

  @NonNull
  public final TextView tvEnterEmailMsg;

  private ActivityForgetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull Button btnRequestRecovery,
      @NonNull EditText etEmailForgotPassword, @NonNull RelativeLayout forgetPasswordLayout,
      @NonNull TextView invalidEmailForgotPassword, @NonNull Spinner spinnerRegionsForgotPassword,
      @NonNull TextView tvEnterEmailMsg) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnRequestRecovery = btnRequestRecovery;
    this.etEmailForgotPassword = etEmailForgotPassword;
    this.forgetPasswordLayout = forgetPasswordLayout;
    this.invalidEmailForgotPassword = invalidEmailForgotPassword;
    this.spinnerRegionsForgotPassword = spinnerRegionsForgotPassword;
    this.tvEnterEmailMsg = tvEnterEmailMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the attach happens separately below and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps its id for the error message.
    int id;
    // Lookups run in field order and stop at the first null, so a layout missing both
    // etEmailForgotPassword and tv_enter_email_msg gets an error naming etEmailForgotPassword.
    missingId: {
      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnRequestRecovery;
      Button btnRequestRecovery = rootView.findViewById(id);
      if (btnRequestRecovery == null) {
        break missingId;
      }

      id = R.id.etEmailForgotPassword;
      EditText etEmailForgotPassword = rootView.findViewById(id);
      if (etEmailForgotPassword == null) {
        break missingId;
      }

      // No lookup here: the root itself becomes forgetPasswordLayout, so a root that is not a
      // RelativeLayout fails at this line with ClassCastException instead of the missing-id error.
      RelativeLayout forgetPasswordLayout = (RelativeLayout) rootView;

      id = R.id.invalidEmailForgotPassword;
      TextView invalidEmailForgotPassword = rootView.findViewById(id);
      if (invalidEmailForgotPassword == null) {
        break missingId;
      }

      id = R.id.spinnerRegionsForgotPassword;
      Spinner spinnerRegionsForgotPassword = rootView.findViewById(id);
      if (spinnerRegionsForgotPassword == null) {
        break missingId;
      }

      // The layout id tv_enter_email_msg differs in form from the field name, so renaming either
      // one means editing this line as well.
      id = R.id.tv_enter_email_msg;
      TextView tvEnterEmailMsg = rootView.findViewById(id);
      if (tvEnterEmailMsg == null) {
        break missingId;
      }

      return new ActivityForgetPasswordBinding((RelativeLayout) rootView, bottomLayout,
          btnRequestRecovery, etEmailForgotPassword, forgetPasswordLayout, invalidEmailForgotPassword,
          spinnerRegionsForgotPassword, tvEnterEmailMsg);
    }
    // Reached only through a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
