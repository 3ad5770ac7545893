/*
 * Holds typed references to the views of the activity_user_account layout, whose root must be a
 * RelativeLayout. inflate builds the tree and passes its root to bind. bind fetches fourteen
 * children by id in field order and takes one more view, layoutLogin, from the root itself. It
 * stops at the first id that finds nothing and throws a NullPointerException carrying that id's
 * resource name. A found view whose class does not match its declared type fails the cast with
 * ClassCastException. The private constructor only stores what bind has already checked, so every
 * public field of a returned binding is non-null.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.CustomToggleButton;

public final class ActivityUserAccountBinding implements ViewBinding {
  /**
   * Refers to the same object as layoutLogin; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomToggleButton cbKeepMeUpdated;

  @NonNull
  public final EditText etCnfNewPasswordView;

  @NonNull
  public final EditText etNewPasswordView;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ImageView imgCnfNewPwdEyeView;

  @NonNull
  public final ImageView imgNewPwdEyeView;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it and rootView are
   * one view.
   */
  @NonNull
  public final RelativeLayout layoutLogin;

  @NonNull
  public final FrameLayout layoutNewPassword;

  @NonNull
  public final ProgressBar passwordStrengthProgressbar;

  @NonNull
  public final ScrollView topLayout;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvKeepMeUpdated;

  @NonNull
  public final TextView tvPasswordNotMatchView;

  @NonNull
  public final TextView tvPasswordRangeView;

  /**
   * Private, so it is reachable only through bind, which has rejected every missing view before
   * calling it.
   */
  private ActivityUserAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomToggleButton cbKeepMeUpdated, @NonNull EditText etCnfNewPasswordView,
      @NonNull EditText etNewPasswordView, @NonNull EditText etNickName,
      @NonNull ImageView imgCnfNewPwdEyeView, @NonNull ImageView imgNewPwdEyeView,
      @NonNull RelativeLayout layoutLogin, @NonNull FrameLayout layoutNewPassword,
      @NonNull ProgressBar passwordStrengthProgressbar, @NonNull ScrollView topLayout,
      @NonNull TextView tvDeleteAccount, @NonNull TextView tvEmail, @NonNull TextView tvKeepMeUpdated,
      @NonNull TextView tvPasswordNotMatchView, @NonNull TextView tvPasswordRangeView) {
    this.rootView = rootView;
    this.cbKeepMeUpdated = cbKeepMeUpdated;
    this.etCnfNewPasswordView = etCnfNewPasswordView;
    this.etNewPasswordView = etNewPasswordView;
    this.etNickName = etNickName;
    this.imgCnfNewPwdEyeView = imgCnfNewPwdEyeView;
    this.imgNewPwdEyeView = imgNewPwdEyeView;
    this.layoutLogin = layoutLogin;
    this.layoutNewPassword = layoutNewPassword;
    this.passwordStrengthProgressbar = passwordStrengthProgressbar;
    this.topLayout = topLayout;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvEmail = tvEmail;
    this.tvKeepMeUpdated = tvKeepMeUpdated;
    this.tvPasswordNotMatchView = tvPasswordNotMatchView;
    this.tvPasswordRangeView = tvPasswordRangeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so a non-null parent only shapes the layout parameters;
   * the root is added below only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order from cbKeepMeUpdated to tvPasswordRangeView, so when several ids
   * are absent only the first one is reported. For example, if both tvEmail and
   * tvPasswordRangeView are missing, id holds R.id.tvEmail at the break and the message names
   * tvEmail. A view of the wrong class under any id throws ClassCastException at its cast instead
   * of reaching the null check.
   */
  @NonNull
  public static ActivityUserAccountBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so at any break it holds the id of the view that was just
    // checked.
    int id;
    missingId: {
      id = R.id.cbKeepMeUpdated;
      CustomToggleButton cbKeepMeUpdated = (CustomToggleButton) rootView.findViewById(id);
      if (cbKeepMeUpdated == null) {
        break missingId;
      }

      id = R.id.etCnfNewPasswordView;
      EditText etCnfNewPasswordView = (EditText) rootView.findViewById(id);
      if (etCnfNewPasswordView == null) {
        break missingId;
      }

      id = R.id.etNewPasswordView;
      EditText etNewPasswordView = (EditText) rootView.findViewById(id);
      if (etNewPasswordView == null) {
        break missingId;
      }

      id = R.id.etNickName;
      EditText etNickName = (EditText) rootView.findViewById(id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.imgCnfNewPwdEyeView;
      ImageView imgCnfNewPwdEyeView = (ImageView) rootView.findViewById(id);
      if (imgCnfNewPwdEyeView == null) {
        break missingId;
      }

      id = R.id.imgNewPwdEyeView;
      ImageView imgNewPwdEyeView = (ImageView) rootView.findViewById(id);
      if (imgNewPwdEyeView == null) {
        break missingId;
      }

      // The root stands in for a lookup here, so this step cannot break out and leaves id
      // unchanged.
      RelativeLayout layoutLogin = (RelativeLayout) rootView;

      id = R.id.layoutNewPassword;
      FrameLayout layoutNewPassword = (FrameLayout) rootView.findViewById(id);
      if (layoutNewPassword == null) {
        break missingId;
      }

      id = R.id.passwordStrengthProgressbar;
      ProgressBar passwordStrengthProgressbar = (ProgressBar) rootView.findViewById(id);
      if (passwordStrengthProgressbar == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ScrollView topLayout = (ScrollView) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccount;
      TextView tvDeleteAccount = (TextView) rootView.findViewById(id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = (TextView) rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvKeepMeUpdated;
      TextView tvKeepMeUpdated = (TextView) rootView.findViewById(id);
      if (tvKeepMeUpdated == null) {
        break missingId;
      }

      id = R.id.tvPasswordNotMatchView;
      TextView tvPasswordNotMatchView = (TextView) rootView.findViewById(id);
      if (tvPasswordNotMatchView == null) {
        break missingId;
      }

      id = R.id.tvPasswordRangeView;
      TextView tvPasswordRangeView = (TextView) rootView.findViewById(id);
      if (tvPasswordRangeView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutLogin, so both fields share
      // one object.
      return new ActivityUserAccountBinding((RelativeLayout) rootView, cbKeepMeUpdated,
          etCnfNewPasswordView, etNewPasswordView, etNickName, imgCnfNewPwdEyeView,
          imgNewPwdEyeView, layoutLogin, layoutNewPassword, passwordStrengthProgressbar, topLayout,
          tvDeleteAccount, tvEmail, tvKeepMeUpdated, tvPasswordNotMatchView, tvPasswordRangeView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and throws Resources.NotFoundException if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
