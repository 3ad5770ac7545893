/*
 * Keeps typed references to the views of the activity_registration layout, so screen code can
 * reach them without doing its own lookups. inflate builds the view tree from that layout and
 * hands its root to bind. bind looks up each required child by ID and stops with an exception
 * naming the first one that is absent; otherwise the private constructor stores every view in a
 * final field. The root is held twice, as rootView and as layoutRegistration, so getRoot and that
 * field return one object.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class ActivityRegistrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * In this layout the view is a LinearLayout; the reset-password binding holds its bottomLayout
   * as a RelativeLayout, so the type follows the layout being bound.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btnCreateAccountRegistration;

  @NonNull
  public final CheckBox checkboxTermNCondition;

  @NonNull
  public final EditText etConfirmPasswordView;

  @NonNull
  public final EditText etEmailView;

  @NonNull
  public final EditText etPasswordView;

  @NonNull
  public final EditText etUserNameView;

  @NonNull
  public final ImageView imgConfirmPasswordEyeView;

  @NonNull
  public final ImageView imgPasswordEyeView;

  /**
   * This is the root itself, obtained in bind by a cast rather than a lookup, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutRegistration;

  @NonNull
  public final LinearLayout logoLayout;

  @NonNull
  public final ProgressBar passwordStrengthProgressbar;

  /**
   * A child found by ID, separate from layoutRegistration, which is the root view.
   */
  @NonNull
  public final RelativeLayout registrationLayout;

  @NonNull
  public final RelativeLayout termsAndConditionLayout;

  /**
   * Typed as a Button, not a TextView.
   */
  @NonNull
  public final Button tvAbortView;

  @NonNull
  public final TextView tvInvalidRegisterEmailAddressView;

  @NonNull
  public final TextView tvPasswordNotMatchView;

  @NonNull
  public final TextView tvPasswordRangeView;

  @NonNull
  public final TextView tvTermsAndConditionView;

  private ActivityRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Button btnCreateAccountRegistration,
      @NonNull CheckBox checkboxTermNCondition, @NonNull EditText etConfirmPasswordView,
      @NonNull EditText etEmailView, @NonNull EditText etPasswordView,
      @NonNull EditText etUserNameView, @NonNull ImageView imgConfirmPasswordEyeView,
      @NonNull ImageView imgPasswordEyeView, @NonNull RelativeLayout layoutRegistration,
      @NonNull LinearLayout logoLayout, @NonNull ProgressBar passwordStrengthProgressbar,
      @NonNull RelativeLayout registrationLayout, @NonNull RelativeLayout termsAndConditionLayout,
      @NonNull Button tvAbortView, @NonNull TextView tvInvalidRegisterEmailAddressView,
      @NonNull TextView tvPasswordNotMatchView, @NonNull TextView tvPasswordRangeView,
      @NonNull TextView tvTermsAndConditionView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnCreateAccountRegistration = btnCreateAccountRegistration;
    this.checkboxTermNCondition = checkboxTermNCondition;
    this.etConfirmPasswordView = etConfirmPasswordView;
    this.etEmailView = etEmailView;
    this.etPasswordView = etPasswordView;
    this.etUserNameView = etUserNameView;
    this.imgConfirmPasswordEyeView = imgConfirmPasswordEyeView;
    this.imgPasswordEyeView = imgPasswordEyeView;
    this.layoutRegistration = layoutRegistration;
    this.logoLayout = logoLayout;
    this.passwordStrengthProgressbar = passwordStrengthProgressbar;
    this.registrationLayout = registrationLayout;
    this.termsAndConditionLayout = termsAndConditionLayout;
    this.tvAbortView = tvAbortView;
    this.tvInvalidRegisterEmailAddressView = tvInvalidRegisterEmailAddressView;
    this.tvPasswordNotMatchView = tvPasswordNotMatchView;
    this.tvPasswordRangeView = tvPasswordRangeView;
    this.tvTermsAndConditionView = tvTermsAndConditionView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters, and the
    // view stays unattached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root rather than the parent;
    // attaching is done below when asked.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before searching, so a break leaves id on the first missing view in this
    // order; for example, if both etEmailView and tvAbortView are absent, only etEmailView's ID is
    // reported.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnCreateAccountRegistration;
      // findViewById takes its return type from the variable, so a view of another class under
      // this ID throws ClassCastException here instead of the missing-view error.
      Button btnCreateAccountRegistration = rootView.findViewById(id);
      if (btnCreateAccountRegistration == null) {
        break missingId;
      }

      id = R.id.checkboxTermNCondition;
      CheckBox checkboxTermNCondition = rootView.findViewById(id);
      if (checkboxTermNCondition == null) {
        break missingId;
      }

      id = R.id.etConfirmPasswordView;
      EditText etConfirmPasswordView = rootView.findViewById(id);
      if (etConfirmPasswordView == null) {
        break missingId;
      }

      id = R.id.etEmailView;
      EditText etEmailView = rootView.findViewById(id);
      if (etEmailView == null) {
        break missingId;
      }

      id = R.id.etPasswordView;
      EditText etPasswordView = rootView.findViewById(id);
      if (etPasswordView == null) {
        break missingId;
      }

      id = R.id.etUserNameView;
      EditText etUserNameView = rootView.findViewById(id);
      if (etUserNameView == null) {
        break missingId;
      }

      id = R.id.imgConfirmPasswordEyeView;
      ImageView imgConfirmPasswordEyeView = rootView.findViewById(id);
      if (imgConfirmPasswordEyeView == null) {
        break missingId;
      }

      id = R.id.imgPasswordEyeView;
      ImageView imgPasswordEyeView = rootView.findViewById(id);
      if (imgPasswordEyeView == null) {
        break missingId;
      }

      // Taken from the root by cast, with no lookup; a root that is not a RelativeLayout fails
      // here with ClassCastException, and only after the nine lookups above have succeeded.
      RelativeLayout layoutRegistration = (RelativeLayout) rootView;

      id = R.id.logo_layout;
      LinearLayout logoLayout = rootView.findViewById(id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.passwordStrengthProgressbar;
      ProgressBar passwordStrengthProgressbar = rootView.findViewById(id);
      if (passwordStrengthProgressbar == null) {
        break missingId;
      }

      id = R.id.registrationLayout;
      RelativeLayout registrationLayout = rootView.findViewById(id);
      if (registrationLayout == null) {
        break missingId;
      }

      id = R.id.terms_and_condition_layout;
      RelativeLayout termsAndConditionLayout = rootView.findViewById(id);
      if (termsAndConditionLayout == null) {
        break missingId;
      }

      id = R.id.tvAbortView;
      Button tvAbortView = rootView.findViewById(id);
      if (tvAbortView == null) {
        break missingId;
      }

      id = R.id.tvInvalidRegisterEmailAddressView;
      TextView tvInvalidRegisterEmailAddressView = rootView.findViewById(id);
      if (tvInvalidRegisterEmailAddressView == null) {
        break missingId;
      }

      id = R.id.tvPasswordNotMatchView;
      TextView tvPasswordNotMatchView = rootView.findViewById(id);
      if (tvPasswordNotMatchView == null) {
        break missingId;
      }

      id = R.id.tvPasswordRangeView;
      TextView tvPasswordRangeView = rootView.findViewById(id);
      if (tvPasswordRangeView == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditionView;
      TextView tvTermsAndConditionView = rootView.findViewById(id);
      if (tvTermsAndConditionView == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so no field of the new binding is null.
      return new ActivityRegistrationBinding((RelativeLayout) rootView, bottomLayout,
          btnCreateAccountRegistration, checkboxTermNCondition, etConfirmPasswordView, etEmailView,
          etPasswordView, etUserNameView, imgConfirmPasswordEyeView, imgPasswordEyeView,
          layoutRegistration, logoLayout, passwordStrengthProgressbar, registrationLayout,
          termsAndConditionLayout, tvAbortView, tvInvalidRegisterEmailAddressView,
          tvPasswordNotMatchView, tvPasswordRangeView, tvTermsAndConditionView);
    }
    // Converts the saved ID to its package:id/entry resource name, so the exception message names
    // the layout element that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
