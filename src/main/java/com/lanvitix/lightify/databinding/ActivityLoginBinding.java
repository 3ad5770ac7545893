/*
 * Holds typed references to the activity_login layout: email and password fields, a password eye
 * icon, a remember-me checkbox, a region spinner, a login button, a forgot-password text, an
 * invalid-email text and the layouts around them. Both inflate overloads end in bind. bind makes
 * twelve lookups in a fixed order, then assigns the root to one more field without a lookup. The
 * first lookup that returns null stops the process, and an exception names that id, so a binding
 * never exists with a null field.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btnLoginAccount;

  @NonNull
  public final CheckBox checkboxRememberMe;

  @NonNull
  public final EditText etLoginEmailView;

  @NonNull
  public final EditText etLoginPasswordView;

  @NonNull
  public final ImageView imgLoginPasswordEyeView;

  /**
   * Not looked up. bind assigns the root itself here, so this field and rootView refer to the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutLogin;

  /**
   * A separate RelativeLayout found by id inside the tree. It is a different view from layoutLogin
   * even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout loginLayout;

  /**
   * Filled from the id logo_layout, whose spelling differs from this field's name.
   */
  @NonNull
  public final LinearLayout logoLayout;

  @NonNull
  public final Spinner spinnerRegionsLogin;

  /**
   * Typed as a ScrollView despite its name, so scrolling members are available on it directly.
   */
  @NonNull
  public final ScrollView topLayout;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvInvalidLoginEmailAddressView;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Button btnLoginAccount,
      @NonNull CheckBox checkboxRememberMe, @NonNull EditText etLoginEmailView,
      @NonNull EditText etLoginPasswordView, @NonNull ImageView imgLoginPasswordEyeView,
      @NonNull RelativeLayout layoutLogin, @NonNull RelativeLayout loginLayout,
      @NonNull LinearLayout logoLayout, @NonNull Spinner spinnerRegionsLogin,
      @NonNull ScrollView topLayout, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvInvalidLoginEmailAddressView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnLoginAccount = btnLoginAccount;
    this.checkboxRememberMe = checkboxRememberMe;
    this.etLoginEmailView = etLoginEmailView;
    this.etLoginPasswordView = etLoginPasswordView;
    this.imgLoginPasswordEyeView = imgLoginPasswordEyeView;
    this.layoutLogin = layoutLogin;
    this.loginLayout = loginLayout;
    this.logoLayout = logoLayout;
    this.spinnerRegionsLogin = spinnerRegionsLogin;
    this.topLayout = topLayout;
    this.tvForgetPassword = tvForgetPassword;
    this.tvInvalidLoginEmailAddressView = tvInvalidLoginEmailAddressView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The root is added with addView before bind runs.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The parent only builds layout params, and attaching is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup. For example, if spinnerRegionsLogin is absent, the first
    // eight lookups succeed, including loginLayout and logo_layout. The block then breaks with id
    // holding spinnerRegionsLogin's id.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnLoginAccount;
      Button btnLoginAccount = rootView.findViewById(id);
      if (btnLoginAccount == null) {
        break missingId;
      }

      id = R.id.checkboxRememberMe;
      CheckBox checkboxRememberMe = rootView.findViewById(id);
      if (checkboxRememberMe == null) {
        break missingId;
      }

      id = R.id.etLoginEmailView;
      // Each found view is assigned to its declared type. A view of another class under this id
      // throws a ClassCastException at this line.
      EditText etLoginEmailView = rootView.findViewById(id);
      if (etLoginEmailView == null) {
        break missingId;
      }

      id = R.id.etLoginPasswordView;
      EditText etLoginPasswordView = rootView.findViewById(id);
      if (etLoginPasswordView == null) {
        break missingId;
      }

      id = R.id.imgLoginPasswordEyeView;
      ImageView imgLoginPasswordEyeView = rootView.findViewById(id);
      if (imgLoginPasswordEyeView == null) {
        break missingId;
      }

      // The root fills this slot directly, so id is not changed here. A root that is not a
      // RelativeLayout throws a ClassCastException at this cast.
      RelativeLayout layoutLogin = (RelativeLayout) rootView;

      id = R.id.loginLayout;
      RelativeLayout loginLayout = rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      // The id is logo_layout, not logoLayout. Renaming the field does not change which view is
      // found.
      id = R.id.logo_layout;
      LinearLayout logoLayout = rootView.findViewById(id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.spinnerRegionsLogin;
      Spinner spinnerRegionsLogin = rootView.findViewById(id);
      if (spinnerRegionsLogin == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ScrollView topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvInvalidLoginEmailAddressView;
      TextView tvInvalidLoginEmailAddressView = rootView.findViewById(id);
      if (tvInvalidLoginEmailAddressView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups return non-null. The same root object is passed
      // twice, as rootView and as layoutLogin.
      return new ActivityLoginBinding((RelativeLayout) rootView, bottomLayout, btnLoginAccount,
          checkboxRememberMe, etLoginEmailView, etLoginPasswordView, imgLoginPasswordEyeView,
          layoutLogin, loginLayout, logoLayout, spinnerRegionsLogin, topLayout, tvForgetPassword,
          tvInvalidLoginEmailAddressView);
    }
    // getResourceName produces package:type/entry text, so the message shows a readable id name,
    // not the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
