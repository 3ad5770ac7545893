/*
 * Holds typed references to the views of the activity_landing layout: a create-account button, a
 * login control, three message texts, a container layout and a ViewPager. inflate creates the tree
 * and bind resolves every required child once. bind throws if any one of them is absent, so a
 * binding is never returned half-filled. The root is exposed twice, through getRoot and through
 * the landingLayout field.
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
import androidx.viewpager.widget.ViewPager;

import com.lanvitix.lightify.R;

public final class ActivityLandingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCreateAccountLandingScreen;

  /**
   * Typed as a TextView, not a Button, so only TextView members are available on it without a
   * cast.
   */
  @NonNull
  public final TextView btnLogin;

  /**
   * Set from the root itself, not from a lookup, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout landingLayout;

  @NonNull
  public final LinearLayout landingViewLayout;

  @NonNull
  public final TextView tvLoginAlreadyHaveAccountMsg;

  @NonNull
  public final TextView tvOfflineMode;

  @NonNull
  public final TextView tvRegisterAlreadyHaveAccountMsg;

  @NonNull
  public final ViewPager viewpagerView;

  private ActivityLandingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCreateAccountLandingScreen, @NonNull TextView btnLogin,
      @NonNull RelativeLayout landingLayout, @NonNull LinearLayout landingViewLayout,
      @NonNull TextView tvLoginAlreadyHaveAccountMsg, @NonNull TextView tvOfflineMode,
      @NonNull TextView tvRegisterAlreadyHaveAccountMsg, @NonNull ViewPager viewpagerView) {
    this.rootView = rootView;
    this.btnCreateAccountLandingScreen = btnCreateAccountLandingScreen;
    this.btnLogin = btnLogin;
    this.landingLayout = landingLayout;
    this.landingViewLayout = landingViewLayout;
    this.tvLoginAlreadyHaveAccountMsg = tvLoginAlreadyHaveAccountMsg;
    this.tvOfflineMode = tvOfflineMode;
    this.tvRegisterAlreadyHaveAccountMsg = tvRegisterAlreadyHaveAccountMsg;
    this.viewpagerView = viewpagerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding whose root is attached to parent only when attachToParent is true. Otherwise
   * the caller adds the root itself, for example with setContentView.
   */
  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent only shapes the layout params, and attaching is
    // done manually below.
    View root = inflater.inflate(R.layout.activity_landing, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven child lookups run in order. If viewpagerView were absent, the first six would succeed,
    // id would still hold viewpagerView's id at the break, and that name would appear in the
    // exception.
    missingId: {
      id = R.id.btnCreateAccountLandingScreen;
      // findViewById returns the type of the variable it is assigned to. If a view with this id
      // exists but is of another class, a ClassCastException is thrown here instead of the
      // missing-view error.
      Button btnCreateAccountLandingScreen = rootView.findViewById(id);
      if (btnCreateAccountLandingScreen == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      // No lookup and no update of id. A root of another type throws a ClassCastException at this
      // cast.
      RelativeLayout landingLayout = (RelativeLayout) rootView;

      id = R.id.landingViewLayout;
      LinearLayout landingViewLayout = rootView.findViewById(id);
      if (landingViewLayout == null) {
        break missingId;
      }

      id = R.id.tvLoginAlreadyHaveAccountMsg;
      TextView tvLoginAlreadyHaveAccountMsg = rootView.findViewById(id);
      if (tvLoginAlreadyHaveAccountMsg == null) {
        break missingId;
      }

      id = R.id.tvOfflineMode;
      TextView tvOfflineMode = rootView.findViewById(id);
      if (tvOfflineMode == null) {
        break missingId;
      }

      id = R.id.tvRegisterAlreadyHaveAccountMsg;
      TextView tvRegisterAlreadyHaveAccountMsg = rootView.findViewById(id);
      if (tvRegisterAlreadyHaveAccountMsg == null) {
        break missingId;
      }

      id = R.id.viewpagerView;
      ViewPager viewpagerView = rootView.findViewById(id);
      if (viewpagerView == null) {
        break missingId;
      }

      return new ActivityLandingBinding((RelativeLayout) rootView, btnCreateAccountLandingScreen,
          btnLogin, landingLayout, landingViewLayout, tvLoginAlreadyHaveAccountMsg, tvOfflineMode,
          tvRegisterAlreadyHaveAccountMsg, viewpagerView);
    }
    // This line runs only after a break. Successful binding has already returned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
