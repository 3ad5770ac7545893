/*
 * Keeps typed references to the views of the activity_reset_password layout, so screen code can
 * use them without its own lookups. inflate builds the view tree and passes its root to bind. bind
 * looks up each required child in a fixed order and throws on the first one absent; otherwise it
 * hands them to the private constructor. All fields are final, and requestPasswordLayout is the
 * root itself, the same object getRoot returns.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout here, while the registration binding types its bottomLayout as a
   * LinearLayout; a mismatched view class under this ID throws ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final Button btnResetPassword;

  @NonNull
  public final EditText etRequestCode;

  @NonNull
  public final EditText etResetConfirmPasswordView;

  @NonNull
  public final EditText etResetPasswordView;

  @NonNull
  public final ImageView imgConfirmResetPasswordEyeView;

  @NonNull
  public final ImageView imgResetPasswordEyeView;

  @NonNull
  public final LinearLayout logoLayout;

  /**
   * Not a looked-up child: bind fills this with the root view by a cast.
   */
  @NonNull
  public final RelativeLayout requestPasswordLayout;

  @NonNull
  public final ProgressBar resetPasswordStrengthProgressbar;

  /**
   * The camelCase form of the snake_case ID tv_enter_recovery_code_msg that bind searches for.
   */
  @NonNull
  public final TextView tvEnterRecoveryCodeMsg;

  @NonNull
  public final TextView tvResetPasswordNotMatchView;

  @NonNull
  public final TextView tvResetPasswordRangeErrorView;

  @NonNull
  public final TextView tvResetRequestCodeErrorView;

  private ActivityResetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull Button btnResetPassword,
      @NonNull EditText etRequestCode, @NonNull EditText etResetConfirmPasswordView,
      @NonNull EditText etResetPasswordView, @NonNull ImageView imgConfirmResetPasswordEyeView,
      @NonNull ImageView imgResetPasswordEyeView, @NonNull LinearLayout logoLayout,
      @NonNull RelativeLayout requestPasswordLayout,
      @NonNull ProgressBar resetPasswordStrengthProgressbar,
      @NonNull TextView tvEnterRecoveryCodeMsg,
      @NonNull TextView tvResetPasswordNotMatchView,
      @NonNull TextView tvResetPasswordRangeErrorView,
      @NonNull TextView tvResetRequestCodeErrorView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnResetPassword = btnResetPassword;
    this.etRequestCode = etRequestCode;
    this.etResetConfirmPasswordView = etResetConfirmPasswordView;
    this.etResetPasswordView = etResetPasswordView;
    this.imgConfirmResetPasswordEyeView = imgConfirmResetPasswordEyeView;
    this.imgResetPasswordEyeView = imgResetPasswordEyeView;
    this.logoLayout = logoLayout;
    this.requestPasswordLayout = requestPasswordLayout;
    this.resetPasswordStrengthProgressbar = resetPasswordStrengthProgressbar;
    this.tvEnterRecoveryCodeMsg = tvEnterRecoveryCodeMsg;
    this.tvResetPasswordNotMatchView = tvResetPasswordNotMatchView;
    this.tvResetPasswordRangeErrorView = tvResetPasswordRangeErrorView;
    this.tvResetRequestCodeErrorView = tvResetRequestCodeErrorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout parameters and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call so the returned view is the layout root, not the parent; the
    // parent is still passed so layout parameters can be built for it.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent has to be non-null, or a NullPointerException is thrown
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so breaking out of this block keeps the ID of the first
    // absent view; for example, if etRequestCode and logoLayout are both missing, only
    // etRequestCode is named.
    missingId: {
      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnResetPassword;
      Button btnResetPassword = rootView.findViewById(id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.etRequestCode;
      EditText etRequestCode = rootView.findViewById(id);
      if (etRequestCode == null) {
        break missingId;
      }

      id = R.id.etResetConfirmPasswordView;
      EditText etResetConfirmPasswordView = rootView.findViewById(id);
      if (etResetConfirmPasswordView == null) {
        break missingId;
      }

      id = R.id.etResetPasswordView;
      EditText etResetPasswordView = rootView.findViewById(id);
      if (etResetPasswordView == null) {
        break missingId;
      }

      id = R.id.imgConfirmResetPasswordEyeView;
      ImageView imgConfirmResetPasswordEyeView = rootView.findViewById(id);
      if (imgConfirmResetPasswordEyeView == null) {
        break missingId;
      }

      id = R.id.imgResetPasswordEyeView;
      ImageView imgResetPasswordEyeView = rootView.findViewById(id);
      if (imgResetPasswordEyeView == null) {
        break missingId;
      }

      id = R.id.logo_layout;
      LinearLayout logoLayout = rootView.findViewById(id);
      if (logoLayout == null) {
        break missingId;
      }

      // A cast rather than a lookup, so it cannot trigger the missing-view path; a root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout requestPasswordLayout = (RelativeLayout) rootView;

      id = R.id.resetPasswordStrengthProgressbar;
      ProgressBar resetPasswordStrengthProgressbar = rootView.findViewById(id);
      if (resetPasswordStrengthProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_enter_recovery_code_msg;
      TextView tvEnterRecoveryCodeMsg = rootView.findViewById(id);
      if (tvEnterRecoveryCodeMsg == null) {
        break missingId;
      }

      id = R.id.tvResetPasswordNotMatchView;
      TextView tvResetPasswordNotMatchView = rootView.findViewById(id);
      if (tvResetPasswordNotMatchView == null) {
        break missingId;
      }

      id = R.id.tvResetPasswordRangeErrorView;
      TextView tvResetPasswordRangeErrorView = rootView.findViewById(id);
      if (tvResetPasswordRangeErrorView == null) {
        break missingId;
      }

      id = R.id.tvResetRequestCodeErrorView;
      TextView tvResetRequestCodeErrorView = rootView.findViewById(id);
      if (tvResetRequestCodeErrorView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so all constructor arguments are non-null.
      return new ActivityResetPasswordBinding((RelativeLayout) rootView, bottomLayout,
          btnResetPassword, etRequestCode, etResetConfirmPasswordView, etResetPasswordView,
          imgConfirmResetPasswordEyeView, imgResetPasswordEyeView, logoLayout,
          requestPasswordLayout, resetPasswordStrengthProgressbar, tvEnterRecoveryCodeMsg,
          tvResetPasswordNotMatchView, tvResetPasswordRangeErrorView, tvResetRequestCodeErrorView);
    }
    // Turns the saved ID into a package:id/entry name, so the exception message tells which
    // element the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
